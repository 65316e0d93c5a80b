/*
 * Shows order quantities in item_order_num cells. A tap selects the cell through the base select,
 * which redraws every row and tells the selection listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.smart.dntz.R;
import com.smart.dntz.bean.OrderNumBean;

/**
 * Order quantity grid of the place-order screen. The picked cell is drawn in the colour of the
 * open direction (1 rise, 2 fall).
 */
public class OrderNumAdapter extends SimpleAdapter<OrderNumBean> {
    /**
     * Only 1 gives the rise colour; any other value gives the fall colour.
     */
    private int openDirector = 1;

    public OrderNumAdapter(Context context) {
        super(context, null);
    }

    /**
     * Despite its name, this sets the selection listener; taps never reach a click listener
     * because onItemClick is overridden.
     */
    public void setOnItemClickListener(OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener);
    }

    public void setOpenDirector(int openDirector) {
        this.openDirector = openDirector;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_order_num;
    }

    @Override
    protected void onItemClick(View view, int position) {
        select(position);
    }

    @Override
    protected void bind(Holder holder, OrderNumBean item, int position) {
        TextView numTv = holder.get(R.id.tv_num);
        numTv.setText(item.getText());
        boolean selected = position == selectedPosition;
        numTv.setSelected(selected);
        // Unselected cells keep color_333333 whatever the direction; with direction 2 and cell 3
        // picked, only cell 3 turns chart_fall.
        int color = !selected ? R.color.color_333333 : openDirector == 1 ? R.color.chart_rise : R.color.chart_fall;
        numTv.setTextColor(ContextCompat.getColor(context, color));
    }
}
