/*
 * Adds the name and closed-label fields to the base price bindings of a QuoCommodityView. It binds
 * after the parent and clears before it.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.smart.dntz.R;

/** Butter Knife binding for QuoCommodityView: the base price texts plus name and closed label. */
public class QuoCommodityView_ViewBinding extends BasePriceView_ViewBinding {
    /**
     * Typed reference of its own; the parent holds the same view as a BasePriceView.
     */
    private QuoCommodityView target;

    @UiThread
    public QuoCommodityView_ViewBinding(QuoCommodityView target) {
        this(target, target);
    }

    @UiThread
    public QuoCommodityView_ViewBinding(QuoCommodityView target, View source) {
        super(target, source);

        this.target = target;

        // Both ids are required and throw when missing from the layout.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
    }

    @Override
    public void unbind() {
        QuoCommodityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTv = null;
        target.mMarketClosedTv = null;

        // Runs last, so the parent clears the shared price texts and its own target.
        super.unbind();
    }
}
