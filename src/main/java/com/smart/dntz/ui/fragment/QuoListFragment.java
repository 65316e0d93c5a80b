/*
 * Shows a flat list of commodity prices. Dagger wires this view to a QuotationListPresenter.
 * initData then builds the RecyclerView and asks the presenter to fetch. The presenter answers
 * through showCommodityPrices, which replaces the adapter data and ends any pull-to-refresh.
 * Refresh gestures and login status events each trigger another fetch, and tapping a row opens the
 * details screen for that row's contract code.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.widget.decoration.ListDividerDecoration;
import cn.smart.quotation.bean.AbPriceBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.di.component.QuotationListComponent;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.QuotationListAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.di.QuotationListModule;

import app.contract.CommodityPriceContract;

import event.LoginStatusEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuoListFragment extends BaseFragment<QuotationListPresenter> implements CommodityPriceContract.View2 {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    private QuotationListAdapter adapter;

    /**
     * Filled by the injection in setupFragmentComponent; every fetch goes through it.
     */
    @Inject
    public QuotationListPresenter presenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view, so the presenter can call back
        // into it; this must happen before initData uses presenter.
        QuotationListComponent.builder().appComponent(appComponent).quotationListModule(new QuotationListModule(this)).build().inject(this);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuotationListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(
                new ListDividerDecoration.Builder(getContext())
                        .color(R.color.color_E9E9E9)
                        .size(DimensionUtils.dp(0.5f))
                        .margin(DimensionUtils.dp(15))
                        .build());

        // A pull starts a fetch; the spinner is stopped in showCommodityPrices when the data
        // arrives.
        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        adapter.setOnItemClickListener((v, pos) -> onItemClick(v, pos));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.fetchCommodityPrices();
    }

    private void onItemClick(View view, int position) {
        // Reads the tapped item from the adapter's data and casts it to AbPriceBean to get its
        // contract code.
        AbPriceBean bean = (AbPriceBean) adapter.getData().get(position);
        QuotationDetailsActivity.start(bean.getContractCode());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_quo_list, container, false);
    }

    public static QuoListFragment newInstance() {
        return new QuoListFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        // The list is set up first because showCommodityPrices uses adapter without a null check.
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
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // finishRefresh is called only when a pull is active, so the initial load and event-driven
        // loads leave the refresh layout alone.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Delivered on the main thread, so the fetch starts from there like the other triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusEvent event) {
        presenter.fetchCommodityPrices();
    }
}
