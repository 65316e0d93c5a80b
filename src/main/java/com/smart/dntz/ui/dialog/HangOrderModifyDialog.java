/*
 * Lets the user change a pending order's trigger price and its take-profit and stop-loss, all in
 * one dialog. show() passes in the order and the listener as fields, and onCreate dismisses a
 * recreated dialog that has lost them. onCreateDialog builds three price fields through
 * TradeOrderModifyDialog's helpers, prefilled from the order. Confirm sends only the prices that
 * the helper turns into values. On success it shows a toast and calls the listener, so the host
 * can reload its list.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;

import app.api.SmartApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Edits a pending (hang) order's price and its take-profit / stop-loss (/hung/update).
 */
public class HangOrderModifyDialog extends DialogFragment {
    /**
     * Read by onCreateDialog and update. onCreate dismisses the dialog when this is null, so
     * neither of them runs without it.
     */
    private PendingOrderBean order;
    private OnModifyListener listener;

    /**
     * Told once the order was changed, so the list can be loaded again.
     */
    public interface OnModifyListener {
        void onCancelClick();
    }

    public static void show(FragmentManager fm, PendingOrderBean order, OnModifyListener listener) {
        HangOrderModifyDialog dialog = new HangOrderModifyDialog();
        dialog.order = order;
        dialog.listener = listener;
        dialog.show(fm, "HangOrderModifyDialog");
    }

    /**
     * Recreated by the system (after a rotation or a restored process), it has lost the order and its
     * listener, which show() alone hands in: it closes instead of showing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (order == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Each field is created in the vertical layout through the shared helper, with its own
        // view id and label, and starts from the order's current value.
        final EditText priceEt = TradeOrderModifyDialog.priceInput(layout, R.id.et_hang_price, R.string.hang_order_price, order.getHungPrice());
        final EditText tpEt = TradeOrderModifyDialog.priceInput(layout, R.id.et_tp_price, R.string.stop_profit_price, order.getTpPrice());
        final EditText slEt = TradeOrderModifyDialog.priceInput(layout, R.id.et_sl_price, R.string.stop_loss_price, order.getSlPrice());
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.modify_hang_order)
                .setView(layout)
                .setPositiveButton(R.string.confirm, (d, which) -> update(TradeOrderModifyDialog.price(priceEt),
                        TradeOrderModifyDialog.price(tpEt), TradeOrderModifyDialog.price(slEt)))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void update(BigDecimal price, BigDecimal tp, BigDecimal sl) {
        Map<String, Object> params = new HashMap<>();
        // hungId is always sent, because it names the order to change.
        params.put("hungId", order.getHungId());
        // A price that the helper returns as null is left out, so the request carries only the
        // values the user gave.
        if (price != null) {
            params.put("hungPrice", price);
        }
        if (tp != null) {
            params.put("tpPrice", tp);
        }
        if (sl != null) {
            params.put("slPrice", sl);
        }
        // Copied into a local before the asynchronous call, so the callback uses the listener held
        // when the request started.
        final OnModifyListener l = listener;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appComponent.repositoryManager().obtainRetrofitService(SmartApiService.class)
                .updateHangOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        ToastUtils.show(R.string.modify_success);
                        if (l != null) {
                            // Called only after a successful response. Errors go to the app's
                            // rxErrorHandler and leave the host's list as it was.
                            l.onCancelClick();
                        }
                    }
                });
    }
}
