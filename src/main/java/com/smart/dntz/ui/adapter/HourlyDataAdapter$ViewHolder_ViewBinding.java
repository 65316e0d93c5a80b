/*
 * Finds three text views by id in the row view and stores them on a HourlyDataAdapter.ViewHolder;
 * unbind sets those fields back to null. The binding keeps its holder only until the first unbind,
 * so a second unbind throws instead of clearing again.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * Butter Knife binding for HourlyDataAdapter.ViewHolder: fills its view fields. unbind() undoes it.
 */
public class HourlyDataAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HourlyDataAdapter.ViewHolder target;

    @UiThread
    public HourlyDataAdapter$ViewHolder_ViewBinding(final HourlyDataAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not a TextView, and the quoted
        // field name appears in that message, so a layout change fails when the binding is
        // constructed rather than later.
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
        target.nNewTagTv = Utils.findRequiredViewAsType(source, R.id.tv_new_tag, "field 'nNewTagTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HourlyDataAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTimeTv = null;
        target.nNewTagTv = null;
        target.mContentTv = null;
    }
}
