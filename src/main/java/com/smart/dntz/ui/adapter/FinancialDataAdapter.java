/*
 * Binds each calendar data entry to an item_financial_data row, copying its time, title and
 * previous, forecast and actual values into their own text views.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialDataBean;

import java.util.List;

/** Calendar data rows of one day: time, title, and previous / forecast / actual values. */
public class FinancialDataAdapter extends SimpleAdapter<FinancialDataBean> {

    public FinancialDataAdapter(Context context, List<? extends FinancialDataBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_financial_data;
    }

    @Override
    protected void bind(Holder holder, FinancialDataBean item, int position) {
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_title, item.getTitle());
        // The three values are passed through unformatted, so each view shows exactly the text the
        // bean returns, including an empty one.
        holder.setText(R.id.tv_previous, item.getPrevious());
        holder.setText(R.id.tv_forecast, item.getForecast());
        holder.setText(R.id.tv_actual, item.getActual());
    }
}
