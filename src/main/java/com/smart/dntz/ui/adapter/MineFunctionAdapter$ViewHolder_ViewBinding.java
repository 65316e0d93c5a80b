/*
 * Looks up the icon, function name, describe and label views of a row and stores them on a
 * MineFunctionAdapter.ViewHolder; unbind nulls all four and drops the holder. The constructor is
 * meant for the UI thread, and unbind works once per binding.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * Butter Knife binding for MineFunctionAdapter.ViewHolder: fills its view fields. unbind() undoes it.
 */
public class MineFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MineFunctionAdapter.ViewHolder target;

    @UiThread
    public MineFunctionAdapter$ViewHolder_ViewBinding(final MineFunctionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the view is missing or not the expected type,
        // so a layout change shows up as soon as the binding is constructed.
        target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
        target.mFunctionNameTv = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'mFunctionNameTv'", TextView.class);
        target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mDescribeTv'", TextView.class);
        target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabelTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFunctionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconIv = null;
        target.mFunctionNameTv = null;
        target.mDescribeTv = null;
        target.mLabelTv = null;
    }
}
