package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.FlowRecordBean;

import java.util.List;

/** Withdrawal history: the recharge row with the amount shown as paid out. */
public class WithdrawRecordAdapter extends RechargeRecordAdapter {

    public WithdrawRecordAdapter(Context context, List<? extends FlowRecordBean> data) {
        super(context, data);
    }

    @Override
    protected void bind(Holder holder, FlowRecordBean item, int position) {
        super.bind(holder, item, position);
        holder.setText(R.id.tv_amount, "-" + item.getAmount());
    }
}
