package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;

/** Daily profit ranking of the find page: the first three rows only. */
public class FindDailyProfitAdapter extends DailyProfitAdapter {

    public FindDailyProfitAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemCount() {
        return Math.min(3, super.getItemCount());
    }

    /** FindFragment swaps first and second place of three or more, so first place sits in the middle. */
    @Override
    protected void bind(Holder holder, DailyProfitResult.DailyProfitBean item, int position) {
        super.bind(holder, item, position);
        if (getData().size() > 2 && position < 2) {
            holder.setText(R.id.tv_rank, String.valueOf(2 - position));
        }
    }
}
