/*
 * Lists message-centre categories from item_message_type and, on a tap, opens the detail screen
 * for that category's title and type instead of calling an outside listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;

import com.smart.dntz.R;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.ui.activity.MessageCenterDetailActivity;

import java.util.List;

/** Message kinds of the message centre: icon, name and unread count; a tap opens that kind. */
public class MessageTypeAdapter extends SimpleAdapter<MessageCenterInfo> {

    public MessageTypeAdapter(Context context, List<? extends MessageCenterInfo> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_message_type;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Overrides the base click, so a listener set through SimpleAdapter is never called here;
        // the position has already been checked against NO_POSITION.
        MessageCenterInfo item = getItem(position);
        MessageCenterDetailActivity.launch(view.getContext(), item.getTitle(), item.getType());
    }

    @Override
    protected void bind(Holder holder, MessageCenterInfo item, int position) {
        holder.setImage(R.id.iv_icon, item.getIcon());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_count, String.valueOf(item.getUnreadCount()));
        // A count of zero or below hides the badge, so a 0 is set as text but never shown.
        holder.get(R.id.tv_count).setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
