/*
 * Shows the weekly master ranking, one row per MasterBean in list order.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.MasterBean;

import java.util.List;

/** Weekly master ranking: rank, avatar, nickname and the week's gain rate. */
public class WeeklyProfitAdapter extends SimpleAdapter<MasterBean> {

    public WeeklyProfitAdapter(Context context, List<? extends MasterBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_rank;
    }

    @Override
    protected void bind(Holder holder, MasterBean item, int position) {
        // The rank comes from the list position, so the list order is the ranking: position 0
        // shows 1.
        holder.setText(R.id.tv_rank, String.valueOf(position + 1));
        holder.setImage(R.id.iv_avatar, item.getProfilePhoto());
        holder.setText(R.id.tv_name, item.getNickname());
        // The rate is shown as given with "%" appended, so 12.5 shows as 12.5%.
        holder.setText(R.id.tv_value, item.getWeekGainRate() + "%");
    }
}
