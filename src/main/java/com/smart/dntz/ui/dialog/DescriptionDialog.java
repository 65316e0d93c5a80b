/*
 * Shows an explanation text. The two showDialog overloads store different kinds of value under the
 * same argument key. onCreateDialog tells them apart by type: a resource id goes through
 * getString, and text is parsed as HTML.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.smart.dntz.R;
import com.smart.dntz.constant.DescriptionType;

/**
 * An explanation text: either server-sent html (the withdraw notes) or a fixed statement named by
 * a DescriptionType.
 */
public class DescriptionDialog extends DialogFragment {
    private static final String KEY_CONTENT = "content";

    public static void showDialog(String content, FragmentManager fm) {
        DescriptionDialog dialog = new DescriptionDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        dialog.setArguments(args);
        dialog.show(fm, "DescriptionDialog");
    }

    public static void showDialog(DescriptionType type, FragmentManager fm) {
        int textRes;
        // Every DescriptionType maps to the hang-order statement, because the default case falls
        // into it.
        switch (type) {
            case HANG_ORDER_STATEMENT:
            default:
                textRes = R.string.hang_order_statement;
                break;
        }
        DescriptionDialog dialog = new DescriptionDialog();
        Bundle args = new Bundle();
        // putInt under the same key as the text overload, so the value's type is what marks a
        // resource id.
        args.putInt(KEY_CONTENT, textRes);
        dialog.setArguments(args);
        dialog.show(fm, "DescriptionDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // An Integer value is a string resource. Any other value is treated as HTML text and
        // parsed, so tags such as <br> become formatting.
        CharSequence content = args.get(KEY_CONTENT) instanceof Integer
                ? getString(args.getInt(KEY_CONTENT))
                : Html.fromHtml(String.valueOf(args.getString(KEY_CONTENT)));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.description)
                .setMessage(content)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
