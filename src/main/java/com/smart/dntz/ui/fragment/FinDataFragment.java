/*
 * Shows FinDataBean items in a two-column grid and opens a detail screen for the tapped item. The
 * component built in setupFragmentComponent injects finDataPresenter, and loadPage calls it for
 * each page. createAdapter links each row click to onItemClick, which looks up the item by
 * position and starts FinDataDetailActivity with its id.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.di.component.FinDataComponentImpl;
import com.smart.dntz.mvp.presenter.FinDataPresenter;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.adapter.FinDataAdapter;

import app.contract.FinDataContract;
import app.di.FinDataModule;

import java.util.List;

import javax.inject.Inject;

public class FinDataFragment extends BaseRecyclerFragment<FinDataBean, FinDataPresenter>
        implements FinDataContract.View2<FinDataBean> {

    @Inject
    public FinDataPresenter finDataPresenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<FinDataBean> allList) {
        FinDataAdapter adapter = new FinDataAdapter(
                getContext(), allList
        );
        // The lambda captures this adapter, so the handler reads the item from the same adapter
        // that reported the position.
        adapter.setOnItemClickListener(
                (view1, position) -> onItemClick(adapter, view1, position)
        );
        return adapter;
    }

    /**
     * Does not call the base setupRecyclerView and only sets a GridLayoutManager with 2 spans.
     * Items fill two per row: items 0 and 1 in the first row, items 2 and 3 in the second.
     */
    @Override
    public void setupRecyclerView(RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), 2)
        );
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    /**
     * page is ignored, and every call asks the presenter for its next batch without arguments.
     */
    @Override
    public void loadPage(int page) {
        finDataPresenter.loadMore();
    }

    /**
     * Static, so it holds no reference to the fragment; view is unused and only position picks the
     * item.
     */
    private static void onItemClick(FinDataAdapter adapter,
                                    View view, int position) {
        FinDataBean item = adapter.getItem(position);
        FinDataDetailActivity.startDetail(
                item.getId()
        );
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FinDataComponentImpl.builder()
                .appComponent(appComponent)
                .finDataModule(new FinDataModule(this))
                .build()
                .inject(this);
    }

}
