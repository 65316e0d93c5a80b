/*
 * Shows FinancialDataBean items for one date, passed through newInstance or later through setDate.
 * onCreate copies the date from the arguments into the date field, and loadPage passes it to the
 * injected financialDataPresenter. setDate swaps the date, empties the shown list and triggers
 * reload. Row clicks open FinancialDataDetailActivity with the item's id, and load-more is
 * switched off.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.di.component.FinancialDataComponent;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.adapter.FinancialDataAdapter;

import app.contract.FinancialDataContract;
import app.di.FinancialDataModule;

import java.util.List;

import javax.inject.Inject;

public class FinancialDataFragment extends BaseRecyclerFragment<FinancialDataBean, FinancialDataPresenter>
        implements FinancialDataContract.View2<FinancialDataBean> {
    /**
     * Bundle key shared by newInstance, which writes it, and onCreate, which reads it.
     */
    private static final String DATE_ARG = "date";
    @Inject
    public FinancialDataPresenter financialDataPresenter;
    private String date;

    @Override
    public RecyclerView.Adapter createAdapter(List<FinancialDataBean> allList) {
        FinancialDataAdapter adapter = new FinancialDataAdapter(
                getContext(), allList
        );
        // The lambda captures this adapter, so the clicked position is resolved against the same
        // adapter.
        adapter.setOnItemClickListener(
                (view1, position) -> onItemClick(adapter, view1, position)
        );
        return adapter;
    }

    /**
     * Stores the date in the arguments Bundle so onCreate can read it back.
     */
    public static FinancialDataFragment newInstance(String date) {
        Bundle args = new Bundle();
        args.putString(DATE_ARG, date);
        FinancialDataFragment fragment = new FinancialDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    @Override
    public void loadPage(int page) {
        // With a null or empty date nothing is requested, and the list stays as it is until
        // setDate supplies one.
        if (TextUtils.isEmpty(date))
            return;
        financialDataPresenter.loadMore(date);
    }

    private static void onItemClick(FinancialDataAdapter adapter,
                                    View view, int position) {
        FinancialDataBean item = adapter.getItem(position);
        FinancialDataDetailActivity.startDetail(
                item.getId()
        );
    }

    // Clears the list and reloads it when the date changes.
    public void setDate(String date) {
        // Returns early only when the current date is non-empty and equal to the new one. Example:
        // with date "a", setDate("a") does nothing; with date null, setDate(null) still clears and
        // reloads.
        if (!TextUtils.isEmpty(this.date) && this.date.equals(date))
            return;
        this.date = date;
        // The old rows are removed and the adapter is notified before reload, so entries from the
        // previous date are not shown while new ones load.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        reload(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FinancialDataComponent.builder()
                .appComponent(appComponent)
                .financialDataModule(new FinancialDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needs arguments set through newInstance; without them getArguments() returns null and
        // the next line throws a NullPointerException.
        Bundle args = getArguments();
        date = args.getString(DATE_ARG);
        // date is read before super.onCreate, so it is already set for anything the base class
        // does during onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupRecyclerView(RecyclerView mRecyclerView) {
        super.setupRecyclerView(mRecyclerView);
        // The base setup runs first, and a white background is then laid over it.
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Returning false turns off load-more for this list.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

}
