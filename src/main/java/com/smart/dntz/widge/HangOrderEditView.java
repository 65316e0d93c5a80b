/*
 * Keeps a price text field and a range label for a hang order. setContractInfo fixes the step unit
 * and scale and seeds the field with the latest quoted price, the minus and plus buttons move the
 * typed price by one unit, and checkInput and the getters hand the entered values to the caller.
 * The field text is the only store of the price, so getHangPrice parses it again on each call.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.smart.base.utils.ToastUtils;
import cn.smart.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.PriceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Hang-order input of the place-order screen: the price at which the order should open (starting
 * at the latest price, stepped by the minimum price unit with the minus and plus buttons) and the
 * tolerated range around it. The statement link asks the listener to explain hang orders.
 */
public class HangOrderEditView extends LinearLayout {

    public interface OnHangOrderStatementListener {
        void onHangOrderStatementClick();
    }

    private final EditText priceEt;
    private final TextView rangeTv;
    private OnHangOrderStatementListener listener;
    /**
     * Step size. It falls back to one when no unit is given, so a contract without one steps by
     * whole numbers.
     */
    private BigDecimal unit = BigDecimal.ONE;
    /**
     * Scale that every price set here is rounded to. It is zero until setContractInfo runs.
     */
    private int decimals;
    private BigDecimal hangRange;

    public HangOrderEditView(Context context) {
        this(context, null);
    }

    public HangOrderEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_hang_order_edit, this, true);
        priceEt = findViewById(R.id.et_hang_price);
        rangeTv = findViewById(R.id.tv_hang_range);
        findViewById(R.id.iv_minus).setOnClickListener(v -> step(-1));
        findViewById(R.id.iv_plus).setOnClickListener(v -> step(1));
        findViewById(R.id.tv_statement).setOnClickListener(v -> {
            if (listener != null) {
                listener.onHangOrderStatementClick();
            }
        });
    }

    public void setOnHangOrderStatementListener(OnHangOrderStatementListener listener) {
        this.listener = listener;
    }

    public void setContractInfo(String commodityId, BigDecimal minPriceUnit, int quoteDecimalPlace) {
        this.unit = minPriceUnit == null ? BigDecimal.ONE : minPriceUnit;
        this.decimals = quoteDecimalPlace;
        // The field is seeded only when a cached latest price exists; otherwise it keeps what it
        // had.
        IPriceBean price = PriceManager.getInstance().getPrice(commodityId);
        if (price != null && price.getLatestPrice() != null) {
            setPrice(price.getLatestPrice());
        }
    }

    public void setHangRange(BigDecimal hangRange) {
        this.hangRange = hangRange;
        // Trailing zeros are stripped, so 0.50 shows as ±0.5; a null range shows --.
        rangeTv.setText(hangRange == null ? "--" : "±" + hangRange.stripTrailingZeros().toPlainString());
    }

    public BigDecimal getHangRange() {
        return hangRange;
    }

    public BigDecimal getHangPrice() {
        try {
            // Any text that BigDecimal cannot parse, including an empty field, yields null.
            return new BigDecimal(priceEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A positive price must be entered; otherwise a toast asks for one. */
    public boolean checkInput() {
        BigDecimal price = getHangPrice();
        // Zero and negative prices are rejected, as are blank or unparsable texts.
        if (TextUtils.isEmpty(priceEt.getText()) || price == null || price.signum() <= 0) {
            ToastUtils.show(R.string.input_hang_price);
            return false;
        }
        return true;
    }

    private void step(int direction) {
        BigDecimal price = getHangPrice();
        if (price == null) {
            // An empty or unparsable field counts as zero, so plus from nothing gives one unit and
            // minus gives nothing.
            price = BigDecimal.ZERO;
        }
        BigDecimal next = price.add(unit.multiply(BigDecimal.valueOf(direction)));
        // Steps that would reach zero or below are dropped, so 0.5 minus a unit of 0.5 leaves the
        // field unchanged.
        if (next.signum() > 0) {
            setPrice(next);
        }
    }

    private void setPrice(BigDecimal price) {
        // Rounds half up to the quote scale, so 12.345 with 2 decimals shows 12.35, then moves the
        // cursor to the end.
        priceEt.setText(price.setScale(decimals, RoundingMode.HALF_UP).toPlainString());
        priceEt.setSelection(priceEt.getText().length());
    }
}
