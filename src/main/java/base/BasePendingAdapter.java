/*
 * Adds a per-position expanded flag to the list adapter. toggleExpand flips the flag and redraws
 * only that row, and subclasses read isExpanded while binding.
 */
package base;

import android.content.Context;
import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 可展开条目的列表适配器：记录每个位置的展开状态，切换时只刷新该行
 */
public abstract class BasePendingAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<T, VH> {
    /**
     * Keyed by position, not by item, so the flags do not shift when rows are inserted or removed.
     * Unset positions read as false.
     */
    private final SparseBooleanArray expanded = new SparseBooleanArray();

    public BasePendingAdapter(Context context, List<? extends T> data) {
        super(context, data);
    }

    public boolean isExpanded(int position) {
        return expanded.get(position);
    }

    public void toggleExpand(int position) {
        expanded.put(position, !expanded.get(position));
        notifyItemChanged(position);
    }
}
