/*
 * Asks for a confirmation and then closes every held position of one contract in one request.
 * Confirm reads the contract code from the arguments, collects the matching position ids from
 * HoldPositionManager and sends them joined by commas. On success it shows a toast, asks the
 * manager to refresh and tells the host. Errors go to the app's rxErrorHandler instead of this
 * dialog.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.HoldPositionManager;

import app.api.SmartApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Closes, after a confirm, every held position of one contract at once (/trade/cancel/batch).
 */
public class CancelOrderDialog extends DialogFragment {
    private static final String KEY_CONTRACT_CODE = "contract_code";

    /**
     * Not kept in the arguments, so a dialog the system recreates has no listener, and success
     * then skips the callback.
     */
    private OnCancelListener listener;

    /**
     * Told when the positions are closed, so the host can hide its close-position button.
     */
    public interface OnCancelListener {
        void onHideAdsorption();
    }

    public static void show(String contractCode, FragmentManager fm, OnCancelListener listener) {
        CancelOrderDialog dialog = new CancelOrderDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CONTRACT_CODE, contractCode);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(fm, "CancelOrderDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.close_position)
                .setMessage(R.string.close_position_confirm)
                .setPositiveButton(R.string.confirm, (d, which) -> closePositions(requireArguments().getString(KEY_CONTRACT_CODE)))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void closePositions(String contractCode) {
        List<String> ids = new ArrayList<>();
        // Uses the positions the manager holds at the moment of the tap. A null list sends a
        // request with no ids.
        List<HoldPositionBean> positions = HoldPositionManager.getInstance().getHoldPositions();
        if (positions != null) {
            for (HoldPositionBean position : positions) {
                // Matches the contract code against each position's commodity id. For positions A,
                // B, A and code A, the ids of the two A positions are sent as "id1,id2".
                if (TextUtils.equals(contractCode, position.getCommodityId())) {
                    ids.add(position.getHoldPositionId());
                }
            }
        }
        // Copied into a local before the asynchronous call, so the callback uses the listener this
        // dialog had when the request started.
        final OnCancelListener l = listener;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appComponent.repositoryManager().obtainRetrofitService(SmartApiService.class)
                .cancelTradesBatch(TextUtils.join(",", ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        // Toast, then refresh, then callback. The manager reloads the positions,
                        // since this code does not remove the closed ones itself.
                        ToastUtils.show(R.string.close_position_success);
                        HoldPositionManager.getInstance().refresh();
                        if (l != null) {
                            l.onHideAdsorption();
                        }
                    }
                });
    }
}
