/*
 * Binds AbPriceBean price rows into item_quotation_list; rows come only through setData, because
 * the constructor passes none.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.smart.quotation.bean.AbPriceBean;

import com.smart.dntz.R;

/**
 * Price list of the quotation tabs: name, code, latest price and change rate per row. Holds both
 * hot-market prices and channel prices.
 */
public class QuotationListAdapter extends SimpleAdapter<AbPriceBean> {

    public QuotationListAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_quotation_list;
    }

    @Override
    protected void bind(Holder holder, AbPriceBean item, int position) {
        holder.setText(R.id.tv_name, item.getContractName());
        holder.setText(R.id.tv_code, item.getContractCode());
        holder.setText(R.id.tv_price, item.getLatestPriceDisplay());
        if (item.getChangeRate() != null) {
            // Rising rows get a leading plus, while other rows print the rate as it is; a rising
            // 1.20 shows as +1.2%.
            holder.setText(R.id.tv_rate, (item.isRise() ? "+" : "") + item.getChangeRate().stripTrailingZeros().toPlainString() + "%");
        } else {
            holder.setText(R.id.tv_rate, "");
        }
        // The background follows isRise even when the rate is null and the text is empty.
        holder.get(R.id.tv_rate).setBackgroundColor(ContextCompat.getColor(context, item.isRise() ? R.color.chart_rise : R.color.chart_fall));
    }
}
