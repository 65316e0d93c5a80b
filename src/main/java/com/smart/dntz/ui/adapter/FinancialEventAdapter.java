/*
 * Binds each calendar event to an item_financial_event row, showing its time, country and event
 * text.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialEventBean;

import java.util.List;

/** Calendar events of one day: time, country and event text. */
public class FinancialEventAdapter extends SimpleAdapter<FinancialEventBean> {

    public FinancialEventAdapter(Context context, List<? extends FinancialEventBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_financial_event;
    }

    @Override
    protected void bind(Holder holder, FinancialEventBean item, int position) {
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_country, item.getCountry());
        // The event text goes into tv_title, the id the other rows use for their headline.
        holder.setText(R.id.tv_title, item.getEvent());
    }
}
