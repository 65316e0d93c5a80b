package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.smart.dntz.R;
import com.smart.dntz.bean.BankBean;

import java.util.List;

/**
 * Picks one bank out of the list the server offers for binding a card.
 */
public class BankDialog extends DialogFragment {
    private List<BankBean> banks;
    private OnBankSelectListener listener;

    public interface OnBankSelectListener {
        void onBankSelected(BankBean bank);
    }

    public static void show(FragmentManager fm, List<BankBean> banks, OnBankSelectListener listener) {
        BankDialog dialog = new BankDialog();
        dialog.banks = banks;
        dialog.listener = listener;
        dialog.show(fm, "BankDialog");
    }

    /**
     * Recreated by the system (after a rotation or a restored process), it has lost the bank list and its
     * listener, which show() alone hands in: it closes instead of showing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (banks == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getBankName();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.select_bank_hint)
                .setItems(names, (d, which) -> {
                    if (listener != null) {
                        listener.onBankSelected(banks.get(which));
                    }
                })
                .create();
    }
}
