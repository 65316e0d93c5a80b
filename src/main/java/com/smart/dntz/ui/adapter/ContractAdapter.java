/*
 * Builds on SimpleAdapter with the item_contract layout, and bind fills each cell from a
 * CommodityPriceBean. Price and rate share one colour, chart_rise or chart_fall, chosen by isRise.
 * The coupon tag shows when any coupon's commodity id matches the item's. A cell is marked
 * selected when its position equals SimpleAdapter's selectedPosition. setItemWidth and setCoupons
 * only store their values, so the values reach only cells created or bound afterwards.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.CouponBean;

import java.util.List;

/**
 * Contract strip of the quotation page: name, latest price and change rate of each commodity, a
 * coupon tag when the user holds a coupon for it, and the picked cell marked selected. Each cell
 * takes the width the caller sets.
 */
public class ContractAdapter extends SimpleAdapter<CommodityPriceBean> {
    /**
     * A value of 0 or less keeps the layout's own width.
     */
    private int itemWidth;
    private List<CouponBean> coupons;

    public ContractAdapter(Context context) {
        super(context, null);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_contract;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = super.onCreateViewHolder(parent, viewType);
        // The width is applied only when a cell is created, so changing it later leaves existing
        // cells as they are.
        if (itemWidth > 0) {
            holder.itemView.getLayoutParams().width = itemWidth;
        }
        return holder;
    }

    @Override
    protected void bind(Holder holder, CommodityPriceBean item, int position) {
        holder.setText(R.id.tv_name, item.getContractName());
        holder.setText(R.id.tv_price, item.getLatestPriceDisplay());
        if (item.getChangeRate() != null) {
            // A negative BigDecimal prints its own minus sign. toPlainString avoids exponents:
            // 100.00 becomes 1E+2 after stripping zeros but prints as "+100%", and 1.50 on a rise
            // prints as "+1.5%".
            holder.setText(R.id.tv_rate, (item.isRise() ? "+" : "") + item.getChangeRate().stripTrailingZeros().toPlainString() + "%");
        } else {
            // With no rate the field is left blank, but its colour is still set from isRise.
            holder.setText(R.id.tv_rate, "");
        }
        int color = ContextCompat.getColor(context, item.isRise() ? R.color.chart_rise : R.color.chart_fall);
        holder.<android.widget.TextView>get(R.id.tv_price).setTextColor(color);
        holder.<android.widget.TextView>get(R.id.tv_rate).setTextColor(color);
        boolean hasCoupon = false;
        if (coupons != null) {
            for (CouponBean coupon : coupons) {
                // An item with no commodity id never shows the tag, and the first match ends the
                // search.
                if (item.getCommodityId() != null && item.getCommodityId().equals(coupon.getCommodityId())) {
                    hasCoupon = true;
                    break;
                }
            }
        }
        holder.get(R.id.tv_coupon).setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        // Set on every bind, so a recycled cell doesn't keep the selection of another position.
        holder.itemView.setSelected(position == selectedPosition);
    }
}
