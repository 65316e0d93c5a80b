/*
 * Binds PermissionType values into key-value rows, resolving their name and description string
 * resources with the adapter's context.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.constant.PermissionType;

import java.util.List;

/** Permission explanations: each permission's name and why the app asks for it. */
public class PermissionAdapter extends SimpleAdapter<PermissionType> {

    public PermissionAdapter(Context context, List<? extends PermissionType> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_key_value;
    }

    @Override
    protected void bind(Holder holder, PermissionType item, int position) {
        // The context comes from the constructor or, if that was null, from the parent when the
        // first holder is made, which happens before any bind.
        holder.setText(R.id.tv_key, context.getString(item.getNameResId()));
        holder.setText(R.id.tv_value, context.getString(item.getDescResId()));
    }
}
