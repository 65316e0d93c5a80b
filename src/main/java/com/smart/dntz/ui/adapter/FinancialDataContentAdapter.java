/*
 * Binds label and value pairs of a data detail to item_key_value rows, one pair per row.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;

/** Label and text rows of a financial data detail. */
public class FinancialDataContentAdapter extends SimpleAdapter<DescriptionBean.KeyValueBean> {

    public FinancialDataContentAdapter(Context context) {
        // Built with no list, so no rows appear until the host supplies pairs through the base
        // class's data setter.
        super(context, null);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_key_value;
    }

    @Override
    protected void bind(Holder holder, DescriptionBean.KeyValueBean item, int position) {
        holder.setText(R.id.tv_key, item.getKey());
        holder.setText(R.id.tv_value, item.getValue());
    }
}
