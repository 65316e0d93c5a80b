/*
 * Binds one contract's SKU cells through the static bindSku, which SkuAdapter also calls, so both
 * strips draw the same cell. The host sets the trade direction, the user's coupons and the mode.
 * bind turns these into bindSku arguments: mode 1 withholds the coupons and then hides the VIP tag
 * that bindSku had just set. Taps go to the inherited select(), and bind compares each position
 * with selectedPosition.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.SkuBean;

import java.util.List;

/**
 * SKU cells of one contract: picture, name and prepay, a VIP tag, and a coupon tag when one of the
 * user's coupons fits the SKU (same commodity and prepay). Mode 1 is the guide's plain grid,
 * without tags.
 */
public class SkuTypeAdapter extends SimpleAdapter<SkuBean> {
    private final ContractBean contract;
    /**
     * Null until setCoupons is called, and bindSku then shows no coupon tag.
     */
    private List<CouponBean> coupons;
    /**
     * Decides the colour of the selected name: 1 gives the rise colour and any other value gives
     * the fall colour.
     */
    private int openDirector = 1;
    /**
     * Defaults to 0, which shows both tags.
     */
    private int mode;

    public SkuTypeAdapter(Context context, ContractBean contract) {
        super(context, null);
        this.contract = contract;
    }

    public void setOnItemClickListener(OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener);
    }

    public void setOpenDirector(int openDirector) {
        this.openDirector = openDirector;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        // Does not redraw by itself; a new mode shows on the next bind.
        this.mode = mode;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_sku_type;
    }

    @Override
    protected void onItemClick(View view, int position) {
        select(position);
    }

    @Override
    protected void bind(Holder holder, SkuBean item, int position) {
        // In mode 1 a null coupon list goes in, so the coupon loop is skipped and the tag is
        // hidden.
        bindSku(holder, item, position == selectedPosition, openDirector, mode == 1 ? null : coupons, contract);
        if (mode == 1) {
            // This runs after bindSku, because bindSku sets the VIP tag from item.isVip() and this
            // line has to override it.
            holder.get(R.id.tv_vip).setVisibility(View.GONE);
        }
    }

    /** Shared with SkuAdapter, which shows the same cell on the quotation page. */
    static void bindSku(Holder holder, SkuBean item, boolean selected, int openDirector,
                        List<CouponBean> coupons, ContractBean contract) {
        Context context = holder.itemView.getContext();
        Glide.with(context).load(item.getIconUrl()).into(holder.<android.widget.ImageView>get(R.id.iv_sku));
        holder.setText(R.id.tv_sku_name, item.getShopName());
        // stripTrailingZeros drops the zero decimals and toPlainString keeps the exponent out:
        // 100.00 would become 1E+2 with the first alone and ends as "100".
        holder.setText(R.id.tv_prepay, context.getString(R.string.unit_yuan, item.getPrePay().stripTrailingZeros().toPlainString()));
        holder.get(R.id.tv_vip).setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        boolean hasCoupon = false;
        if (coupons != null && contract != null) {
            for (CouponBean coupon : coupons) {
                // compareTo rather than equals, so a coupon prepay of 100 matches a SKU prepay of
                // 100.00. A coupon with no prepay never matches.
                if (contract.getCommodityId().equals(coupon.getCommodityId())
                        && coupon.getPrepay() != null && coupon.getPrepay().compareTo(item.getPrePay()) == 0) {
                    hasCoupon = true;
                    // One matching coupon is enough for the tag, so the rest of the list is not
                    // scanned.
                    break;
                }
            }
        }
        holder.get(R.id.tv_coupon).setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(selected);
        // Unselected names are grey. A selected name takes the rise colour when openDirector is 1
        // and the fall colour otherwise.
        int color = !selected ? R.color.color_333333 : openDirector == 1 ? R.color.chart_rise : R.color.chart_fall;
        holder.<android.widget.TextView>get(R.id.tv_sku_name).setTextColor(ContextCompat.getColor(context, color));
    }
}
