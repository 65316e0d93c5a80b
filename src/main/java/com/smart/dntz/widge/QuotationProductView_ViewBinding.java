/*
 * Binds a product row on top of the base price texts. The parent constructor first fills the
 * optional price fields, then this one fills the row's own fields, and unbind clears these before
 * the parent clears its own.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.smart.dntz.R;

/** Butter Knife binding for QuotationProductView: the base price texts plus the row's views. */
public class QuotationProductView_ViewBinding extends BasePriceView_ViewBinding {
    /**
     * Typed reference to the same view that the parent holds.
     */
    private QuotationProductView target;

    @UiThread
    public QuotationProductView_ViewBinding(QuotationProductView target) {
        this(target, target);
    }

    @UiThread
    public QuotationProductView_ViewBinding(QuotationProductView target, View source) {
        super(target, source);

        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        // These ids are also searched by the base binding, but here they are required and stored
        // in separately named fields.
        target.changeAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'changeAmountTv'", TextView.class);
        target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'changeRateTv'", TextView.class);
        target.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'latestPriceTv'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        // Both ids must resolve to TextViews; the lookup throws if either is another type.
        target.couponIv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponIv'", TextView.class);
        target.noTradeIv = Utils.findRequiredViewAsType(source, R.id.no_trade_tv, "field 'noTradeIv'", TextView.class);
        // Bound as a plain View, so any view type fits this id.
        target.animBgView = Utils.findRequiredView(source, R.id.anim_bg_view, "field 'animBgView'");
    }

    @Override
    public void unbind() {
        QuotationProductView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.changeAmountTv = null;
        target.changeRateTv = null;
        target.latestPriceTv = null;
        target.rootView = null;
        target.couponIv = null;
        target.noTradeIv = null;
        target.animBgView = null;

        super.unbind();
    }
}
