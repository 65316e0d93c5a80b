// Stand-in for MVPArms (com.jess.arms), which is not served: base of the app's dialog fragments;
// only this minified name and these minified members are used in the tree. s2 = layout id
// (inflated, ButterKnife bound), u2 then v2 run once the view exists (getDialog() is ready),
// q2 = window gravity, t2 = window width, w2 / y2 = show / hide a waiting dialog.
package com.jess.arms.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class d_2 extends DialogFragment {
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    public abstract int s2();

    public abstract void u2();

    public abstract void v2();

    public int q2() {
        return Gravity.CENTER;
    }

    public int t2() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(s2(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        u2();
        v2();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(t2(), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(q2());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        y2();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    public void w2(int messageRes, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(requireContext());
        }
        loadingDialog.setMessage(getString(messageRes));
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void y2() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
