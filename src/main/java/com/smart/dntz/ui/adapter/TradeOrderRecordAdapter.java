/*
 * Lists closed trades with their product, direction, profit and close time. A tag marks the trades
 * created at or after a threshold that the host supplies in seconds.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import com.smart.dntz.R;
import com.smart.dntz.bean.TradeRecordBean;

import java.util.List;

/**
 * Closed trades: product, direction, profit and close time. Trades opened after the gift-point
 * start time (seconds) show the gift tag.
 */
public class TradeOrderRecordAdapter extends SimpleAdapter<TradeRecordBean> {
    /**
     * Stays 0 until setStartTime is called, so until then every trade with a non-negative create
     * time shows the tag.
     */
    private long startTime;

    public TradeOrderRecordAdapter(Context context, List<? extends TradeRecordBean> data) {
        super(context, data);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_trade_record;
    }

    @Override
    protected void bind(Holder holder, TradeRecordBean item, int position) {
        holder.setText(R.id.tv_title, item.getShopName());
        // Direction 1 reads as buy-rise, and every other value reads as buy-fall.
        holder.setText(R.id.tv_side, context.getString(item.getOpenDirector() == 1 ? R.string.buy_rise : R.string.buy_fall));
        holder.setText(R.id.tv_amount, String.valueOf(item.getProfit()));
        holder.setText(R.id.tv_time, DateFormat.format("yyyy/MM/dd HH:mm:ss", item.getCloseTime()));
        // The threshold is in seconds and createTime is in milliseconds, so the threshold is
        // scaled by 1000: a start time of 100 compares against 100000.
        holder.get(R.id.tv_tag).setVisibility(item.getCreateTime() >= startTime * 1000 ? View.VISIBLE : View.GONE);
    }
}
