/*
 * Receives the clicked row view and its adapter position from BaseViewHolder.
 */
package recycler;

import android.view.View;

/**
 * 列表条目点击
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
