/*
 * Shows the caller's text as the message of a dialog with a single confirm button. showDialog puts
 * the text into the fragment arguments, and onCreateDialog reads it from there, so the text
 * survives the fragment being recreated.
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
 * The text the server sends back when a withdrawal is held back.
 */
public class WithdrawRetainDialog extends DialogFragment {
    /**
     * Argument key shared by showDialog and onCreateDialog.
     */
    private static final String KEY_TIPS = "tips";

    public static void showDialog(String tips, FragmentManager fm) {
        WithdrawRetainDialog dialog = new WithdrawRetainDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TIPS, tips);
        dialog.setArguments(args);
        dialog.show(fm, "WithdrawRetainDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Only the message varies between calls; the title and button are fixed resources.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tips)
                .setMessage(requireArguments().getString(KEY_TIPS))
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
