/*
 * Shows HourlyDataBean rows in a BaseRecyclerFragment list. setupFragmentComponent uses
 * DaggerHourlyDataComponent with a HourlyDataModule bound to this fragment to fill
 * hourlyDataPresenter. loadPage asks that presenter for a page by size and number. After the base
 * setup, initData gives the list SmartRefreshLayout layout params that wrap its height and adds
 * top padding.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.di.component.DaggerHourlyDataComponent;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;
import com.smart.dntz.ui.adapter.HourlyDataAdapter;

import app.contract.HourlyDataContract;
import app.di.HourlyDataModule;

import cn.smart.base.utils.DimensionUtils;

import java.util.List;

import javax.inject.Inject;

public class HourlyDataFragment extends BaseRecyclerFragment<HourlyDataBean, HourlyDataPresenter>
        implements HourlyDataContract.HourlyDataView<HourlyDataBean> {

    /**
     * Set by inject in setupFragmentComponent; loadPage relies on it being set.
     */
    @Inject
    public HourlyDataPresenter hourlyDataPresenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<HourlyDataBean> allList) {

        return new HourlyDataAdapter(
                getContext(), allList
        );
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    @Override
    public void loadPage(int page) {
        // Unlike the other list fragments here, the page number is forwarded to the presenter
        // together with getPageSize().
        hourlyDataPresenter.loadMore(getPageSize(), page);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHourlyDataComponent.builder()
                .appComponent(appComponent)
                .hourlyDataModule(new HourlyDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Full width and WRAP_CONTENT height, so the list is only as tall as its rows; these
        // params replace whatever mRecyclerView had before.
        SmartRefreshLayout.LayoutParams layoutParams =
                new SmartRefreshLayout.LayoutParams(
                        SmartRefreshLayout.LayoutParams.MATCH_PARENT,
                        SmartRefreshLayout.LayoutParams.WRAP_CONTENT
                );
        mRecyclerView.setLayoutParams(layoutParams);

        // 20 dp of top padding, turned into pixels by DimensionUtils.dp; the other sides are zero.
        mRecyclerView.setPadding(0, DimensionUtils.dp(20.0F), 0, 0);
    }
}
