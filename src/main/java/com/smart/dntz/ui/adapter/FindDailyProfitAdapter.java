package com.smart.dntz.ui.adapter;

import android.content.Context;

/** Daily profit ranking of the find page: the first three rows only. */
public class FindDailyProfitAdapter extends DailyProfitAdapter {

    public FindDailyProfitAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemCount() {
        return Math.min(3, super.getItemCount());
    }
}
