/*
 * Fills the product, buy and coupon fields of NewUserCouponDialog.UnLoginPageViewHolder from
 * source. It wires four debounced taps, rise, fall, place order and close, to the holder's
 * onViewClicked(). The binding keeps each clickable View itself, because unbind() nulls the
 * holder's ten fields first and iv_close has no field at all. unbind() then detaches all four
 * listeners.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds NewUserCouponDialog.UnLoginPageViewHolder's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class NewUserCouponDialog$UnLoginPageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind() clears it first so that a repeated call is caught.
   */
  private NewUserCouponDialog.UnLoginPageViewHolder target;

  private View cslBuyRiseView;

  private View cslBuyFallView;

  private View tvPlaceOrderView;

  /**
   * The only reference to iv_close, which is bound for clicks alone and never stored on the
   * holder.
   */
  private View ivCloseView;

  @UiThread
  public NewUserCouponDialog$UnLoginPageViewHolder_ViewBinding(final NewUserCouponDialog.UnLoginPageViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view between its untyped lookup, cast, storage and listener setup.
    View view;
    // Each typed lookup throws IllegalStateException naming the field if the id is missing or has
    // another class, so construction stops at the first bad view.
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
    target.mProductPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPriceTv'", TextView.class);
    target.mProductRateTv = Utils.findRequiredViewAsType(source, R.id.tv_product_rate, "field 'mProductRateTv'", TextView.class);
    target.mProductChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_product_change, "field 'mProductChangeTv'", TextView.class);
    // Found untyped because the same view fills mBuyRiseCsl and is kept in cslBuyRiseView for its
    // listener.
    view = Utils.findRequiredView(source, R.id.csl_buy_rise, "field 'mBuyRiseCsl' and method 'onViewClicked'");
    target.mBuyRiseCsl = Utils.castView(view, R.id.csl_buy_rise, "field 'mBuyRiseCsl'", ConstraintLayout.class);
    cslBuyRiseView = view;
    // A debounced listener: a fast second tap is ignored until the main thread re-enables clicks,
    // so onViewClicked() runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBuyRiseTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise, "field 'mBuyRiseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.csl_buy_fall, "field 'mBuyFallCsl' and method 'onViewClicked'");
    target.mBuyFallCsl = Utils.castView(view, R.id.csl_buy_fall, "field 'mBuyFallCsl'", ConstraintLayout.class);
    cslBuyFallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBuyFallTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall, "field 'mBuyFallTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCouponMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'mCouponMoneyTv'", TextView.class);
    // Bound by method only, so no cast takes place; a missing id still throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog.UnLoginPageViewHolder target = this.target;
    // A second unbind() throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductNameTv = null;
    target.mProductPriceTv = null;
    target.mProductRateTv = null;
    target.mProductChangeTv = null;
    target.mBuyRiseCsl = null;
    target.mBuyRiseTv = null;
    target.mBuyFallCsl = null;
    target.mBuyFallTv = null;
    target.mPlaceOrderTv = null;
    target.mCouponMoneyTv = null;

    // Each listener holds the holder through target, so it is removed before the view reference is
    // dropped.
    cslBuyRiseView.setOnClickListener(null);
    cslBuyRiseView = null;
    cslBuyFallView.setOnClickListener(null);
    cslBuyFallView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
