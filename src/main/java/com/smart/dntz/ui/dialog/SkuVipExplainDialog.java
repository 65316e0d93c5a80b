/*
 * Builds a plain AlertDialog with a fixed title, message and a confirm button; showDialog attaches
 * a new instance to the given FragmentManager under a fixed tag.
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
 * Explains the VIP SKUs of the order dialog; PlaceOrderDialog shows it once per install.
 */
public class SkuVipExplainDialog extends DialogFragment {

    public static void showDialog(FragmentManager fm) {
        new SkuVipExplainDialog().show(fm, "SkuVipExplainDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built in onCreateDialog so the fragment manager can rebuild it after a
        // configuration change; the confirm button has no listener and only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.sku_vip_explain_title)
                .setMessage(R.string.sku_vip_explain_content)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
