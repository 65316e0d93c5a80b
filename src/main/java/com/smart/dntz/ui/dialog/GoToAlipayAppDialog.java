/*
 * Shows a fixed message that points the user to the payment app, with a single button to close it.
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
 * Tells the user to finish the payment in the Alipay app (recharge error 1409).
 */
public class GoToAlipayAppDialog extends DialogFragment {

    public static void show(FragmentManager fm) {
        new GoToAlipayAppDialog().show(fm, "GoToAlipayAppDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses resources only, so the dialog needs no arguments and rebuilds the same after
        // recreation.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tips)
                .setMessage(R.string.go_to_alipay_app_message)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
