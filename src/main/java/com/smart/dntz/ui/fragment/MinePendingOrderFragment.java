package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import c.e0_2;
import c.g0_2;

import cn.smart.base.widget.ConfirmCancelDialog;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.DaggerMinePendingOrderComponent;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;
import com.smart.dntz.ui.adapter.MinePendingOrderAdapter;
import com.smart.dntz.ui.dialog.HangOrderModifyDialog;
import com.smart.dntz.widge.MinePendingOrderView;

import app.contract.PendingOrderContract;
import app.di.MinePendingOrderModule;

import event.HangOrderChangeEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list of pending orders. Cancelling needs confirmation, and modifying opens a dialog with
 * this fragment as its listener.
 */
public class MinePendingOrderFragment extends BaseRecyclerFragment<PendingOrderBean, MinePendingOrderPresenter> implements PendingOrderContract.View<PendingOrderBean>, MinePendingOrderView.OrderActionListener , HangOrderModifyDialog.OnModifyListener {
    @Inject
    public MinePendingOrderPresenter pendingOrderPresenter;


    @Override
    public void D2(int pageNo) {
        // Paging is passed straight through: the page size from v2() and the requested page
        // number.
        pendingOrderPresenter.loadPendingOrders(v2(), pageNo);
    }

    @Override
    public void F2() {
        MainActivity.navigateToTab("tab_quotation");
    }

    @Override
    public void Z0(@e0_2 AppComponent appComponent) {
        DaggerMinePendingOrderComponent.builder().appComponent(appComponent)
                .minePendingOrderModule(new MinePendingOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        r2();
    }

    @Override
    public void showLoading() {
        p2(R.string.waiting, true);
    }

    @Override
    public void onOrderCancelled(String orderId) {
        // The matching row is removed in place rather than reloading. The list and the adapter
        // notice use the same index, so they stay in step. Returning right after the removal
        // avoids shifted indices. If no id matches, nothing changes.
        if (null != g) {
            for (int i = 0; i < g.size(); i++) {
                PendingOrderBean item = g.get(i);
                if (item.getHungId().equals(orderId)) {
                    g.remove(i);
                    h.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangOrderChangeEvent(HangOrderChangeEvent event) {
        E2(true);
    }

    @Override
    public void m0(@e0_2 String message) {

    }

    @Override
    public void onCancelClick() {
        E2(true);
    }

    @Override
    public RecyclerView.Adapter w2(List<PendingOrderBean> data) {
        return new MinePendingOrderAdapter(getContext(), data);
    }

    @Override
    public void v(@g0_2 Bundle savedInstanceState) {
        super.v(savedInstanceState);
        mRecyclerView.setBackgroundResource(R.color.color_F7F8FA);
        ((MinePendingOrderAdapter) h).setActionListener(this);
        I2(getString(R.string.goto_create_order));
        G2(200);
    }

    @Override
    public void onCancelOrderClick(final PendingOrderBean OrderBean) {
        // The order is cancelled only on confirm. Declining leaves it untouched.
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.sure_to_cancel_order),null,getString(R.string.confirm),getString(R.string.cancel));
        dialog.show(getChildFragmentManager(),"ConfirmCancelDialog");
        dialog.setConfirmListener(new ConfirmCancelDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                String hungId = OrderBean.getHungId();
                pendingOrderPresenter.cancelPendingOrder(hungId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onModifyOrderClick(PendingOrderBean pendingOrderBean) {
        HangOrderModifyDialog.show(getChildFragmentManager(),pendingOrderBean,this);
    }
}
