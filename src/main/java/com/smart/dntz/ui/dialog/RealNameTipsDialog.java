/*
 * Builds a one-button alert from three strings kept in the fragment arguments. Name and amount
 * fill a formatted string resource, and tips, when present, is appended on its own line. The
 * values go in through show() and are read back in onCreateDialog. Because they live in the
 * arguments bundle, they are still there if the FragmentManager recreates the fragment.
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
 * Reminds the user to pay from an account in their own real name (recharge error 901).
 */
public class RealNameTipsDialog extends DialogFragment {
    /**
     * Bundle keys shared by show() and onCreateDialog. Changing one side without the other yields
     * null values.
     */
    private static final String KEY_NAME = "name";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_TIPS = "tips";

    /**
     * No argument is checked, so any of the three may be null, and fm must be able to commit the
     * show.
     */
    public static void show(String name, String amount, String tips, FragmentManager fm) {
        RealNameTipsDialog dialog = new RealNameTipsDialog();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, name);
        args.putString(KEY_AMOUNT, amount);
        args.putString(KEY_TIPS, tips);
        dialog.setArguments(args);
        dialog.show(fm, "RealNameTipsDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if the fragment was created without show()
        // setting arguments.
        Bundle args = requireArguments();
        // Name and amount are passed to the resource's format placeholders as they are, including
        // null.
        String message = getString(R.string.real_name_tips_message, args.getString(KEY_NAME), args.getString(KEY_AMOUNT));
        String tips = args.getString(KEY_TIPS);
        // Example: message M with tips T becomes M, a newline, then T. Null tips leaves M
        // unchanged, while an empty string still adds a trailing newline.
        if (tips != null) {
            message = message + "\n" + tips;
        }
        // The positive button has no listener, so it only dismisses.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tips)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
