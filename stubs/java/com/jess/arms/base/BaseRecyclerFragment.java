// Stand-in for MVPArms (com.jess.arms), which is not served: a fragment showing a paged list in a
// RecyclerView inside a SmartRefreshLayout. Without its own layout it builds one (the list straight
// in the refresh layout, an empty view with an optional button over it); with its own layout it
// uses the first SmartRefreshLayout and RecyclerView found in it. initData sets up the list (and
// gives the refresh layout a plain header and footer when it has none, without which it never
// reports a refresh or load more) and loads page 1 once the subclass's initData has returned,
// through onRefresh as a pull does. Pull to refresh loads page 1, load more the next page;
// showListData (from the presenter) puts a page in: page 1 replaces the list, later pages append.
// mData = the list data, mAdapter = the adapter, isLoadMoreEnabled = whether load more is on,
// showEmptyButton = text of the empty view's button (shows it), onEmptyButtonClick = that button
// was clicked.
package com.jess.arms.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerFragment<T, P extends IPresenter> extends BaseFragment<P>
        implements IListView<T>, OnRefreshLoadMoreListener {
    protected final List<T> mData = new ArrayList<>();
    protected RecyclerView.Adapter mAdapter;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefresh;
    protected int pageNo = 1;
    private boolean appendNext;
    private View emptyView;
    private Button emptyButton;

    public abstract void loadPage(int pageNo);

    public abstract RecyclerView.Adapter createAdapter(List<T> data);

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(inflater.getContext());
        refreshLayout.addView(new RecyclerView(inflater.getContext()), new SmartRefreshLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refreshLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout empty = new LinearLayout(inflater.getContext());
        empty.setOrientation(LinearLayout.VERTICAL);
        empty.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView emptyText = new TextView(inflater.getContext());
        emptyText.setText("暂无数据");
        empty.addView(emptyText);
        emptyButton = new Button(inflater.getContext());
        emptyButton.setVisibility(View.GONE);
        emptyButton.setOnClickListener(v -> onEmptyButtonClick());
        empty.addView(emptyButton);
        empty.setVisibility(View.GONE);
        emptyView = empty;
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        mSmartRefresh = find(root, SmartRefreshLayout.class);
        mRecyclerView = find(root, RecyclerView.class);
        setupRecyclerView(mRecyclerView);
        mAdapter = createAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        if (mSmartRefresh != null) {
            if (mSmartRefresh.getRefreshHeader() == null) {
                mSmartRefresh.setRefreshHeader(new RefreshHeaderWrapper(new View(getContext())));
            }
            if (mSmartRefresh.getRefreshFooter() == null) {
                mSmartRefresh.setRefreshFooter(new RefreshFooterWrapper(new View(getContext())) {
                    @Override
                    public boolean setNoMoreData(boolean noMoreData) {
                        return true; // a plain footer looks the same with or without more data
                    }
                });
            }
            mSmartRefresh.setOnRefreshLoadMoreListener(this);
            mSmartRefresh.setEnableLoadMore(isLoadMoreEnabled());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getView() != null) {
                onRefresh(mSmartRefresh);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public int getPageSize() {
        return 20;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    /** Loads page 1 again when fromFirstPage, otherwise the current page, added to the rows shown. */
    public void reload(boolean fromFirstPage) {
        if (fromFirstPage) {
            pageNo = 1;
        }
        appendNext = !fromFirstPage;
        loadPage(pageNo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        loadPage(pageNo);
    }

    @Override
    public void showListData(boolean hasNext, List<T> data) {
        if (pageNo == 1 && !appendNext) {
            mData.clear();
        }
        appendNext = false;
        if (data != null) {
            mData.addAll(data);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.setNoMoreData(!hasNext);
        }
        if (emptyView != null) {
            emptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void finishRefresh() {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    public void finishRefreshDelayed(int delayMillis) {
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh(delayMillis);
        }
    }

    public void showEmptyButton(String text) {
        if (emptyButton != null) {
            emptyButton.setText(text);
            emptyButton.setVisibility(View.VISIBLE);
        }
    }

    public void onEmptyButtonClick() {
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
