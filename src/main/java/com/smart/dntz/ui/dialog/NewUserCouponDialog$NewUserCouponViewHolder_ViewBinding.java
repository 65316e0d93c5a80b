/*
 * Fills the thirteen fields of NewUserCouponDialog.NewUserCouponViewHolder from the views under
 * source. It connects three taps, the rise choice, the fall choice and place order, to the
 * holder's onViewClicked() through debounced listeners. All three clickable views are also holder
 * fields, yet the binding keeps its own references, because unbind() nulls the holder's fields
 * before it detaches the listeners. Each instance serves one holder and can be unbound once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds NewUserCouponDialog.NewUserCouponViewHolder's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class NewUserCouponDialog$NewUserCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); null means this binding has already been
   * released.
   */
  private NewUserCouponDialog.NewUserCouponViewHolder target;

  /**
   * Kept apart from target.mBuyRiseCsl because unbind() nulls that field before it removes the
   * listener from this view.
   */
  private View cslBuyRiseView;

  private View cslBuyFallView;

  private View tvPlaceOrderView;

  @UiThread
  public NewUserCouponDialog$NewUserCouponViewHolder_ViewBinding(final NewUserCouponDialog.NewUserCouponViewHolder target, View source) {
    this.target = target;

    // One local reused for each clickable view: it is found untyped, cast into the holder's field,
    // stored here and then given a listener.
    View view;
    target.mRiseSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_rise_select, "field 'mRiseSelectIv'", ImageView.class);
    // If csl_buy_rise is missing, the thrown IllegalStateException quotes this description, naming
    // both mBuyRiseCsl and onViewClicked.
    view = Utils.findRequiredView(source, R.id.csl_buy_rise, "field 'mBuyRiseCsl' and method 'onViewClicked'");
    target.mBuyRiseCsl = Utils.castView(view, R.id.csl_buy_rise, "field 'mBuyRiseCsl'", ConstraintLayout.class);
    cslBuyRiseView = view;
    // All three listeners call the same onViewClicked(), which tells them apart by the view passed
    // in; debouncing makes a quick double tap count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFallSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_fall_select, "field 'mFallSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.csl_buy_fall, "field 'mBuyFallCsl' and method 'onViewClicked'");
    target.mBuyFallCsl = Utils.castView(view, R.id.csl_buy_fall, "field 'mBuyFallCsl'", ConstraintLayout.class);
    cslBuyFallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are found by id and checked by class in one call; a wrong class throws
    // IllegalStateException naming the field.
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
    target.mProductPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPriceTv'", TextView.class);
    target.mProductRateTv = Utils.findRequiredViewAsType(source, R.id.tv_product_rate, "field 'mProductRateTv'", TextView.class);
    target.mTipsOneTv = Utils.findRequiredViewAsType(source, R.id.tv_tips_one, "field 'mTipsOneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBuyRiseTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise, "field 'mBuyRiseTv'", TextView.class);
    target.mBuyRisePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise_percent, "field 'mBuyRisePercentTv'", TextView.class);
    target.mBuyFallTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall, "field 'mBuyFallTv'", TextView.class);
    target.mBuyFallPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall_percent, "field 'mBuyFallPercentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog.NewUserCouponViewHolder target = this.target;
    // Guards against a second unbind(), which would otherwise null fields on a holder that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiseSelectIv = null;
    target.mBuyRiseCsl = null;
    target.mFallSelectIv = null;
    target.mBuyFallCsl = null;
    target.mProductNameTv = null;
    target.mProductPriceTv = null;
    target.mProductRateTv = null;
    target.mTipsOneTv = null;
    target.mPlaceOrderTv = null;
    target.mBuyRiseTv = null;
    target.mBuyRisePercentTv = null;
    target.mBuyFallTv = null;
    target.mBuyFallPercentTv = null;

    // Detaching the listeners releases the holder that each anonymous listener captured.
    cslBuyRiseView.setOnClickListener(null);
    cslBuyRiseView = null;
    cslBuyFallView.setOnClickListener(null);
    cslBuyFallView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
  }
}
