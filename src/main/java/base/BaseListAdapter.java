/*
 * Abstract RecyclerView adapter holding a row list and an inflater built from the constructor's
 * context. Subclasses create and bind holders through getInflater() and getItem().
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 基于 List 的 RecyclerView 适配器
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final LayoutInflater inflater;
    private final List<? extends T> data;

    public BaseListAdapter(Context context, List<? extends T> data) {
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, so the caller's later edits show up once the adapter is
        // notified.
        this.data = data;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public List<? extends T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        return data == null ? 0 : data.size();
    }
}
