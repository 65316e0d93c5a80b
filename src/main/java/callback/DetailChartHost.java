/*
 * Callback that a chart's container implements in order to handle taps on the chart's earn-guide
 * entry.
 */
package callback;

/**
 * 行情图表的宿主：图表上的“赚钱攻略”入口由宿主处理
 */
public interface DetailChartHost {
    void onEarnGuideClick();
}
