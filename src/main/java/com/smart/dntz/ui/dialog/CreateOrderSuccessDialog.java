/*
 * Shows a confirmation naming the trade id of the order just placed. The bean travels in the
 * fragment arguments.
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
import com.smart.dntz.bean.PlaceOrderSuccessBean;

/**
 * Confirms an order placed without a coupon.
 */
public class CreateOrderSuccessDialog extends DialogFragment {
    private static final String KEY_DATA = "data";

    public static void showDialog(FragmentManager fm, PlaceOrderSuccessBean data) {
        CreateOrderSuccessDialog dialog = new CreateOrderSuccessDialog();
        Bundle args = new Bundle();
        // Stored as Serializable in the arguments, so the bean is still there when the system
        // recreates the dialog.
        args.putSerializable(KEY_DATA, data);
        dialog.setArguments(args);
        dialog.show(fm, "CreateOrderSuccessDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Reads the bean back with the key used by showDialog. The message shows only its trade
        // id.
        PlaceOrderSuccessBean data = (PlaceOrderSuccessBean) requireArguments().getSerializable(KEY_DATA);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.order_successfully)
                .setMessage(getString(R.string.create_order_success_message, data.getTradeId()))
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
