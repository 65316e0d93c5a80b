package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Take-profit or stop-loss picker of an order: a seek bar over price distances from a minimum up
 * to the SKU's limit, in steps of the contract's minimum price unit. It shows the picked distance
 * and what it is worth for the SKU's weight and the order quantity. Until a range is set the stop
 * price is null, and the caller falls back to the SKU's limit.
 */
public class StopProfitLossSeekView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final TextView titleTv;
    private final TextView priceTv;
    private final TextView amountTv;
    private final SeekBar seekBar;
    private ContractBean contract;
    private SkuBean sku;
    private int quantity = 1;
    private BigDecimal minPrice;

    public StopProfitLossSeekView(Context context) {
        this(context, null);
    }

    public StopProfitLossSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_stop_profit_loss_seek, this, true);
        titleTv = findViewById(R.id.tv_title);
        priceTv = findViewById(R.id.tv_price);
        amountTv = findViewById(R.id.tv_amount);
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
    }

    public void setStopProfit(boolean stopProfit) {
        titleTv.setText(stopProfit ? R.string.stop_profit : R.string.stop_loss);
    }

    public void setContractBean(ContractBean contract) {
        this.contract = contract;
    }

    public void setSkuBean(SkuBean sku) {
        this.sku = sku;
        refresh();
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        refresh();
    }

    public void setEditable(boolean editable) {
        seekBar.setEnabled(editable);
    }

    /** Fixes the range to [min, max] and picks min. */
    public void setFixedPrice(BigDecimal min, BigDecimal max) {
        setPriceRange(max, min, min);
    }

    /** Range from min up to limit; value is the picked distance, kept inside the range. */
    public void setPriceRange(BigDecimal limit, BigDecimal min, BigDecimal value) {
        minPrice = min == null ? BigDecimal.ZERO : min;
        seekBar.setMax(Math.max(0, steps(limit)));
        seekBar.setProgress(Math.max(0, Math.min(seekBar.getMax(), steps(value))));
        refresh();
    }

    public BigDecimal getStopPrice() {
        return minPrice == null ? null : minPrice.add(unit().multiply(BigDecimal.valueOf(seekBar.getProgress())));
    }

    private BigDecimal unit() {
        return contract == null || contract.getMinPriceUnit() == null || contract.getMinPriceUnit().signum() == 0
                ? BigDecimal.ONE : contract.getMinPriceUnit();
    }

    private int steps(BigDecimal price) {
        return price == null ? 0 : price.subtract(minPrice).divide(unit(), 0, RoundingMode.DOWN).intValue();
    }

    private void refresh() {
        BigDecimal price = getStopPrice();
        priceTv.setText(price == null ? "--" : price.stripTrailingZeros().toPlainString());
        if (price == null || sku == null || sku.getWeight() == null) {
            amountTv.setText("--");
            return;
        }
        BigDecimal amount = price.multiply(sku.getWeight()).multiply(BigDecimal.valueOf(quantity));
        amountTv.setText(getContext().getString(R.string.unit_yuan, amount.stripTrailingZeros().toPlainString()));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        refresh();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
