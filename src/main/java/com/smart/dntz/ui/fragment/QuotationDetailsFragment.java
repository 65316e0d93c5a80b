/*
 * Portrait chart page for a quotation's details. It gives the base class the line-type tabs to
 * show, creates a KLineChartFragment fed with getChartData(), and acts as the DetailChartHost for
 * the chart's callbacks. Its earn-guide action opens a guide page that depends on whether trading
 * is shown.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.chart.ui.ChartConfig;
import cn.smart.chart.ui.ChartFragmentBase;
import cn.smart.chart.ui.KLineChartFragment;

import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import java.util.List;

import callback.DetailChartHost;

/**
 * Fragment-行情详情-分时和K线
 */
public class QuotationDetailsFragment extends BaseQuotationDetailFragment implements DetailChartHost {

    @Override
    public void initLineTypes(List<LineType> lineTypes) {
        // Cleared first so repeated calls replace the tabs instead of appending duplicates.
        lineTypes.clear();
        // showAllLineTypes from the base picks eight tabs, from one minute up to one day;
        // otherwise five tabs, where MIN60 stands in for HOUR1.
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
        KLineChartFragment kLineChartFragment = KLineChartFragment.newInstance();
        kLineChartFragment.setChartData(getChartData());
        // Registers this fragment so the chart can send its callbacks back here.
        kLineChartFragment.setChartHost(this);
        return kLineChartFragment;
    }

    @Override
    public void configChart(ChartConfig chartConfig) {
        // Gives the config the same data and host as a newly created chart fragment.
        chartConfig.setChartData(getChartData());
        chartConfig.setChartHost(this);
    }

    @Override
    public void onEarnGuideClick() {
        boolean showTrade = AppConfigManager.getInstance().isShowTrade();
        // With trading shown, the beginner guide opens; otherwise the help page.
        String url = showTrade ? UrlStore.UrlPaths.beginnerGuideUrl : UrlStore.UrlPaths.helpUrl;
        AgentWebActivity.start(url, null);

        UmengEventTracker.trackEvent(getContext(), "detail_earn_guide_click");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
