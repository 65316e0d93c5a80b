/*
 * Lists hourly data entries with their time and content, collapsing the content to two lines until
 * the row is tapped. The adapter is its own item click listener: onItemClick flips the bean's
 * expand flag and rebinds that row, and onBindViewHolder reads the flag to pick the line limit.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.HourlyDataBean;

import java.util.List;

import base.BaseListAdapter;
import recycler.BaseViewHolder;
import recycler.OnItemClickListener;

public class HourlyDataAdapter extends BaseListAdapter<HourlyDataBean, HourlyDataAdapter.ViewHolder> implements OnItemClickListener {
    private Context context;

    @Override
    public void onItemClick(View view, int position) {
        final HourlyDataBean bean = getItem(position);
        // The flag lives in the bean, not in the holder, so each row keeps its state when views
        // are recycled.
        bean.setExpand(!bean.isExpand());
        notifyItemChanged(position);
    }

    public HourlyDataAdapter(Context ctx, List<? extends HourlyDataBean> hourlyDataBeanList) {
        super(ctx, hourlyDataBeanList);
        this.context = ctx;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_new_tag)
        public TextView nNewTagTv;
        @BindView(R.id.tv_content)
        public TextView mContentTv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_hourly_data, parent, false);
        // The adapter is handed to the holder as its listener, which routes row taps to
        // onItemClick.
        return new ViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HourlyDataBean bean = getItem(position);
        holder.mTimeTv.setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.getTime()));
        holder.mContentTv.setText(bean.getContent());
        holder.mContentTv.setMaxLines(bean.isExpand()? Integer.MAX_VALUE : 2);
        // Only the first item gets the new tag. Every other position hides it explicitly so
        // recycled views don't keep it.
        if (position == 0) {
            holder.nNewTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.nNewTagTv.setVisibility(View.GONE);
        }
    }
}
