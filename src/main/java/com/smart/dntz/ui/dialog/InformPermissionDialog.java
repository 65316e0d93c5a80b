/*
 * Keeps at most one permission explanation on screen at a time. show() closes any earlier dialog
 * held in the static current field, passes title and text through fragment arguments and records
 * the new dialog so close() can dismiss it. onCreateDialog() reads those arguments back into a
 * plain AlertDialog with no buttons.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Says why a permission is asked for while the system request is on screen; close() takes it away
 * once the request has been answered.
 */
public class InformPermissionDialog extends DialogFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    /**
     * Holds the most recently shown dialog; close() sets it back to null.
     */
    private static InformPermissionDialog current;

    public static void show(FragmentManager fm, String title, String content) {
        // Dismissing first means a second show() replaces the earlier explanation instead of
        // stacking a second one on top.
        close();
        InformPermissionDialog dialog = new InformPermissionDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        dialog.setArguments(args);
        dialog.show(fm, "InformPermissionDialog");
        current = dialog;
    }

    public static void close() {
        if (current != null) {
            // Works even after the host has saved its state, where plain dismiss() would throw.
            current.dismissAllowingStateLoss();
            current = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_CONTENT))
                .create();
    }
}
