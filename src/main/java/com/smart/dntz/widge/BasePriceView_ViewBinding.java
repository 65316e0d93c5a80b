/*
 * Fills the three price TextView fields of a BasePriceView from a view tree and clears them again
 * on unbind. Subclass bindings call this constructor first and this unbind last.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * Butter Knife binding for BasePriceView. The three price texts are optional: a cell layout may
 * leave any of them out. The subclasses' bindings extend this one.
 */
public class BasePriceView_ViewBinding implements Unbinder {
    private BasePriceView target;

    @UiThread
    public BasePriceView_ViewBinding(BasePriceView target) {
        // The view itself serves as the tree to search.
        this(target, target);
    }

    @UiThread
    public BasePriceView_ViewBinding(BasePriceView target, View source) {
        this.target = target;

        // Optional lookups leave a field null whenever its id is absent from the layout.
        target.mLatestPriceTv = Utils.findOptionalViewAsType(source, R.id.tv_latest_price, "field 'mLatestPriceTv'", TextView.class);
        target.mChangeAmountTv = Utils.findOptionalViewAsType(source, R.id.tv_change_amount, "field 'mChangeAmountTv'", TextView.class);
        target.mChangeRateTv = Utils.findOptionalViewAsType(source, R.id.tv_change_rate, "field 'mChangeRateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasePriceView target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLatestPriceTv = null;
        target.mChangeAmountTv = null;
        target.mChangeRateTv = null;
    }
}
