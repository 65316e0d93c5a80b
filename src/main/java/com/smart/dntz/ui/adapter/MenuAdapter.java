/*
 * Shows home menu entries as icon-and-name cells, loading the icons with Glide. The list, the
 * click listener and an optional fixed cell width are set from outside through setters. Taps on a
 * cell are forwarded to the listener together with the cell's position.
 */
package com.smart.dntz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.HomeMenuBean;

import java.util.List;

import recycler.OnItemClickListener;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setItems is called; getItemCount reports 0 in that case.
     */
    private List<HomeMenuBean> items;
    private OnItemClickListener itemClickListener;
    /**
     * Null means cells keep the width given by the layout.
     */
    private Integer itemWidth;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIconIv;
        @BindView(R.id.tv_name)
        public TextView mNameTv;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The width is applied when a holder is created, so setItemWidth only affects holders
            // created after the call.
            if (itemWidth != null) {
                v.setLayoutParams(new RecyclerView.LayoutParams(itemWidth.intValue(), RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public MenuAdapter(Context ctx) {
        this.context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public HomeMenuBean getItem(int position) {
        return items.get(position);
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void notifyItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeMenuBean bean = items.get(position);
        Glide.with(this.context).load(bean.getIcon()).into(holder.mIconIv);
        holder.mNameTv.setText(bean.getName());
        // The lambda captures the position passed to this bind; a later rebind replaces the
        // listener with the new position.
        holder.itemView.setOnClickListener(view -> notifyItemClick(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_home_menu, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Only swaps the reference and notifies nothing, so the caller must refresh the adapter
     * itself.
     */
    public void setItems(List<HomeMenuBean> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemWidth(Integer width) {
        this.itemWidth = width;
    }
}
