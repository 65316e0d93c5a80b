/*
 * Binds each gain square entry to the item_rank row, reusing the ranking layout with its rank left
 * blank.
 */
package com.smart.dntz.ui.adapter;

import com.smart.dntz.R;
import com.smart.dntz.bean.GainSquareBean;

/** Gain square: avatar, nickname and what the user gained. */
public class GainSquareAdapter extends SimpleAdapter<GainSquareBean> {

    public GainSquareAdapter() {
        super(null, null);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_rank;
    }

    @Override
    protected void bind(Holder holder, GainSquareBean item, int position) {
        // Gain entries have no rank; clearing the text also removes a rank a reused holder may
        // still show.
        holder.setText(R.id.tv_rank, null);
        holder.setImage(R.id.iv_avatar, item.getProfilePhoto());
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_value, item.getContent());
    }
}
