/*
 * Shows a paged list of trade records with a normal mode and a filtered mode. loadPage first calls
 * the presenter's fetchGiftPointTime, then requests the page through loadMoreTradeRecords in
 * normal mode or loadTradeRecords in filtered mode, and calls finishRefreshDelayed(200).
 * showTradeMessage stores a start time, which showListData hands to the adapter after each batch.
 */
package com.smart.dntz.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.di.component.DaggerTradeOrderRecordComponent;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;
import com.smart.dntz.ui.adapter.TradeOrderRecordAdapter;

import app.di.TradeOrderRecordModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.TradeRecordContract;

public class TradeOrderRecordFragment extends BaseRecyclerFragment<TradeRecordBean, TradeOrderRecordPresenter> implements TradeRecordContract.View2<TradeRecordBean> {

    private TradeOrderRecordAdapter adapter;
    private int pageOffset = 0;
    /**
     * True after setTradeFilter, and false again after onRefresh.
     */
    private boolean alternateLoad = false;
    @Inject
    public TradeOrderRecordPresenter tradeOrderRecordPresenter;
    /**
     * Keeps this initial value until showTradeMessage receives a non-empty string.
     */
    private long startTimestamp = 1671638400L;


    @Override
    public void loadPage(int pageNo) {
        tradeOrderRecordPresenter.fetchGiftPointTime();
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(getPageSize()));
        // in alternate mode pages are counted from the page where the switch happened
        map.put("pageNo", String.valueOf(alternateLoad ? pageNo - pageOffset : pageNo));
        if (!alternateLoad) {
            tradeOrderRecordPresenter.loadMoreTradeRecords(map);
        } else {
            tradeOrderRecordPresenter.loadTradeRecords(map);
        }
        finishRefreshDelayed(200);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Cleared before the base refresh so the reload uses normal mode; pageOffset keeps its
        // value but is ignored.
        alternateLoad = false;
        super.onRefresh(refreshLayout);
    }

    @Override
    public void setTradeFilter(boolean isCurrent) {
        alternateLoad = true;
        // With the current filter the offset is the fragment's pageNo field minus one. If that
        // field is 3, the offset is 2, so loadPage(3) sends 1 and loadPage(4) sends 2. Otherwise
        // page numbers pass through unchanged.
        pageOffset = isCurrent ? pageNo - 1 : 0;
        reload(false);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<TradeRecordBean> datas) {
        adapter = new TradeOrderRecordAdapter(getContext(), datas);
        return adapter;
    }

    @Override
    public void showListData(boolean isRefresh, List<TradeRecordBean> data) {
        super.showListData(isRefresh, data);
        adapter.setStartTime(startTimestamp);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTradeOrderRecordComponent.builder()
                .appComponent(appComponent)
                .tradeOrderRecordModule(new TradeOrderRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showTradeMessage(String tradeMsgInfo) {
        if (tradeMsgInfo != null && !TextUtils.isEmpty(tradeMsgInfo)) {
            // A string that is not a decimal long makes Long.valueOf throw NumberFormatException.
            Long startTime = Long.valueOf(tradeMsgInfo);
            startTimestamp = startTime;
        }
    }
}
