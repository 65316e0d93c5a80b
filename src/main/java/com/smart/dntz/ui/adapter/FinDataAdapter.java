/*
 * Binds each financial data set to an item_fin_data cell, showing only its picture and title; no
 * click handling is added here.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.FinDataBean;

import java.util.List;

/** Financial data grid: picture and title of each data set. */
public class FinDataAdapter extends SimpleAdapter<FinDataBean> {

    public FinDataAdapter(Context context, List<? extends FinDataBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // One layout only, so the viewType argument is ignored.
        return R.layout.item_fin_data;
    }

    @Override
    protected void bind(Holder holder, FinDataBean item, int position) {
        holder.setImage(R.id.iv_image, item.getImgUrl());
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
