/*
 * Fragment that shows a ChartView filling a FrameLayout and keeps it in step with the ChartData in
 * its ChartConfig. When the view is created, it registers refreshChart as the data's change
 * listener and draws once. When the view is destroyed, it unregisters the listener and drops the
 * chart view, so later refresh calls do nothing. Subclasses add overlay controls to rootLayout
 * after calling through to onViewCreated.
 */
package cn.smart.chart.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.smart.chart.view.ChartView;

import com.smart.dntz.R;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 图表 Fragment 基类：把 ChartData 中的分时或 K 线画到 ChartView 上，数据变化时重画
 */
public class ChartFragmentBase extends Fragment {
    /**
     * Non-null from construction, so setChartData and setChartHost in subclasses can write into it
     * at any time.
     */
    protected ChartConfig chartConfig = new ChartConfig();
    protected ChartView chartView;
    protected FrameLayout rootLayout;

    public void setChartConfig(ChartConfig chartConfig) {
        // Fields left null on the new config keep their current values, so a config that carries
        // only a host does not drop data already set.
        if (chartConfig.getChartData() == null) chartConfig.setChartData(this.chartConfig.getChartData());
        if (chartConfig.getChartHost() == null) chartConfig.setChartHost(this.chartConfig.getChartHost());
        // The data is hooked up to change notifications only in onViewCreated.
        this.chartConfig = chartConfig;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootLayout = new FrameLayout(inflater.getContext());
        chartView = new ChartView(inflater.getContext());
        chartView.setColors(ContextCompat.getColor(inflater.getContext(), R.color.chart_rise),
                ContextCompat.getColor(inflater.getContext(), R.color.chart_fall));
        rootLayout.addView(chartView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseQuotationDetailFragment.ChartData data = chartConfig.getChartData();
        if (data != null) {
            // Registered here and cleared in onDestroyView, so only a live view reacts to data
            // changes.
            data.setOnChangeListener(this::refreshChart);
            refreshChart();
        }
    }

    @Override
    public void onDestroyView() {
        BaseQuotationDetailFragment.ChartData data = chartConfig.getChartData();
        if (data != null) data.setOnChangeListener(null);
        // With the view gone, refreshChart returns early until onCreateView runs again.
        chartView = null;
        super.onDestroyView();
    }

    protected void refreshChart() {
        BaseQuotationDetailFragment.ChartData data = chartConfig.getChartData();
        // Guards against calls made before the view exists or after it was destroyed.
        if (chartView == null || data == null) return;
        List<float[]> points = new ArrayList<>();
        // Time-line data becomes one-price points and K-line data becomes open/high/low/close
        // points, which are the two formats ChartView expects.
        if (data.getLineType() == LineType.T_LINE) {
            for (TLineBean line : data.getTLines()) {
                // Entries without a price are skipped, so they leave no gap in the line.
                if (line.getPrice() != null) points.add(new float[]{line.getPrice().floatValue()});
            }
            chartView.setTimeLine(points);
        } else {
            for (KLineBean k : data.getKLines()) {
                // A candle missing any of its four prices is skipped entirely.
                if (k.getOpen() == null || k.getHigh() == null || k.getLow() == null || k.getClose() == null) continue;
                points.add(new float[]{f(k.getOpen()), f(k.getHigh()), f(k.getLow()), f(k.getClose())});
            }
            chartView.setKLine(points);
        }
    }

    /**
     * Converts to float for plotting; any precision beyond float is dropped.
     */
    private static float f(BigDecimal value) {
        return value.floatValue();
    }
}
