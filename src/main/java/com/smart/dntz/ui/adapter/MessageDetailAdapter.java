/*
 * Shows message-detail rows from item_message_detail and passes taps through the base class to the
 * listener given in setItemClickListener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import com.smart.dntz.R;
import com.smart.dntz.bean.MessageDetailInfo;

import java.util.List;

import recycler.OnItemClickListener;

/** Messages: title, content, time and an unread dot. */
public class MessageDetailAdapter extends SimpleAdapter<MessageDetailInfo> {

    public MessageDetailAdapter(Context context, List<? extends MessageDetailInfo> data) {
        super(context, data);
    }

    /**
     * Only renames the base setter; the base onItemClick forwards the tapped view and its adapter
     * position after skipping NO_POSITION.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_message_detail;
    }

    @Override
    protected void bind(Holder holder, MessageDetailInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        // Minute precision on a 24-hour clock; seconds are dropped.
        holder.setText(R.id.tv_time, DateFormat.format("yyyy-MM-dd HH:mm", item.getCreateTime()));
        // A read message hides the dot with GONE, so the dot also gives up its space.
        holder.get(R.id.iv_unread).setVisibility(item.isReaded() ? View.GONE : View.VISIBLE);
    }
}
