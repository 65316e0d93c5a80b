/*
 * Binds each daily profit entry to the shared item_rank row, with the shown rank taken from the
 * entry's place in the list.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;

import java.util.List;

/** Daily profit ranking: rank, avatar, nickname and the day's profit. */
public class DailyProfitAdapter extends SimpleAdapter<DailyProfitResult.DailyProfitBean> {

    public DailyProfitAdapter(Context context, List<? extends DailyProfitResult.DailyProfitBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_rank;
    }

    @Override
    protected void bind(Holder holder, DailyProfitResult.DailyProfitBean item, int position) {
        // The list order is the ranking: position 0 shows 1, position 4 shows 5.
        holder.setText(R.id.tv_rank, String.valueOf(position + 1));
        holder.setImage(R.id.iv_avatar, item.getProfilePhoto());
        holder.setText(R.id.tv_name, item.getNickname());
        // The profit is shown as String.valueOf renders it, with no unit or rounding.
        holder.setText(R.id.tv_value, String.valueOf(item.getProfit()));
    }
}
