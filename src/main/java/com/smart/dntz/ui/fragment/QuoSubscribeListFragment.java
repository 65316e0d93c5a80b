/*
 * Shows commodity prices in an ExpandableListView, with an optional sort by rate of change. The
 * presenter delivers lists to showCommodityPrices, which keeps them in commodities, copies them
 * into allCommodities, and reapplies whichever sort arrow is selected. Clicking change_rate_layout
 * cycles the selected flags of two arrow images through none, up, down and back to none, and
 * restoring uses the copy in allCommodities. A child click opens the details screen at that
 * child's position and records analytics.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyseTimesUtils;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.di.component.QuoSubscribeListComponentImpl;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.CommodityExpandableAdapter;
import com.smart.dntz.utils.CommoditySortUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.di.QuotationListModule;

import app.contract.CommodityPriceContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuoSubscribeListFragment extends BaseFragment<QuotationListPresenter> implements CommodityPriceContract.View2 {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.expand_quo_list)
    public ExpandableListView expandableQuoListView;
    @BindView(R.id.rate_up_iv)
    public ImageView rateUpIv;
    @BindView(R.id.rate_down_iv)
    public ImageView rateDownIv;
    @Inject
    public QuotationListPresenter presenter;

    private CommodityExpandableAdapter adapter;

    /**
     * Latest list from the presenter, in delivery order; null until the first delivery, and the
     * input to counting and sorting.
     */
    private List<CommodityPriceBean> commodities;
    /**
     * Copy of the last delivery in its original order; restoreDefaultOrder rebuilds the list from
     * it.
     */
    private List<CommodityPriceBean> allCommodities = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuoSubscribeListComponentImpl.builder().appComponent(appComponent).quotationListModule(new QuotationListModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_quo_sub_list, container, false);
    }

    public static QuoSubscribeListFragment newInstance() {
        return new QuoSubscribeListFragment();
    }

    /**
     * 重置成默认排期顺序
     */
    public void restoreDefaultOrder() {
        // Hands the adapter a fresh list, so the later clear and addAll on allCommodities do not
        // change what the adapter holds.
        List<CommodityPriceBean> cps = new ArrayList<>();
        cps.addAll(allCommodities);
        if (adapter != null) {
            adapter.setData(cps);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 重新拉取数据
     */
    public void fetchData() {
        // Public entry point for callers outside this fragment to start a new fetch.
        presenter.fetchCommodityPrices();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created here before the first fetch, though showCommodityPrices also
        // tolerates a null adapter.
        initExpandableList();
        presenter.fetchCommodityPrices();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> list) {
        commodities = list;
        allCommodities.clear();
        allCommodities.addAll(list);
        if (adapter != null) {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
        // Keeps the chosen sort across refreshes: with the up arrow selected, the unsorted list
        // set just above is at once replaced by the sorted one.
        if (rateUpIv.isSelected()) {
            sortByRate(true);
        } else if (rateDownIv.isSelected()) {
            sortByRate(false);
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 初始化expandableList
     */
    private void initExpandableList() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        // Only the first call creates and attaches an adapter, and the first group is expanded
        // once at that point.
        if (adapter == null) {
            adapter = new CommodityExpandableAdapter(getContext());
            expandableQuoListView.setAdapter(adapter);
            expandableQuoListView.expandGroup(0);
        }

        expandableQuoListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A group index past the delivered list is consumed without action; returning true
                // marks the click as handled.
                if (commodities.size() <= groupPosition) {
                    return true;
                }
                // Reads the group from the adapter rather than commodities, because the adapter
                // may be showing a sorted order.
                CommodityPriceBean commodity = adapter.getGroup(groupPosition);
                String contractCode = commodity.getContractCode();
                QuotationDetailsActivity.startWithPosition(contractCode, childPosition);
                // Analytics are recorded only when ContractManager knows the contract; navigation
                // happens either way.
                ContractBean contract = ContractManager.getInstance().getContract(contractCode);
                if (contract != null) {
                    UmengEventTracker.trackEventWithParam(getContext(), "quote_product_click", "option", contract.getShopName());
                    EventTracker.trackEventWithParam("商品", "product_name", contract.getShopName());
                    // The counter key combines contract code and child position, so each pair is
                    // counted separately.
                    String key = AnalyseTimesUtils.getQuotationSkuTimesKey(contractCode, childPosition);
                    AnalyseTimesUtils.trackTimes(key);
                }
                return true;
            }
        });
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.fetchCommodityPrices();
    }

    /**
     * 获取商品数量
     */
    public int getCommodityCount() {
        // Null before the first delivery, which counts as zero.
        if (commodities == null) {
            return 0;
        }
        return commodities.size();
    }

    @OnClick({R.id.change_rate_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_rate_layout:
                // With nothing to sort, the click is ignored and both arrows keep their state.
                if (getCommodityCount() == 0) {
                    return;
                }
                // Neither arrow selected means the default order, so the first click selects up.
                if (!rateUpIv.isSelected() && !rateDownIv.isSelected()) {
                    rateUpIv.setSelected(true);
                    sortByRate(true);
                    return;
                }
                if (rateUpIv.isSelected()) {
                    rateUpIv.setSelected(false);
                    rateDownIv.setSelected(true);
                    sortByRate(false);
                } else if (rateDownIv.isSelected()) {
                    // 取消排序，恢复默认顺序
                    rateDownIv.setSelected(false);
                    rateUpIv.setSelected(false);
                    // Both arrows are now clear, matching the default order rebuilt from
                    // allCommodities.
                    restoreDefaultOrder();
                }
                break;
        }
    }

    /**
     * 按照涨跌幅排序
     */
    public void sortByRate(boolean rateUp) {
        // Nothing is done before data arrives or when the list is empty.
        if (commodities == null || commodities.size() == 0) {
            return;
        }
        // Always sorts from commodities, the delivery order, and shows the returned list.
        List<CommodityPriceBean> cps = rateUp ? CommoditySortUtils.sortByRateUp(commodities) : CommoditySortUtils.sortByRateDown(commodities);
        if (adapter != null) {
            adapter.setData(cps);
            adapter.notifyDataSetChanged();
        }
    }
}
