/*
 * Shows a single numeric input and, when confirm is pressed, passes its trimmed text to the
 * listener registered with setOnConfirmListener. The listener is kept in a plain field and must be
 * set before the dialog is shown; with none set, confirm only closes the dialog.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.smart.dntz.R;

/**
 * Asks for the SMS code the server wants before it accepts a withdrawal.
 */
public class WithdrawCheckCodeDialog extends DialogFragment {
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm(String checkCode);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final EditText codeEt = new EditText(requireContext());
        codeEt.setId(R.id.et_verification_code);
        codeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeEt.setHint(R.string.hint_please_input_verification_code);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.withdraw_check_code_title)
                .setView(codeEt)
                .setPositiveButton(R.string.confirm, (d, which) -> {
                    if (listener != null) {
                        // No format check happens here: a blank field reaches the listener as an
                        // empty string, and a code of any length is passed on.
                        listener.onConfirm(codeEt.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
