/*
 * Shows CommodityPriceBean rows in a BaseRecyclerFragment list, each row built by
 * FastTradeAdapter. setupFragmentComponent builds a component from the app component and a
 * FastTradeModule that wraps this fragment, and that component fills fastTradePresenter. loadPage
 * then hands every page request to that presenter's loadMore. initData runs the base setup first
 * and then adds an 8 dp divider between rows.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.widget.decoration.ListDividerDecoration;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.FastTradeFragmentComponent;
import com.smart.dntz.mvp.presenter.FastTradePresenter;
import com.smart.dntz.ui.adapter.FastTradeAdapter;

import app.contract.CommodityListContract;
import app.di.FastTradeModule;

import java.util.List;

import javax.inject.Inject;

public class FastTradeFragment extends BaseRecyclerFragment<CommodityPriceBean, FastTradePresenter>
        implements CommodityListContract.View2<CommodityPriceBean> {
    /**
     * Filled by the inject call in setupFragmentComponent and null before it, so loadPage cannot
     * run until injection has happened.
     */
    @Inject
    public FastTradePresenter fastTradePresenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<CommodityPriceBean> allList) {
        // Wraps the list handed in by the base class, so rows follow whatever that list holds.
        return new FastTradeAdapter(getContext(), allList);
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    /**
     * The page number is dropped, and the presenter is asked for its next batch with no arguments.
     */
    @Override
    public void loadPage(int page) {
        fastTradePresenter.loadMore();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is built with this fragment, so the component can supply the fragment as the
        // view, and inject(this) then sets the @Inject fields.
        FastTradeFragmentComponent.builder()
                .appComponent(appComponent)
                .fastTradeModule(new FastTradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Comes after super.initData, so the base setup is finished before the divider is added;
        // DimensionUtils.dp turns the 8 into pixels.
        mRecyclerView.addItemDecoration(
                new ListDividerDecoration.Builder(getContext())
                        .color(R.color.color_E9E9E9)
                        .size(DimensionUtils.dp(8.0F))
                        .build()
        );

    }
}
