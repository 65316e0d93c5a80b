/*
 * Runs a three-step trading walkthrough. A background image and three overlay panels change as the
 * user moves between steps. The first panel lists commodities built from contract and price data,
 * and the third sets up a grid of SKU options and two stop-profit/stop-loss seek views using the
 * first available contract. initData fills the highlighted texts and both lists before showing
 * step one. Skipping, pressing back or finishing stores a preference flag, so shouldShowGuide
 * returns false on later checks.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.chart.util.ScreenUtils;
import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.ui.adapter.SkuTypeAdapter;
import com.smart.dntz.ui.adapter.CommodityAdapter;
import com.smart.dntz.utils.PriceListUtils;
import com.smart.dntz.widge.StopProfitLossSeekView;

import java.util.ArrayList;
import java.util.List;

public class TradeGuideActivity extends BaseActivity {
    /**
     * Step indexes passed to showStep; for the background image, any value other than STEP_ONE or
     * STEP_TWO is treated as step three.
     */
    private static final int STEP_ONE = 0;
    private static final int STEP_TWO = 1;
    private static final int STEP_THREE = 2;

    @BindView(R.id.tv_skip)
    public TextView mSkipTv;
    @BindView(R.id.iv_guide_background)
    public ImageView mGuideBackgroundIv;
    @BindView(R.id.cl_step1)
    public ConstraintLayout mStep1Cl;
    @BindView(R.id.cl_step2)
    public ConstraintLayout mStep2Cl;
    @BindView(R.id.cl_step3)
    public ConstraintLayout mStep3Cl;

    @BindView(R.id.rv_commodity)
    public RecyclerView mCommodityRv;
    @BindView(R.id.tv_step1_title)
    public TextView mStep1TitleTv;
    @BindView(R.id.tv_step1_desc)
    public TextView mStep1DescTv;
    @BindView(R.id.tv_step1_next)
    public TextView mStep1NextTv;

    @BindView(R.id.tv_step2_prev)
    public TextView mStep2PrevTv;
    @BindView(R.id.tv_step2_next)
    public TextView mStep2NextTv;
    @BindView(R.id.tv_step2_title)
    public TextView mStep2TitleTv;
    @BindView(R.id.tv_step2_rise)
    public TextView mStep2RiseTv;
    @BindView(R.id.tv_step2_fall)
    public TextView mStep2FallTv;

    @BindView(R.id.rv_order_type)
    public RecyclerView mOrderTypeRv;
    @BindView(R.id.tv_step3_sku_tip)
    public TextView mStep3SkuTipTv;
    @BindView(R.id.view_stop_profit)
    public StopProfitLossSeekView mStopProfitView;
    @BindView(R.id.view_stop_loss)
    public StopProfitLossSeekView mStopLossView;
    @BindView(R.id.tv_step3_title)
    public TextView mStep3TitleTv;
    @BindView(R.id.tv_step3_profit)
    public TextView mStep3ProfitTv;
    @BindView(R.id.tv_step3_loss)
    public TextView mStep3LossTv;
    @BindView(R.id.tv_step3_finish)
    public TextView mStep3FinishTv;

    /**
     * Holds the value last passed to showStep; only showStep writes it.
     */
    private int step = STEP_ONE;
    private CommodityAdapter commodityAdapter;
    private SkuTypeAdapter skuTypeAdapter;
    /**
     * First contract returned by loadContracts; stays null when there are no contracts or
     * initOrderTypeList returns early.
     */
    private ContractBean contract;
    /**
     * SKU currently applied to both seek views, starting at the first list entry and replaced by
     * onSkuSelected.
     */
    private SkuBean sku;

    public static void start(Context context) {
        // No extras are added; the guide builds all its data from the manager singletons.
        Intent intent = new Intent(context, TradeGuideActivity.class);
        context.startActivity(intent);
    }

    public static boolean shouldShowGuide() {
        // Defaults to false when the key was never written, so the guide shows until finishGuide
        // stores true.
        return !PreferenceHelper.getBoolean("is_show_trade_guide", false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, false);
        return R.layout.activity_trade_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Texts and both lists are filled before the first step is shown. The two init methods
        // each call loadContracts on their own, so they can see different lists if contract data
        // changes in between.
        highlightStepTexts();
        initCommodityList();
        initOrderTypeList();
        // Sets panel visibility explicitly rather than relying on the layout's initial state.
        showStep(STEP_ONE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.tv_skip, R.id.tv_step1_next, R.id.tv_step2_prev, R.id.tv_step2_next, R.id.tv_step3_finish, R.id.rl_buy_rise, R.id.rl_buy_fall, R.id.tv_pending_order})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_skip) {
            // Skip and finish record different events but end the same way through finishGuide,
            // which also stops the guide from showing again.
            UmengEventTracker.trackEvent(this, "trade_guide_skip_click");
            finishGuide();
        } else if (id == R.id.tv_step3_finish) {
            UmengEventTracker.trackEvent(this, "trade_guide_know_click");
            finishGuide();
        } else if (id == R.id.tv_step1_next) {
            showStep(STEP_TWO);
        } else if (id == R.id.tv_step2_prev) {
            showStep(STEP_ONE);
        } else if (id == R.id.tv_step2_next) {
            showStep(STEP_THREE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is counted as a skip and closes through finishGuide instead of the default back
        // handling, so the flag is stored on this path too.
        UmengEventTracker.trackEvent(this, "trade_guide_skip_click");
        finishGuide();
    }

    private void highlightStepTexts() {
        // One color is shared by all six highlighted texts; each call either colors the keyword
        // itself or everything after it.
        int highlightColor = Color.parseColor("#FFF09D");
        highlightFrom(mStep1TitleTv, getString(R.string.trade_guide_step1_title), "商品品类", highlightColor);
        highlightFrom(mStep2RiseTv, getString(R.string.trade_guide_step2_rise), "价格上涨就赚钱", highlightColor);
        highlightFrom(mStep2FallTv, getString(R.string.trade_guide_step2_fall), "价格下跌就赚钱", highlightColor);
        highlightAfter(mStep3SkuTipTv, getString(R.string.trade_guide_step3_sku_tip), "选择商品价格", highlightColor);
        highlightAfter(mStep3ProfitTv, getString(R.string.trade_guide_step3_profit), "止盈：", highlightColor);
        highlightAfter(mStep3LossTv, getString(R.string.trade_guide_step3_loss), "止损：", highlightColor);
    }

    // Colors the keyword itself.
    private void highlightFrom(TextView textView, String text, String keyword, int color) {
        // With any null argument the view is left untouched; if the keyword is not found, the text
        // is still set, just without a span.
        if (textView == null || text == null || keyword == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        // Only the first occurrence is colored, e.g. text "abKEYcdKEY" with keyword "KEY" gives
        // start 2 and a span over [2, 5).
        int start = text.indexOf(keyword);
        if (start >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    // Colors the rest of the text that follows the keyword.
    private void highlightAfter(TextView textView, String text, String keyword, int color) {
        // Same null guard as highlightFrom: nothing is set on the view.
        if (textView == null || text == null || keyword == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        int start = text.indexOf(keyword);
        if (start >= 0) {
            // The span starts right after the keyword and runs to the end, e.g. text "ab:123" with
            // keyword ":" gives start 2, subStart 3 and a span over [3, 6).
            int subStart = start + keyword.length();
            // When the keyword ends the text, subStart equals the length and no span is added, so
            // an empty range is never set.
            if (subStart < text.length()) {
                spannableString.setSpan(new ForegroundColorSpan(color), subStart, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
    }

    private void showStep(int newStep) {
        step = newStep;
        if (newStep == STEP_ONE) {
            mGuideBackgroundIv.setImageResource(R.mipmap.guide_step_1);
        } else if (newStep == STEP_TWO) {
            mGuideBackgroundIv.setImageResource(R.mipmap.guide_step_2);
        } else {
            mGuideBackgroundIv.setImageResource(R.mipmap.guide_step_3);
        }
        // Exactly one panel is visible for each of the three steps. The skip button is hidden on
        // step three, where the finish button closes the guide.
        mStep1Cl.setVisibility(newStep == STEP_ONE ? View.VISIBLE : View.GONE);
        mStep2Cl.setVisibility(newStep == STEP_TWO ? View.VISIBLE : View.GONE);
        mStep3Cl.setVisibility(newStep == STEP_THREE ? View.VISIBLE : View.GONE);
        mSkipTv.setVisibility(newStep == STEP_THREE ? View.GONE : View.VISIBLE);
    }

    private void initCommodityList() {
        commodityAdapter = new CommodityAdapter();
        // Three items fill the width left after subtracting DimensionUtils.dp(75). If that
        // returned 225 on a 1080-wide screen, each item would be (1080 - 225) / 3 = 285, with
        // integer division dropping any remainder.
        int itemWidth = (ScreenUtils.getScreenWidth(this) - DimensionUtils.dp(75.0F)) / 3;
        commodityAdapter.setItemWidth(itemWidth);
        mCommodityRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCommodityRv.setAdapter(commodityAdapter);
        // The list is built once here and not refreshed while the guide is open.
        commodityAdapter.setData(buildCommodityPrices());
        commodityAdapter.notifyDataSetChanged();
        commodityAdapter.setOnItemClickListener(null);
    }

    private void initOrderTypeList() {
        // The profit/loss roles are set before the early returns, so both views keep their role
        // even when there is no contract or SKU data.
        mStopProfitView.setStopProfit(true);
        mStopLossView.setStopProfit(false);
        List<ContractBean> contractBeanList = loadContracts();
        if (contractBeanList.isEmpty()) {
            return;
        }
        // Only the first contract is used for the order-type grid and the seek views.
        contract = contractBeanList.get(0);
        List<SkuBean> skuBeanList = SkuManager.getInstance().getSkuList(contract.getCommodityId(), null);
        // A null or empty SKU list falls back to the default list; if that is also empty, the grid
        // gets no adapter and the seek views get no contract.
        if (skuBeanList == null || skuBeanList.isEmpty()) {
            skuBeanList = SkuManager.getInstance().getDefaultSkuList(contract.getCommodityId());
        }
        if (skuBeanList == null || skuBeanList.isEmpty()) {
            return;
        }
        mOrderTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        skuTypeAdapter = new SkuTypeAdapter(this, contract);
        skuTypeAdapter.setMode(1);
        skuTypeAdapter.setOnItemSelectedListener(this::onSkuSelected);
        mOrderTypeRv.setAdapter(skuTypeAdapter);
        skuTypeAdapter.setData(skuBeanList);
        // The adapter selection and the sku field both start at index 0; the listener handles
        // later selections only.
        skuTypeAdapter.setSelectedPosition(0);
        sku = skuBeanList.get(0);
        mStopProfitView.setContractBean(contract);
        mStopLossView.setContractBean(contract);
        // Both views get the contract and a quantity of 1 before the SKU is applied.
        mStopProfitView.setQuantity(1);
        mStopLossView.setQuantity(1);
        applySku(sku);
    }

    private void onSkuSelected(int position) {
        // getItem's result goes straight to applySku, which ignores null.
        sku = skuTypeAdapter.getItem(position);
        applySku(sku);
    }

    private void applySku(SkuBean skuBean) {
        if (skuBean == null) {
            return;
        }
        mStopProfitView.setSkuBean(skuBean);
        mStopLossView.setSkuBean(skuBean);
    }

    private List<CommodityPriceBean> buildCommodityPrices() {
        List<CommodityPriceBean> list = new ArrayList<>();
        List<ContractBean> contractBeanList = loadContracts();
        if (contractBeanList.isEmpty()) {
            return list;
        }
        for (ContractBean contractBean : contractBeanList) {
            // Entries without a contract or commodity id are skipped, so the result can be shorter
            // than the contract list.
            if (contractBean == null || contractBean.getCommodityId() == null) {
                continue;
            }
            CommodityPriceBean commodityPriceBean = new CommodityPriceBean();
            commodityPriceBean.setCommodityId(contractBean.getCommodityId());
            String name = contractBean.getShopName();
            // Falls back to getName when the shop name is null or empty.
            if (name == null || name.isEmpty()) {
                name = contractBean.getName();
            }
            commodityPriceBean.setName(name);
            commodityPriceBean.setQuoteDecimalPlace(contractBean.getQuoteDecimalPlace());
            commodityPriceBean.setInTradeTime(MarketStatusManager.getInstance().isInTradeTime2(contractBean.getCommodityId()));
            IPriceBean priceBean = PriceManager.getInstance().getPrice(contractBean.getCommodityId());
            // Without a cached price, the price fields keep whatever defaults CommodityPriceBean
            // has.
            if (priceBean != null) {
                commodityPriceBean.setLastPrice(priceBean.getLatestPrice());
                commodityPriceBean.setPreClosePrice(priceBean.getPreClosePrice());
                commodityPriceBean.setHighPrice(priceBean.getHighestPrice());
                commodityPriceBean.setLowPrice(priceBean.getLowestPrice());
                commodityPriceBean.setOpenPrice(priceBean.getOpenPrice());
            }
            list.add(commodityPriceBean);
        }
        // The returned list is the sorted result from PriceListUtils, not necessarily the same
        // list instance.
        return PriceListUtils.sortPrices(list);
    }

    // Falls back to the default contract list when the primary one is unavailable or empty.
    private List<ContractBean> loadContracts() {
        List<ContractBean> contractBeanList = null;
        // Any exception from the primary lookup is swallowed and treated like an empty list.
        try {
            contractBeanList = ContractManager.getInstance().getContractList();
        } catch (Exception ignored) {
        }
        if (contractBeanList == null || contractBeanList.isEmpty()) {
            contractBeanList = ContractManager.getInstance().getDefaultContractList();
        }
        // Never returns null, so callers can call isEmpty directly.
        return contractBeanList == null ? new ArrayList<>() : contractBeanList;
    }

    private void finishGuide() {
        // The flag is written before finish, so a later shouldShowGuide call returns false.
        PreferenceHelper.putBoolean("is_show_trade_guide", true);
        finish();
    }
}
