/*
 * Wraps a focusable PopupWindow that holds a RecyclerView list of strings. setData fills the list
 * and marks the current pick, and a tap moves the mark and reports the position to the listener.
 * The caller shows the window through getPopupWindow and closes it with dismiss.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.SimpleAdapter;

import java.util.List;

/** Drop-down list of names (the find page's variety filter); a pick is reported by position. */
public class SelectByPopupWindow {

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    private final PopupWindow popupWindow;
    private final SimpleAdapter<String> adapter;
    private OnItemSelectListener listener;

    public SelectByPopupWindow(Context context) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_select_by, null);
        RecyclerView listRv = content.findViewById(R.id.rv_list);
        listRv.setLayoutManager(new LinearLayoutManager(context));
        // Created with null data until setData supplies the names.
        adapter = new SimpleAdapter<String>(context, null) {
            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.item_select_by;
            }

            @Override
            protected void bind(Holder holder, String item, int position) {
                holder.setText(R.id.tv_name, item);
                // Only the row equal to the adapter's current pick is marked as selected.
                holder.itemView.setSelected(position == selectedPosition);
            }
        };
        adapter.setOnItemClickListener((view, position) -> {
            // The mark moves before the listener runs, and the popup stays open, so closing it is
            // left to the caller.
            adapter.setSelectedPosition(position);
            if (listener != null) {
                listener.onItemSelect(position);
            }
        });
        listRv.setAdapter(adapter);
        // Wraps its content in both directions; the true flag makes the window focusable.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    public void setData(List<String> names, int selectedPosition) {
        adapter.setData(names);
        // The pick is set after the data, so a position of 0 marks the first name.
        adapter.setSelectedPosition(selectedPosition);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
