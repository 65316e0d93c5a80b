/*
 * Shows the withdrawal channels, and a tap makes one of them the selected channel.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;

import com.smart.dntz.R;
import com.smart.dntz.bean.WithdrawChannelBean;

/**
 * Withdrawal channels (bank cards): name and card number; one can be picked.
 */
public class WithdrawCardAdapter extends SimpleAdapter<WithdrawChannelBean> {

    public WithdrawCardAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_withdraw_card;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // The tap goes to the inherited select(), and bind then marks that row through
        // selectedPosition.
        select(position);
    }

    @Override
    protected void bind(Holder holder, WithdrawChannelBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_card_no, item.getCardNo());
        // Only the row at selectedPosition gets the checked state on its check icon.
        holder.get(R.id.iv_check).setSelected(position == selectedPosition);
    }
}
