/*
 * Binds one held position into a card and turns its buttons into callbacks. setData stores the
 * bean and listener and fills the texts, and each click handler later reads those two fields, so
 * clicks before setData reach no listener. Which callback the overnight button calls depends on
 * the bean's current overnight flag.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.HoldPositionBean;

/**
 * One held position: product, direction, quantity, open price and TP/SL, with buttons to set
 * TP/SL, to keep it overnight (or cancel that), to close it and to open its quotation.
 */
public class MineOrderView extends FrameLayout {

    /**
     * Each callback receives the bean given to the latest setData call.
     */
    public interface OrderActionListener {
        void onSetProfitLossClick(HoldPositionBean holdPositionBean);

        void onOvernightClick(HoldPositionBean holdPositionBean);

        void onOpenQuotation(HoldPositionBean holdPositionBean);

        void onCancelOvernightOrder(HoldPositionBean holdPositionBean);

        void onCloseOrderClick(HoldPositionBean holdPositionBean);
    }

    private final TextView nameTv;
    private final TextView sideTv;
    private final TextView numTv;
    private final TextView priceTv;
    private final TextView tpSlTv;
    private final TextView overnightTv;
    private HoldPositionBean bean;
    private OrderActionListener listener;

    public MineOrderView(Context context) {
        this(context, null);
    }

    public MineOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_mine_order, this, true);
        nameTv = findViewById(R.id.tv_name);
        sideTv = findViewById(R.id.tv_side);
        numTv = findViewById(R.id.tv_num);
        priceTv = findViewById(R.id.tv_price);
        tpSlTv = findViewById(R.id.tv_tp_sl);
        overnightTv = findViewById(R.id.tv_overnight);
        // Handlers are set once here but read bean and listener only when clicked, so a reused
        // view reports whichever position it was last bound to.
        findViewById(R.id.tv_quotation).setOnClickListener(v -> {
            if (listener != null) listener.onOpenQuotation(bean);
        });
        findViewById(R.id.tv_set_profit_loss).setOnClickListener(v -> {
            if (listener != null) listener.onSetProfitLossClick(bean);
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> {
            if (listener != null) listener.onCloseOrderClick(bean);
        });
        overnightTv.setOnClickListener(v -> {
            // The same button either cancels overnight holding or requests it, matching the label
            // chosen in setData.
            if (listener == null) return;
            if (bean.isOverNight()) {
                listener.onCancelOvernightOrder(bean);
            } else {
                listener.onOvernightClick(bean);
            }
        });
    }

    public void setData(HoldPositionBean bean, OrderActionListener listener) {
        this.bean = bean;
        this.listener = listener;
        nameTv.setText(bean.getShopName());
        // A null direction counts as a fall; only the value 1 means rise.
        boolean rise = bean.getOpenDirector() != null && bean.getOpenDirector() == 1;
        sideTv.setText(rise ? R.string.buy_rise : R.string.buy_fall);
        sideTv.setTextColor(getResources().getColor(rise ? R.color.chart_rise : R.color.chart_fall));
        numTv.setText(String.valueOf(bean.getNum()));
        // Missing prices show --. Take-profit and stop-loss share one text, so a position with
        // only take-profit set shows 105 / --.
        priceTv.setText(bean.getHoldPositionPrice() == null ? "--" : bean.getHoldPositionPrice().toPlainString());
        tpSlTv.setText((bean.getTpPrice() == null ? "--" : bean.getTpPrice().toPlainString()) + " / "
                + (bean.getSlPrice() == null ? "--" : bean.getSlPrice().toPlainString()));
        // The label follows the same flag as the click handler, so the text and the action agree.
        overnightTv.setText(bean.isOverNight() ? R.string.cancel_overnight : R.string.overnight);
    }
}
