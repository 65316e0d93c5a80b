/*
 * Binds flow records into item_flow_record rows and opens TransactionDetailActivity with the
 * tapped record, bypassing any outside click listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import com.smart.dntz.R;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.ui.activity.TransactionDetailActivity;

import java.util.List;

/** Recharge history: where the money came from, amount and time; a tap opens the detail. */
public class RechargeRecordAdapter extends SimpleAdapter<FlowRecordBean> {

    public RechargeRecordAdapter(Context context, List<? extends FlowRecordBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_flow_record;
    }

    @Override
    protected void onItemClick(View view, int position) {
        TransactionDetailActivity.start(view.getContext(), getItem(position));
    }

    @Override
    protected void bind(Holder holder, FlowRecordBean item, int position) {
        holder.setText(R.id.tv_title, item.getPayFor());
        // A plus sign is put in front of whatever text getAmount gives when joined to a string.
        holder.setText(R.id.tv_amount, "+" + item.getAmount());
        // Shows the time with seconds and with slashes between the date parts.
        holder.setText(R.id.tv_time, DateFormat.format("yyyy/MM/dd HH:mm:ss", item.getTime()));
    }
}
