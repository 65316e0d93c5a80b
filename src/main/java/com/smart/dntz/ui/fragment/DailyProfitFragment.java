package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.e0_2;
import c.g0_2;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.di.component.DaggerDailyProfitFragmentComponent;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.ui.adapter.DailyProfitAdapter;

import app.contract.DailyProfitContract;
import app.di.DailyProfitModule;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads daily profit through the presenter and passes each non-null result to the listener given
 * at creation.
 */
public class DailyProfitFragment extends BaseRecyclerFragment<DailyProfitResult.DailyProfitBean, DailyProfitPresenter> implements DailyProfitContract.View<DailyProfitResult.DailyProfitBean> {

    private OnProfitResultListener listener;

    /**
     * The listener is kept in a field, not in arguments. A fragment the system recreates has no
     * listener, so its results are dropped.
     */
    public static DailyProfitFragment newInstance(OnProfitResultListener listener) {
        DailyProfitFragment fragment = new DailyProfitFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Inject
    public DailyProfitPresenter dailyProfitPresenter;

    private Disposable disposable;


    @Override
    public View n1(@e0_2 LayoutInflater inflater, @g0_2 ViewGroup parent, @g0_2 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_profit, parent, false);
    }

    @Override
    public void D2(int pageNo) {
        onRefreshStart();
        dailyProfitPresenter.loadDailyProfit();
    }

    // Called before each load; does nothing here.
    public void onRefreshStart() {
    }

    public void setListener(OnProfitResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void showDailyProfit(DailyProfitResult result) {
        // A null result is ignored. The listener is optional, so results go nowhere when none is
        // set.
        if (result == null) {
            return;
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    public void Z0(@e0_2 AppComponent appComponent) {
        DaggerDailyProfitFragmentComponent.builder().appComponent(appComponent)
                .dailyProfitModule(new DailyProfitModule(this)).build().inject(this);
    }

    @Override
    public void m0(@e0_2 String message) {
    }

    @Override
    public RecyclerView.Adapter w2(List<DailyProfitResult.DailyProfitBean> data) {
        return new DailyProfitAdapter(getContext(), data);
    }

    /**
     * Receives each non-null result from showDailyProfit.
     */
    public interface OnProfitResultListener {
        void onResult(DailyProfitResult result);
    }
}
