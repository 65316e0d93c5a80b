package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import recycler.OnItemClickListener;

/**
 * Shared base of this package's list adapters: it keeps the rows (the caller's list itself, so
 * rows the caller appends show after a notify), the click listeners and the selected row.
 */
public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter.Holder> {

    /** A row was picked; only its position is passed. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    protected Context context;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    protected OnItemSelectedListener onItemSelectedListener;
    protected int selectedPosition = -1;

    protected SimpleAdapter(Context context, List<? extends T> data) {
        this.context = context;
        setData(data);
    }

    protected abstract int getLayoutId(int viewType);

    /** Makes a row's view; rows that are a widget of their own override this. */
    protected View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    }

    /** A full-width row holding the given view. */
    protected static View asRow(View view) {
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    protected abstract void bind(Holder holder, T item, int position);

    @SuppressWarnings("unchecked")
    public void setData(List<? extends T> data) {
        this.data = data == null ? new ArrayList<>() : (List<T>) data;
    }

    public List<T> getData() {
        return data;
    }

    /** Null when the position is outside the rows. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /** Marks the row selected and tells the selection listener. */
    protected void select(int position) {
        setSelectedPosition(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position);
        }
    }

    protected void onItemClick(View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = createItemView(parent, viewType);
        Holder holder = new Holder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bind(holder, getItem(position), position);
    }

    /** Row holder that finds its views by id once and keeps them. */
    public static class Holder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public Holder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V get(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public void setText(int id, CharSequence text) {
            TextView textView = get(id);
            textView.setText(text);
        }

        public void setImage(int id, String url) {
            ImageView imageView = get(id);
            Glide.with(itemView.getContext()).load(url).into(imageView);
        }
    }
}
