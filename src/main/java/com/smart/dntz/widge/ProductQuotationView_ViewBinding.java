/*
 * Binds the card's container, name, closed label and quotation icon on top of the base price
 * texts. Unbind clears these fields first and then hands the base fields to the parent unbind.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.smart.dntz.R;

/** Butter Knife binding for ProductQuotationView: the base price texts plus the card's views. */
public class ProductQuotationView_ViewBinding extends BasePriceView_ViewBinding {
    private ProductQuotationView target;

    @UiThread
    public ProductQuotationView_ViewBinding(ProductQuotationView target) {
        this(target, target);
    }

    @UiThread
    public ProductQuotationView_ViewBinding(ProductQuotationView target, View source) {
        // The parent binds the optional price texts first; this class keeps its own typed
        // reference to the same target.
        super(target, source);

        this.target = target;

        // Required lookups throw if an id is absent, unlike the optional ones in the base binding.
        target.mContainerCsl = Utils.findRequiredViewAsType(source, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
        target.mQuotationIv = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'mQuotationIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductQuotationView target = this.target;
        // A repeated unbind throws here before the parent is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerCsl = null;
        target.mNameTv = null;
        target.mMarketClosedTv = null;
        target.mQuotationIv = null;

        super.unbind();
    }
}
