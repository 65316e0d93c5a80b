/*
 * Builds a two-field form from the held position passed in as a serializable argument, pre-filled
 * with its current take-profit and stop-loss prices. On confirm it parses both fields and hands
 * them, with the same position, to the listener that show stored in a field. With no listener set,
 * confirm does nothing.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.smart.dntz.R;
import com.smart.dntz.bean.HoldPositionBean;

import java.math.BigDecimal;

/**
 * Edits the take-profit and stop-loss prices of a held position; the host sends them.
 */
public class TradeOrderModifyDialog extends DialogFragment {
    /**
     * Argument key under which show stores the position and onCreateDialog reads it back.
     */
    private static final String KEY_POSITION = "position";

    private OnModifyListener listener;

    public interface OnModifyListener {
        void onModifyProfitLoss(HoldPositionBean positionBean, BigDecimal tp, BigDecimal sl);
    }

    /**
     * positionBean must be non-null, because onCreateDialog calls its getters without a check.
     */
    public static void show(FragmentManager fm, HoldPositionBean positionBean, OnModifyListener listener) {
        TradeOrderModifyDialog dialog = new TradeOrderModifyDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_POSITION, positionBean);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(fm, "TradeOrderModifyDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final HoldPositionBean bean = (HoldPositionBean) requireArguments().getSerializable(KEY_POSITION);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Fields are appended to the vertical layout in call order, so take-profit sits above
        // stop-loss.
        final EditText tpEt = priceInput(layout, R.id.et_tp_price, R.string.stop_profit_price, bean.getTpPrice());
        final EditText slEt = priceInput(layout, R.id.et_sl_price, R.string.stop_loss_price, bean.getSlPrice());
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.set_profit_loss)
                .setView(layout)
                .setPositiveButton(R.string.confirm, (d, which) -> {
                    if (listener != null) {
                        BigDecimal tp;
                        BigDecimal sl;
                        // Both fields are parsed before the listener runs, so a bad value in
                        // either one, such as "1.2.3", drops the whole update and the dialog still
                        // closes.
                        try {
                            tp = price(tpEt);
                            sl = price(slEt);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // tp or sl is null when its field was left empty, so the listener must
                        // accept null for "no price".
                        listener.onModifyProfitLoss(bean, tp, sl);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * stripTrailingZeros followed by toPlainString shows 1.2500 as "1.25" and 100 as "100" rather
     * than in exponent form; a null value leaves the field blank so only the hint shows.
     */
    static EditText priceInput(LinearLayout parent, int id, int hint, BigDecimal value) {
        EditText et = new EditText(parent.getContext());
        et.setId(id);
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et.setHint(hint);
        if (value != null) {
            et.setText(value.stripTrailingZeros().toPlainString());
        }
        parent.addView(et);
        return et;
    }

    /**
     * An empty field means no price (null).
     */
    static BigDecimal price(EditText et) {
        // Trimming first makes a field of only spaces count as empty; other non-numeric text, such
        // as "abc", makes the BigDecimal constructor throw NumberFormatException, which the
        // confirm handler catches.
        String text = et.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : new BigDecimal(text);
    }
}
