/*
 * Shows a paged list of pending order records. loadPage asks the injected presenter for the
 * requested page, then calls finishRefreshDelayed(200) at once without waiting for the presenter's
 * result. createAdapter wraps whatever list the base class passes. The presenter field is filled
 * by the component built in setupFragmentComponent.
 */
package com.smart.dntz.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.DaggerHangOrderRecordComponent;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;
import com.smart.dntz.ui.adapter.HangOrderRecordAdapter;

import app.di.HangOrderRecordModule;

import java.util.List;

import javax.inject.Inject;

import app.contract.HangOrderRecordContract;

public class HangOrderRecordFragment extends BaseRecyclerFragment<PendingOrderBean, HangOrderRecordPresenter> implements HangOrderRecordContract.HangOrderRecordView<PendingOrderBean> {
    @Inject
    public HangOrderRecordPresenter hangOrderRecordPresenter;

    @Override
    public void loadPage(int pageNo) {
        hangOrderRecordPresenter.loadHangOrderRecords(getPageSize(), pageNo);
        finishRefreshDelayed(200);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List datas) {
        // The parameter is a raw List, so the adapter receives it as is, with no element type
        // check.
        return new HangOrderRecordAdapter(getContext(), datas);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHangOrderRecordComponent.builder()
                .appComponent(appComponent)
                .hangOrderRecordModule(new HangOrderRecordModule(this))
                .build()
                .inject(this);
    }

}
