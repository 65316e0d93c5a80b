/*
 * Loads a daily-profit result through the injected presenter and hands it to a listener supplied
 * when the fragment is created. Every page load, whatever its number, runs the onRefreshStart hook
 * and then asks the presenter for the data. The result is delivered to showDailyProfit, which
 * forwards any non-null result to the listener. Rows are shown with DailyProfitAdapter, and the
 * root view comes from the fragment_daily_profit layout.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.di.component.DailyProfitFragmentComponent;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.ui.adapter.DailyProfitAdapter;

import app.contract.DailyProfitContract;
import app.di.DailyProfitModule;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DailyProfitFragment extends BaseRecyclerFragment<DailyProfitResult.DailyProfitBean, DailyProfitPresenter> implements DailyProfitContract.View2<DailyProfitResult.DailyProfitBean> {

    private OnProfitResultListener listener;

    /**
     * The listener lives only in a field, not in the arguments, so a fragment the system recreates
     * has none until setListener is called.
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
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment machinery adds the returned view to the parent.
        return inflater.inflate(R.layout.fragment_daily_profit, parent, false);
    }

    @Override
    public void loadPage(int pageNo) {
        // pageNo is not passed on; every load makes the same presenter call.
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
        // A null result is dropped, and so is any result while no listener is set.
        if (result == null) {
            return;
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DailyProfitFragmentComponent.builder().appComponent(appComponent)
                .dailyProfitModule(new DailyProfitModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<DailyProfitResult.DailyProfitBean> data) {
        return new DailyProfitAdapter(getContext(), data);
    }

    public interface OnProfitResultListener {
        void onResult(DailyProfitResult result);
    }
}
