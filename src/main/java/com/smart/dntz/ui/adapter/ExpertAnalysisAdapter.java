/*
 * Binds each expert analysis entry to the item_news row, the layout HomeAdapter also uses for
 * expert views, filling picture, title and time.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.ExpertAnalysisBean;

import java.util.List;

/** Expert views: picture, title and publish time. */
public class ExpertAnalysisAdapter extends SimpleAdapter<ExpertAnalysisBean> {

    public ExpertAnalysisAdapter(Context context, List<? extends ExpertAnalysisBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // One layout only, so viewType is ignored.
        return R.layout.item_news;
    }

    @Override
    protected void bind(Holder holder, ExpertAnalysisBean item, int position) {
        holder.setImage(R.id.iv_image, item.getImgUrl());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getTime());
    }
}
