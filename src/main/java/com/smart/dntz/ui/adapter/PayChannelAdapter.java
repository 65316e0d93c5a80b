package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;

import com.smart.dntz.R;
import com.smart.dntz.bean.PayChannelBean;

/**
 * Pay channels of the recharge screen: one can be picked; the picked row shows its check mark.
 */
public class PayChannelAdapter extends SimpleAdapter<PayChannelBean> {

    public PayChannelAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_pay_channel;
    }

    @Override
    protected void onItemClick(View view, int position) {
        setSelectedPosition(position);
    }

    /**
     * The screens preselect their first channel with this call and then expect its amounts, so a
     * pick made in code is told to the selection listener like a tap.
     */
    @Override
    public void setSelectedPosition(int position) {
        super.setSelectedPosition(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position);
        }
    }

    @Override
    protected void bind(Holder holder, PayChannelBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.get(R.id.iv_check).setSelected(position == selectedPosition);
        holder.itemView.setSelected(position == selectedPosition);
    }
}
