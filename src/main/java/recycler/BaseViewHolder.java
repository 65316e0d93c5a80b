/*
 * Wires the click listener once, at holder creation, so rebinding rows never adds another handler.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 点击整行时把当前位置交给 OnItemClickListener 的 ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        if (listener != null) {
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Clicks on a removed or not-yet-laid-out item report NO_POSITION and are dropped.
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(v, position);
            });
        }
    }
}
