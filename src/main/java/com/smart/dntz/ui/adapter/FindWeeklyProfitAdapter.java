package com.smart.dntz.ui.adapter;

import android.content.Context;

/** Weekly master ranking of the find page: the first three rows only. */
public class FindWeeklyProfitAdapter extends WeeklyProfitAdapter {

    public FindWeeklyProfitAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemCount() {
        return Math.min(3, super.getItemCount());
    }
}
