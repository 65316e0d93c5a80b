/*
 * Shows one alert with the amount the user asked for and the limit the channel allows. Both values
 * are kept in the fragment arguments.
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
 * Tells the user the chosen channel cannot take this amount (recharge error 950).
 */
public class BankUnavailableDialog extends DialogFragment {
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_LIMIT = "limit";

    /**
     * Both values go into the arguments rather than fields, so a dialog the system recreates still
     * has its message.
     */
    public static void show(FragmentManager fm, String amount, String limit) {
        BankUnavailableDialog dialog = new BankUnavailableDialog();
        Bundle args = new Bundle();
        args.putString(KEY_AMOUNT, amount);
        args.putString(KEY_LIMIT, limit);
        dialog.setArguments(args);
        dialog.show(fm, "BankUnavailableDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // The format string receives the amount first and the limit second. A null positive
        // listener only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tips)
                .setMessage(getString(R.string.bank_unavailable_message, args.getString(KEY_AMOUNT), args.getString(KEY_LIMIT)))
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
