/*
 * Lists the user's pending orders page by page and lets each row be cancelled or modified.
 * initData wires the adapter's row clicks to this fragment. A cancel asks for confirmation first
 * and then hands the order's hung id to the presenter, and onOrderCancelled removes the matching
 * row locally. Event-bus changes and onCancelClick reload the list from the start.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.widget.ConfirmCancelDialog;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.MinePendingOrderFragmentComponent;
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

public class MinePendingOrderFragment extends BaseRecyclerFragment<PendingOrderBean, MinePendingOrderPresenter> implements PendingOrderContract.View2<PendingOrderBean>, MinePendingOrderView.OrderActionListener , HangOrderModifyDialog.OnModifyListener {
    @Inject
    public MinePendingOrderPresenter pendingOrderPresenter;


    @Override
    public void loadPage(int pageNo) {
        // Paging is passed straight through: the page size from getPageSize() and the requested page
        // number.
        pendingOrderPresenter.loadPendingOrders(getPageSize(), pageNo);
    }

    @Override
    public void onEmptyButtonClick() {
        MainActivity.switchToTab("tab_quotation");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MinePendingOrderFragmentComponent.builder().appComponent(appComponent)
                .minePendingOrderModule(new MinePendingOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void onOrderCancelled(String orderId) {
        // Removes only the first row whose hung id matches and tells the adapter that one index
        // went away, so later rows shift up without a reload. An unknown id leaves the list
        // untouched.
        if (null != mData) {
            for (int i = 0; i < mData.size(); i++) {
                PendingOrderBean item = mData.get(i);
                if (item.getHungId().equals(orderId)) {
                    mData.remove(i);
                    mAdapter.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangOrderChangeEvent(HangOrderChangeEvent event) {
        // Delivered on the main thread, so reloading from here may touch the views.
        reload(true);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onCancelClick() {
        // Refetches from the start rather than patching rows, unlike onOrderCancelled.
        reload(true);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<PendingOrderBean> data) {
        return new MinePendingOrderAdapter(getContext(), data);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mRecyclerView.setBackgroundResource(R.color.color_F7F8FA);
        ((MinePendingOrderAdapter) mAdapter).setActionListener(this);
        showEmptyButton(getString(R.string.goto_create_order));
        finishRefreshDelayed(200);
    }

    @Override
    public void onCancelOrderClick(final PendingOrderBean OrderBean) {
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.sure_to_cancel_order),null,getString(R.string.confirm),getString(R.string.cancel));
        // The listener is attached right after show. A confirm only sends the hung id to the
        // presenter, with no network check.
        dialog.show(getChildFragmentManager(),"ConfirmCancelDialog");
        dialog.setListener(new ConfirmCancelDialog.Listener() {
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
        // This fragment is the dialog's OnModifyListener, so the dialog's callbacks land in this
        // class.
        HangOrderModifyDialog.show(getChildFragmentManager(),pendingOrderBean,this);
    }
}
