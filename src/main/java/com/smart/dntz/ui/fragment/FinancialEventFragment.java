/*
 * Lists FinancialEventBean items for one date. newInstance puts the date in the arguments,
 * onCreate copies it into date before the base onCreate, and loadPage passes it to the injected
 * financialEventPresenter. setDate switches to another date, empties the list and calls
 * reload(true). No row click handler is set, and load-more is turned off.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.di.component.FinancialEventComponent;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;
import com.smart.dntz.ui.adapter.FinancialEventAdapter;

import app.contract.FinancialEventContract;
import app.di.FinancialEventModule;

import java.util.List;

import javax.inject.Inject;

public class FinancialEventFragment extends BaseRecyclerFragment<FinancialEventBean, FinancialEventPresenter>
        implements FinancialEventContract.View2<FinancialEventBean> {
    private static final String DATE_ARG = "date";
    @Inject
    public FinancialEventPresenter financialEventPresenter;
    private String date;

    @Override
    public RecyclerView.Adapter createAdapter(List<FinancialEventBean> allList) {
        return new FinancialEventAdapter(
                getContext(), allList
        );
    }

    /**
     * Keeps the date in the arguments Bundle under DATE_ARG, where onCreate reads it back.
     */
    public static FinancialEventFragment newInstance(String date) {
        Bundle args = new Bundle();
        args.putString(DATE_ARG, date);
        FinancialEventFragment fragment = new FinancialEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    @Override
    public void loadPage(int page) {
        // A null or empty date means no request is made.
        if (TextUtils.isEmpty(date))
            return;
        financialEventPresenter.loadMore(date);
    }

    // Clears the list and reloads it when the date changes.
    public void setDate(String date) {
        // Only a non-empty date equal to the current one is ignored. While the current date is
        // null or empty, every call clears and reloads, even setDate(null).
        if (!TextUtils.isEmpty(this.date) && this.date.equals(date))
            return;
        this.date = date;
        // Clearing and notifying before reload removes the old date's rows at once.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        reload(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FinancialEventComponent.builder()
                .appComponent(appComponent)
                .financialEventModule(new FinancialEventModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needs arguments from newInstance; without them args is null and getString throws.
        Bundle args = getArguments();
        date = args.getString(DATE_ARG);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupRecyclerView(RecyclerView mRecyclerView) {
        super.setupRecyclerView(mRecyclerView);
        // A white background goes over the base setup, which runs first.
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

}
