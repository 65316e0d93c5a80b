/*
 * Lists follow orders page by page, sorted by a FollowOrderSortType and narrowed by an optional
 * filter string, and both go to the presenter on every page load. setSortType and setFilter store
 * the new value and then trigger a refresh, so the list is reloaded with the new criteria. Two
 * optional callbacks let a host react. The timestamp listener gets the time of each pull refresh,
 * and the load-state listener gets true after data is shown and false when a refresh finishes.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.di.component.FollowOrderComponent;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;
import com.smart.dntz.ui.adapter.MasterOrderAdapter;

import app.contract.FollowOrderContract;

import java.util.List;

import javax.inject.Inject;

import app.di.FollowOrderModule;

public class FollowOrderFragment extends BaseRecyclerFragment<FollowOrderBean, FollowOrderPresenter> implements FollowOrderContract.View2<FollowOrderBean> {

    @Inject
    public FollowOrderPresenter presenter;
    private LoadStateListener refreshListener;
    private TimestampListener callback;
    /**
     * Milliseconds from System.currentTimeMillis at the latest onRefresh; stays 0 until the first
     * refresh.
     */
    private long lastRefreshTime;
    /**
     * Sort used until setSortType is called.
     */
    private FollowOrderSortType sortType = FollowOrderSortType.FLOAT_AMOUNT;
    /**
     * Null until setFilter is called; passed to the presenter unchanged.
     */
    private String filter;

    @Override
    public void loadPage(int currentPage) {
        presenter.loadOrders(getPageSize(), currentPage, sortType, filter);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Taken after the base refresh has begun. The same value is kept for getLastRefreshTime
        // and handed to the timestamp listener.
        lastRefreshTime = System.currentTimeMillis();
        if (callback != null) {
            callback.onTimestamp(lastRefreshTime);
        }
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void refreshList() {
        // Both setFilter and setSortType end here, so each change of criteria triggers a refresh
        // through mSmartRefresh rather than a direct loadPage call.
        mSmartRefresh.autoRefresh();
    }

    public void setFilter(String filter) {
        this.filter = filter;
        refreshList();
    }

    public void setLoadStateListener(LoadStateListener stateListener) {
        this.refreshListener = stateListener;
    }


    public void setTimestampListener(TimestampListener listener) {
        this.callback = listener;
    }

    public void setSortType(FollowOrderSortType sortType) {
        this.sortType = sortType;
        refreshList();
    }


    @Override
    public void showListData(boolean pullUpside, List<FollowOrderBean> data) {
        // Reports success to the load-state listener after the base handling. The finishRefresh
        // override reports false in the same way.
        super.showListData(pullUpside, data);
        if (refreshListener != null) {
            refreshListener.onLoadState(true);
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FollowOrderComponent.builder().appComponent(appComponent)
                .followOrderModule(new FollowOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        if (refreshListener != null) {
            refreshListener.onLoadState(false);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FollowOrderBean> data) {
        // A fresh adapter receives the list through setData rather than through a constructor
        // argument.
        MasterOrderAdapter adapter = new MasterOrderAdapter();
        adapter.setData(data);
        return adapter;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public interface TimestampListener {
        void onTimestamp(long lastRefreshTime);
    }

    /**
     * success is true after showListData and false after finishRefresh, so a listener may receive
     * both values for one load.
     */
    public interface LoadStateListener {
        void onLoadState(boolean success);
    }
}
