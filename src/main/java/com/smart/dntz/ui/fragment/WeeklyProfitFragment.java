/*
 * Shows a paged weekly profit ranking of MasterBean entries, opens a master's info screen on tap,
 * and reports the first entry of each loaded batch to an optional listener. loadPage asks the
 * injected presenter for a page and wires the click handler onto the adapter stored by
 * createAdapter, so createAdapter must have run first. showListData lets the base class display
 * the batch before it notifies the listener.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.di.component.DaggerWeeklyProfitComponent;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.adapter.WeeklyProfitAdapter;

import app.di.WeeklyProfitModule;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import app.contract.WeeklyProfitContract;

public class WeeklyProfitFragment extends BaseRecyclerFragment<MasterBean, WeeklyProfitPresenter> implements WeeklyProfitContract.WeeklyProfitView<MasterBean> {
    @Inject
    public WeeklyProfitPresenter weeklyProfitPresenter;
    private Disposable disposable;
    /**
     * Set only through setMasterSelectListener or newInstance; while it is null, showListData
     * skips the callback.
     */
    private OnMasterSelectListener masterSelectListener;
    private WeeklyProfitAdapter adapter;

    @Override
    public void loadPage(int pageNo) {
        weeklyProfitPresenter.loadWeeklyProfit(getPageSize(), pageNo);
        // This runs on every page load, so the handler is set again each time.
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
    }

    private void onItemClick(View view, int position) {
        MasterBean masterBean = adapter.getItem(position);
        // The tapped row's user id selects which master the info screen shows.
        MasterInfoActivity.launch(masterBean.getUserId());
    }
    public interface OnMasterSelectListener {
        void onMasterSelected(MasterBean item);
    }

    public void setMasterSelectListener(OnMasterSelectListener listener) {
        this.masterSelectListener = listener;
    }

    @Override
    public void showListData(boolean clear, List<MasterBean> data) {
        super.showListData(clear, data);
        // Fires for every non-empty batch, not only the first page, because the clear flag is not
        // checked. A null or empty batch notifies nobody.
        if (data != null && data.size() > 0) {
            if (this.masterSelectListener != null) {
                this.masterSelectListener.onMasterSelected(data.get(0));
            }
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<MasterBean> datas) {
        adapter = new WeeklyProfitAdapter(getContext(), datas);
        return adapter;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWeeklyProfitComponent.builder()
                .appComponent(appComponent)
                .weeklyProfitModule(new WeeklyProfitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weekly_profit, container, false);
    }

    /**
     * The listener is held in a field rather than in the arguments. A fragment created any other
     * way has no listener until setMasterSelectListener is called.
     */
    public static WeeklyProfitFragment newInstance(OnMasterSelectListener masterSelectListener) {
        WeeklyProfitFragment fragment = new WeeklyProfitFragment();
        fragment.setMasterSelectListener(masterSelectListener);
        return fragment;
    }
}
