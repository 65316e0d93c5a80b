/*
 * Mutable holder pairing the chart data to draw with the host that receives chart actions. Chart
 * fragments read both from it when the view is created and on clicks, so either one may be null
 * until it is set.
 */
package cn.smart.chart.ui;

import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import callback.DetailChartHost;

/**
 * 图表配置：要画的数据和图表宿主
 */
public class ChartConfig {
    private BaseQuotationDetailFragment.ChartData chartData;
    private DetailChartHost chartHost;

    public BaseQuotationDetailFragment.ChartData getChartData() {
        return chartData;
    }

    public void setChartData(BaseQuotationDetailFragment.ChartData chartData) {
        this.chartData = chartData;
    }

    public DetailChartHost getChartHost() {
        return chartHost;
    }

    public void setChartHost(DetailChartHost chartHost) {
        this.chartHost = chartHost;
    }
}
