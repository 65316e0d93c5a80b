/*
 * Binds loss rewards into the shared key-value row layout, with the name as key and the amount as
 * value.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.LossRewardBean;

import java.util.List;

/** Rewards in the loss box: name and amount. */
public class MysteryGiftAdapter extends SimpleAdapter<LossRewardBean> {

    public MysteryGiftAdapter(Context context, List<? extends LossRewardBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_key_value;
    }

    @Override
    protected void bind(Holder holder, LossRewardBean item, int position) {
        holder.setText(R.id.tv_key, item.getName());
        // stripTrailingZeros then toPlainString turns 5.00 into 5, 12.50 into 12.5 and 100.00 into
        // 100 rather than 1E+2, before the yuan unit string wraps it.
        holder.setText(R.id.tv_value, context.getString(R.string.unit_yuan, item.getReward().stripTrailingZeros().toPlainString()));
    }
}
