/*
 * Builds an alert dialog whose title, message and two button labels come from fragment arguments
 * set in newInstance, so the texts survive the fragment being recreated. A part whose text is null
 * or empty is left out, so passing an empty cancel text gives a single-button dialog. Button taps
 * are forwarded to the Listener given through setListener.
 */
package cn.smart.base.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 通用确认/取消弹窗：标题、内容、确认按钮文字、取消按钮文字；文字为空的部分不显示
 */
public class ConfirmCancelDialog extends DialogFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_CONFIRM = "confirm";
    private static final String KEY_CANCEL = "cancel";

    /**
     * A plain field, not kept in the arguments, so a recreated dialog has no listener until
     * setListener is called again.
     */
    private Listener listener;

    public static ConfirmCancelDialog newInstance(String title, String content, String confirmText,
                                                  String cancelText) {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CONFIRM, confirmText);
        args.putString(KEY_CANCEL, cancelText);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so instances
        // should come from newInstance.
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String title = args.getString(KEY_TITLE);
        String content = args.getString(KEY_CONTENT);
        String confirm = args.getString(KEY_CONFIRM);
        String cancel = args.getString(KEY_CANCEL);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(content)) builder.setMessage(content);
        if (!TextUtils.isEmpty(confirm)) {
            // The AlertDialog dismisses itself after either button; the callback runs only when a
            // listener is set at tap time.
            builder.setPositiveButton(confirm, (d, which) -> {
                if (listener != null) listener.onConfirm();
            });
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, (d, which) -> {
                if (listener != null) listener.onCancel();
            });
        }
        return builder.create();
    }

    /**
     * Receives the positive and negative button taps; a method is never called when its button was
     * left out for empty text.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
