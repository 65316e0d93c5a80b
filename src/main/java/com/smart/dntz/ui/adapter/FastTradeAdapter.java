package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.smart.dntz.ui.activity.QuotationDetailsActivity;

import java.util.List;

/**
 * Fast-trade rows: the quotation list cell; a tap opens the commodity's quotation page.
 */
public class FastTradeAdapter extends QuotationListAdapter {

    public FastTradeAdapter(Context context, List<? extends CommodityPriceBean> data) {
        super(context);
        setData(data);
    }

    @Override
    protected void onItemClick(View view, int position) {
        QuotationDetailsActivity.start(getItem(position).getContractCode());
    }
}
