/*
 * Presents the amount, payee and payee name in a confirm and cancel alert and calls the caller's
 * listener only on confirm. The texts travel in the arguments bundle. The listener is a plain
 * field set in show(), so it exists only on the instance that show() created. The caller supplies
 * everything through show(), and onCreateDialog reads it back.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.smart.dntz.R;

/**
 * Shows who receives the payment before a recharge is sent; confirm goes on with the recharge.
 */
public class RechargePayeeDialog extends DialogFragment {
    /**
     * Keys written in show() and read in onCreateDialog. They must match on both sides.
     */
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_PAYEE = "payee";
    private static final String KEY_NAME = "name";

    /**
     * Not stored in arguments or saved state. After the FragmentManager recreates the fragment, it
     * is null and confirm only dismisses.
     */
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Unlike RealNameTipsDialog.show, the FragmentManager comes first here, followed by the three
     * texts in the order the message resource uses them.
     */
    public static void show(FragmentManager fm, String amount, String payee, String payeeName, OnConfirmListener listener) {
        RechargePayeeDialog dialog = new RechargePayeeDialog();
        Bundle args = new Bundle();
        args.putString(KEY_AMOUNT, amount);
        args.putString(KEY_PAYEE, payee);
        args.putString(KEY_NAME, payeeName);
        dialog.setArguments(args);
        // Assigned before show() commits, so it is in place before the dialog can receive a tap.
        dialog.listener = listener;
        dialog.show(fm, "RechargePayeeDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when arguments are missing, which happens
        // only if show() was bypassed.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.recharge_payee_title)
                .setMessage(getString(R.string.recharge_payee_message, args.getString(KEY_AMOUNT),
                        args.getString(KEY_PAYEE), args.getString(KEY_NAME)))
                .setPositiveButton(R.string.confirm, (d, which) -> {
                    // The check covers both a null passed to show() and a recreated instance,
                    // where the field was never set.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
