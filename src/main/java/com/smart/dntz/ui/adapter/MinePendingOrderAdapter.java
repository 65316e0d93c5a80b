/*
 * Shows pending orders, each in a MinePendingOrderView made in code, and gives each view its bean
 * and the shared action listener at bind time.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.widge.MinePendingOrderView;

import java.util.List;

/** Pending orders, one MinePendingOrderView each; its buttons go to the action listener. */
public class MinePendingOrderAdapter extends SimpleAdapter<PendingOrderBean> {
    private MinePendingOrderView.OrderActionListener actionListener;

    public MinePendingOrderAdapter(Context context, List<? extends PendingOrderBean> data) {
        super(context, data);
    }

    /**
     * Read only in bind, so a new listener reaches a row when that row is next bound.
     */
    public void setActionListener(MinePendingOrderView.OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return 0;
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // asRow gives the view made in code full width and wrapped height, which an inflated
        // layout would otherwise supply.
        return asRow(new MinePendingOrderView(parent.getContext()));
    }

    @Override
    protected void bind(Holder holder, PendingOrderBean item, int position) {
        ((MinePendingOrderView) holder.itemView).setData(item, actionListener);
    }
}
