package com.smart.dntz.ui.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.smart.dntz.R;

/**
 * Congratulates a user who finished real-name verification and got its reward.
 */
public class ShowRealNameSuccessDialog {

    public static void showDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.real_name_success_title)
                .setMessage(R.string.real_name_success_message)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }
}
