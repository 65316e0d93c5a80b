/*
 * Binds one pending order into a card. setData keeps the bean and listener and fills name,
 * direction, quantity and hang price, and the cancel and modify buttons pass that bean to the
 * listener.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;

/**
 * One pending (hang) order: product, direction, quantity and hang price, with cancel and modify
 * buttons.
 */
public class MinePendingOrderView extends FrameLayout {

    /**
     * Both callbacks receive the bean from the latest setData call.
     */
    public interface OrderActionListener {
        void onCancelOrderClick(PendingOrderBean pendingOrderBean);

        void onModifyOrderClick(PendingOrderBean pendingOrderBean);
    }

    private final TextView nameTv;
    private final TextView sideTv;
    private final TextView numTv;
    private final TextView priceTv;
    /**
     * Bean of the last setData call; it is null until then.
     */
    private PendingOrderBean bean;
    private OrderActionListener listener;

    public MinePendingOrderView(Context context) {
        this(context, null);
    }

    public MinePendingOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_mine_pending_order, this, true);
        nameTv = findViewById(R.id.tv_name);
        sideTv = findViewById(R.id.tv_side);
        numTv = findViewById(R.id.tv_num);
        priceTv = findViewById(R.id.tv_price);
        // Clicks read the fields at click time, so before setData they do nothing.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (listener != null) listener.onCancelOrderClick(bean);
        });
        findViewById(R.id.tv_modify).setOnClickListener(v -> {
            if (listener != null) listener.onModifyOrderClick(bean);
        });
    }

    public void setData(PendingOrderBean bean, OrderActionListener listener) {
        this.bean = bean;
        this.listener = listener;
        nameTv.setText(bean.getCommodityName());
        // Direction 1 means rise; any other value shows as a fall in the fall colour.
        boolean rise = bean.getOpenDirector() == 1;
        sideTv.setText(rise ? R.string.buy_rise : R.string.buy_fall);
        sideTv.setTextColor(getResources().getColor(rise ? R.color.chart_rise : R.color.chart_fall));
        numTv.setText(String.valueOf(bean.getQuantity()));
        // A missing hang price shows --.
        priceTv.setText(bean.getHungPrice() == null ? "--" : bean.getHungPrice().toPlainString());
    }
}
