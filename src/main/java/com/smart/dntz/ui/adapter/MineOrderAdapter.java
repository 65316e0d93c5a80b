/*
 * Shows held positions, each in a MineOrderView made in code, and passes every view its bean
 * together with the same action listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.widge.MineOrderView;

import java.util.List;

/** Held positions, one MineOrderView each; its buttons go to the action listener. */
public class MineOrderAdapter extends SimpleAdapter<HoldPositionBean> {
    private MineOrderView.OrderActionListener actionListener;

    public MineOrderAdapter(Context context, List<? extends HoldPositionBean> data) {
        super(context, data);
    }

    /**
     * The field is read only in bind, so a change reaches a row the next time that row is bound.
     */
    public void setActionListener(MineOrderView.OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Unused, because createItemView is overridden.
        return 0;
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        return asRow(new MineOrderView(parent.getContext()));
    }

    @Override
    protected void bind(Holder holder, HoldPositionBean item, int position) {
        ((MineOrderView) holder.itemView).setData(item, actionListener);
    }
}
