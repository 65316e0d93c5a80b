/*
 * Portrait chart fragment that overlays a top-right text link on the base chart, labelled with the
 * earn_guide string, and calls the host's onEarnGuideClick when it is tapped. setChartData and
 * setChartHost write into the inherited ChartConfig, so they can be used before or after the
 * fragment is attached.
 */
package cn.smart.chart.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.smart.dntz.R;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import callback.DetailChartHost;

/**
 * 竖屏行情图：分时/K线，右上角有“赚钱攻略”入口，交给宿主处理
 */
public class KLineChartFragment extends ChartFragmentBase {

    public static KLineChartFragment newInstance() {
        return new KLineChartFragment();
    }

    public void setChartData(BaseQuotationDetailFragment.ChartData chartData) {
        // Writes into the existing config rather than replacing it; data set after the view exists
        // is bound to change notifications only when the view is next created.
        chartConfig.setChartData(chartData);
    }

    public void setChartHost(DetailChartHost chartHost) {
        chartConfig.setChartHost(chartHost);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView guide = new TextView(view.getContext());
        guide.setText(R.string.earn_guide);
        guide.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_FF5828));
        // Eight dp in pixels: at density 3 the padding is 24 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        guide.setPadding(padding, padding, padding, padding);
        guide.setOnClickListener(v -> {
            // The host is read at click time, so one set after the view was built is still used.
            if (chartConfig.getChartHost() != null) chartConfig.getChartHost().onEarnGuideClick();
        });
        // Added after super.onViewCreated, so it sits above the chart view in the frame.
        rootLayout.addView(guide, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
