/*
 * Landscape chart fragment that overlays a close icon at the top-right corner of the base chart
 * and forwards its clicks to a listener chosen by the caller.
 */
package cn.smart.chart.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 横屏大图：右上角按钮（退出横屏等）由调用方处理
 */
public class LandChartFragment extends ChartFragmentBase {
    /**
     * Read at click time, so it may be set before or after the view exists; clicks do nothing
     * while it is null.
     */
    private View.OnClickListener onButtonClickListener;

    public static LandChartFragment newInstance() {
        return new LandChartFragment();
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        this.onButtonClickListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView button = new ImageView(view.getContext());
        button.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        button.setOnClickListener(v -> {
            if (onButtonClickListener != null) onButtonClickListener.onClick(v);
        });
        // Added after the chart view, so the button draws on top of it.
        rootLayout.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
