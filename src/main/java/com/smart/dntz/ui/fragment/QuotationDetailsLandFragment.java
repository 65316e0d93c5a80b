/*
 * Landscape full-size chart page for a quotation's details. It offers the same line-type tabs as
 * the portrait page but builds a LandChartFragment for the chart area.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.chart.ui.ChartConfig;
import cn.smart.chart.ui.ChartFragmentBase;
import cn.smart.chart.ui.LandChartFragment;

import com.smart.dntz.constant.LineType;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import java.util.List;

/**
 * 横向大图Fragment-行情详情-分时和K线
 */
public class QuotationDetailsLandFragment extends BaseQuotationDetailFragment {

    /**
     * Clears the list and fills the same sets as the portrait page: eight tabs when
     * showAllLineTypes is true, else five with MIN60.
     */
    @Override
    public void initLineTypes(List<LineType> lineTypes) {
        lineTypes.clear();
        if (showAllLineTypes) {
            lineTypes.add(LineType.T_LINE);
            lineTypes.add(LineType.MIN1);
            lineTypes.add(LineType.MIN5);
            lineTypes.add(LineType.MIN15);
            lineTypes.add(LineType.MIN30);
            lineTypes.add(LineType.HOUR1);
            lineTypes.add(LineType.HOUR4);
            lineTypes.add(LineType.DAY1);
        } else {
            lineTypes.add(LineType.T_LINE);
            lineTypes.add(LineType.MIN5);
            lineTypes.add(LineType.MIN15);
            lineTypes.add(LineType.MIN60);
            lineTypes.add(LineType.DAY1);
        }
    }

    @Override
    public ChartFragmentBase createChartFragment() {
        // A new chart instance is made on each call; the base decides when to call it.
        LandChartFragment landChartFragment = LandChartFragment.newInstance();
        landChartFragment.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return landChartFragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void configChart(ChartConfig chartConfig) {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


}
