/*
 * Lists FollowOrderBean items, each row being a NewFollowOrderView made in code rather than
 * inflated, and hands each bean to its view to draw.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.widge.NewFollowOrderView;

/** Masters' open orders, one NewFollowOrderView each. */
public class MasterOrderAdapter extends SimpleAdapter<FollowOrderBean> {

    public MasterOrderAdapter() {
        // Starts with no context and no rows; the base class takes the context from the parent
        // when the first holder is made, and uses an empty list until setData.
        super(null, null);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Never used, because createItemView is overridden and does not inflate.
        return 0;
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        return asRow(new NewFollowOrderView(parent.getContext()));
    }

    @Override
    protected void bind(Holder holder, FollowOrderBean item, int position) {
        ((NewFollowOrderView) holder.itemView).setData(item);
    }
}
