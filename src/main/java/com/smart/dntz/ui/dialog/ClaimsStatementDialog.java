/*
 * Shows the fixed claims statement in a single-button alert.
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
 * The claims statement behind the order dialog's "details" link.
 */
public class ClaimsStatementDialog extends DialogFragment {

    public static void showDialog(FragmentManager fm) {
        new ClaimsStatementDialog().show(fm, "ClaimsStatementDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both the title and the text are resources, so the dialog needs no arguments and rebuilds
        // the same after recreation.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.claims_statement_title)
                .setMessage(R.string.claims_statement_content)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
