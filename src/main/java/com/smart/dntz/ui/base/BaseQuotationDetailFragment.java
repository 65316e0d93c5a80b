/*
 * Builds a tab row of chart periods over a child chart fragment, loads line data for one contract
 * through the injected presenter and hands the results to the chart. initData asks the subclass
 * for the line types, the chart fragment and its config, in that order, after putting the shared
 * ChartData into the config. loadDetails and loadDetailsForChannel record which contract and
 * market to request, and a tab tap reloads that same contract under another period. The presenter
 * answers through showTLines, showKLines and showAbPrice. These fill ChartData, whose change
 * listener makes the chart redraw, or pass the price on to the sub-fragment.
 */
package com.smart.dntz.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.QuotationContract;
import app.di.BaseQuotationDetailModule;

import cn.smart.chart.ui.ChartConfig;
import cn.smart.chart.ui.ChartFragmentBase;
import cn.smart.quotation.bean.AbPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.di.component.DaggerBaseQuotationDetailComponent;
import com.smart.dntz.mvp.presenter.QuotationDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import listener.DetailsScrollListener;

/**
 * Quotation chart of one contract: a row of line types (time-share and K-line periods) over a
 * chart fragment. Subclasses pick the line types and the chart; the lines of the selected type are
 * loaded for the contract (or for a channel's contract) and handed to the chart through
 * getChartData().
 */
public abstract class BaseQuotationDetailFragment extends BaseFragment<QuotationDetailsPresenter> implements QuotationContract.View2 {

    /**
     * Offers every period instead of the short list; read by initLineTypes.
     */
    public boolean showAllLineTypes;

    /**
     * Filled once by the subclass in initData. Tab i in lineTypesLayout stands for entry i here,
     * so the order of the two must stay the same.
     */
    private final List<LineType> lineTypes = new ArrayList<>();
    private final ChartData chartData = new ChartData();
    private LinearLayout lineTypesLayout;
    private String contractCode;
    private String channel;
    /**
     * Every new fragment starts on the time-share line, and load keeps the last type when it is
     * given null.
     */
    private LineType lineType = LineType.T_LINE;
    /**
     * Optional. When it is null, prices from the presenter are dropped.
     */
    private OnPriceInfoListener subFragment;
    private OnAdsorptionListener detailsHost;
    private DetailsScrollListener scrollListener;

    /**
     * Told when the chart changes line type, so the host hides its close-position button.
     */
    public interface OnAdsorptionListener {
        void onHideAdsorption();
    }

    /**
     * Receives the latest price of the contract shown.
     */
    public interface OnPriceInfoListener {
        void onPriceInfo(AbPriceBean priceBean);
    }

    /**
     * Called once from initData, before any tab exists. The order of the list is the order of the
     * tabs.
     */
    public abstract void initLineTypes(List<LineType> lineTypes);

    /**
     * Called once per initData. The result goes into R.id.fl_chart, replacing any chart already
     * there.
     */
    public abstract ChartFragmentBase createChartFragment();

    /**
     * Receives the config after ChartData has been set on it and before the chart fragment gets
     * it.
     */
    public abstract void configChart(ChartConfig chartConfig);

    /**
     * Always returns the same final instance, so a listener the chart registers stays valid across
     * every load.
     */
    public ChartData getChartData() {
        return chartData;
    }

    public void setSubFragment(OnPriceInfoListener subFragment) {
        this.subFragment = subFragment;
    }

    public void setDetailsHost(OnAdsorptionListener detailsHost) {
        this.detailsHost = detailsHost;
    }

    public void setScrollListener(DetailsScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBaseQuotationDetailComponent.builder()
                .appComponent(appComponent)
                .baseQuotationDetailModule(new BaseQuotationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotation_details, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the view from initView already existing, because both the tab row and the
        // chart container are looked up in it.
        View root = getView();
        lineTypesLayout = root.findViewById(R.id.ll_line_types);
        initLineTypes(lineTypes);
        for (final LineType type : lineTypes) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 gives each tab an equal share of the row: four types give four
            // quarter-width tabs.
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tab.setText(lineTypeName(type));
            tab.setOnClickListener(v -> selectLineType(type));
            lineTypesLayout.addView(tab);
        }
        // Marks the current lineType, which a load made before initData may already have changed.
        updateLineTypeTabs();

        ChartFragmentBase chartFragment = createChartFragment();
        ChartConfig chartConfig = new ChartConfig();
        // every chart draws this fragment's lines; subclasses add their host
        chartConfig.setChartData(chartData);
        configChart(chartConfig);
        chartFragment.setChartConfig(chartConfig);
        // replace rather than add, so running initData again leaves a single chart in the
        // container.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_chart, chartFragment).commit();

        // Dragging the chart must not scroll the page around it.
        root.findViewById(R.id.fl_chart).setOnTouchListener((v, event) -> {
            if (scrollListener != null) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    scrollListener.onDragStart();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    scrollListener.onDragEnd();
                    scrollListener.onIdle();
                }
            }
            // Returning false leaves the event unconsumed, so the chart still receives the drag.
            return false;
        });
    }

    /**
     * Loads the lines of a contract of the app's own market.
     */
    public void loadDetails(String contractCode, LineType lineType) {
        this.contractCode = contractCode;
        // Clearing the channel sends load to the own-market request, even when a channel contract
        // was shown before.
        this.channel = null;
        load(lineType);
    }

    /**
     * Loads the lines of a contract of another market channel.
     */
    public void loadDetailsForChannel(String contractCode, String channel, LineType lineType) {
        this.contractCode = contractCode;
        this.channel = channel;
        load(lineType);
    }

    private void load(LineType type) {
        if (type != null) {
            // A null type keeps the current period, so a caller can switch contracts without
            // resetting the tabs.
            lineType = type;
        }
        // Updates the tabs before the request, so the highlight moves at once rather than when
        // data arrives.
        updateLineTypeTabs();
        // An empty or null channel means the own market. Otherwise the channel goes to the
        // presenter with the contract code.
        if (TextUtils.isEmpty(channel)) {
            mPresenter.loadDetails(contractCode, lineType);
        } else {
            mPresenter.loadDetailsForChannel(contractCode, channel, lineType);
        }
    }

    private void selectLineType(LineType type) {
        // Tapping the tab already shown does nothing: there is no reload and the host is not told.
        if (type == lineType) {
            return;
        }
        if (detailsHost != null) {
            detailsHost.onHideAdsorption();
        }
        load(type);
    }

    private void updateLineTypeTabs() {
        // Null until initData runs. Loads made earlier only record the type, and initData later
        // highlights it.
        if (lineTypesLayout == null) {
            return;
        }
        for (int i = 0; i < lineTypesLayout.getChildCount(); i++) {
            TextView tab = (TextView) lineTypesLayout.getChildAt(i);
            // Enum identity. Exactly one tab is selected when lineType is in the list, and none
            // when it is not.
            tab.setSelected(lineTypes.get(i) == lineType);
            tab.setTextColor(ContextCompat.getColor(tab.getContext(), tab.isSelected() ? R.color.color_FF5828 : R.color.color_666666));
        }
    }

    private int lineTypeName(LineType type) {
        // Any type without a case here, including T_LINE, is labelled with the time-share name.
        switch (type) {
            case MIN1:
                return R.string.line_type_min1;
            case MIN5:
                return R.string.line_type_min5;
            case MIN15:
                return R.string.line_type_min15;
            case MIN30:
                return R.string.line_type_min30;
            case MIN60:
                return R.string.line_type_min60;
            case HOUR1:
                return R.string.line_type_hour1;
            case HOUR4:
                return R.string.line_type_hour4;
            case DAY1:
                return R.string.line_type_day1;
            case T_LINE:
            default:
                return R.string.line_type_t_line;
        }
    }

    @Override
    public void showTLines(List<TLineBean> tLines) {
        // Switches ChartData to the time-share line, whatever tab is selected.
        chartData.setTLines(tLines);
    }

    @Override
    public void showKLines(List<KLineBean> kLines, LineType lineType) {
        // The period the presenter sends becomes ChartData's type, so the chart draws the period
        // that was actually loaded.
        chartData.setKLines(kLines, lineType);
    }

    @Override
    public void showAbPrice(AbPriceBean priceBean) {
        if (subFragment != null) {
            subFragment.onPriceInfo(priceBean);
        }
    }

    /**
     * What the chart draws: the time-share line or the K-line bars of one period. The chart
     * registers a listener and redraws when the lines change.
     */
    public static class ChartData {
        /**
         * Tells the chart which of the two lists to draw. Each setter replaces only its own list,
         * so the other list keeps its last data.
         */
        private LineType lineType = LineType.T_LINE;
        private List<TLineBean> tLines = new ArrayList<>();
        private List<KLineBean> kLines = new ArrayList<>();
        private Runnable onChangeListener;

        public LineType getLineType() {
            return lineType;
        }

        public List<TLineBean> getTLines() {
            return tLines;
        }

        public List<KLineBean> getKLines() {
            return kLines;
        }

        public void setOnChangeListener(Runnable onChangeListener) {
            this.onChangeListener = onChangeListener;
        }

        void setTLines(List<TLineBean> lines) {
            lineType = LineType.T_LINE;
            // A null from the presenter becomes an empty list, so the chart never reads null here.
            tLines = lines == null ? new ArrayList<>() : lines;
            changed();
        }

        void setKLines(List<KLineBean> lines, LineType type) {
            lineType = type;
            kLines = lines == null ? new ArrayList<>() : lines;
            changed();
        }

        private void changed() {
            // Without a registered listener the new lines are stored but nothing redraws.
            if (onChangeListener != null) {
                onChangeListener.run();
            }
        }
    }
}
