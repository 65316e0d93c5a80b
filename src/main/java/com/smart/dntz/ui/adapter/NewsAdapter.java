/*
 * Binds news beans into item_news rows, loading each picture from its URL with Glide through the
 * holder.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;

import com.smart.dntz.R;
import com.smart.dntz.bean.NewsBean;

import java.util.List;

/** News rows: picture, title and publish time. */
public class NewsAdapter extends SimpleAdapter<NewsBean> {

    public NewsAdapter(Context context, List<? extends NewsBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_news;
    }

    @Override
    protected void bind(Holder holder, NewsBean item, int position) {
        // Glide loads into the reused image view asynchronously; the time is shown as the bean's
        // own string, unchanged.
        holder.setImage(R.id.iv_image, item.getImgUrl());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getTime());
    }
}
