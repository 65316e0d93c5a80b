/*
 * Shows the quotation list for one channel. newInstance stores the channel code in the arguments.
 * initData reads the code and asks the presenter to load that channel. showContracts replaces the
 * adapter's rows and ends a pull-to-refresh. Tapping a row opens QuotationDetailsActivity with
 * that row's contract code and the same channel.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.widget.decoration.ListDividerDecoration;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerHtQuoListComponent;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.QuotationListAdapter;

import app.contract.HtQuotationListContract;
import app.di.HtQuotationListModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 行情列表
 */
public class HtQuoListFragment extends BaseFragment<HtQuotationListPresenter> implements HtQuotationListContract.HtQuotationListView {
    /**
     * 频道Code
     */
    public static final String CHANNEL_CODE = "channel_code";
    private String channelCode;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @Inject
    public HtQuotationListPresenter presenter;

    private QuotationListAdapter adapter;

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_quo_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        channelCode = getArguments().getString(CHANNEL_CODE);
        // initViews runs first, so the adapter exists before showContracts can be called.
        presenter.loadList(channelCode);
    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuotationListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Draws a 0.5 dp divider in color_E9E9E9 between rows, inset by a 15 dp margin.
        mRecyclerView.addItemDecoration(new ListDividerDecoration.Builder(getContext())
                .color(R.color.color_E9E9E9)
                .size(DimensionUtils.dp(0.5f))
                .margin(DimensionUtils.dp(15))
                .build());

        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the same channel; the indicator is closed when showContracts receives the
        // result.
        presenter.loadList(channelCode);
    }

    private void onItemClick(View v, int position) {
        // position indexes the list most recently passed to adapter.setData in showContracts.
        QuotationDetailsActivity.launch(adapter.getData().get(position).getContractCode(), channelCode);
    }

    public static HtQuoListFragment newInstance(String channelCode) {
        Bundle args = new Bundle();
        args.putString(CHANNEL_CODE, channelCode);
        HtQuoListFragment fragment = new HtQuoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showContracts(List<HtContractPriceBean> items) {
        adapter.setData(items);
        // The whole list is replaced, so every row is rebound rather than diffed.
        adapter.notifyDataSetChanged();

        // The first load also lands here without a refresh in progress, so finishRefresh is called
        // only when the user pulled.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is given this fragment, so the injected presenter reports back through
        // showContracts.
        DaggerHtQuoListComponent
                .builder()
                .appComponent(appComponent)
                .module(new HtQuotationListModule(this))
                .build()
                .inject(this);
    }
}
