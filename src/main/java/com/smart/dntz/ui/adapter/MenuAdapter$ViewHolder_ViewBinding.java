/*
 * Finds a menu row's icon and name views and stores them on a MenuAdapter.ViewHolder, then nulls
 * both on unbind. The binding holds its holder only until that first unbind.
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
 * Butter Knife binding for MenuAdapter.ViewHolder: fills its view fields. unbind() undoes it.
 */
public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter.ViewHolder target;

    @UiThread
    public MenuAdapter$ViewHolder_ViewBinding(final MenuAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with the field name in the message when the layout lacks this id or the view has
        // another type.
        target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconIv = null;
        target.mNameTv = null;
    }
}
