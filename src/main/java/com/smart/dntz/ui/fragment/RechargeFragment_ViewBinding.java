/*
 * Binds RechargeFragment's layout views to its fields and sends clicks on the immediate-payment
 * button to the fragment's onViewClicked. The constructor must run with the inflated root view
 * before the fragment's initData uses these fields. unbind nulls the fields, detaches the one
 * listener and throws if called again.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  /**
   * Kept only so unbind can remove the button's listener after the fragment field
   * mImmediatePaymentTv has been nulled.
   */
  private View viewImmediatePayment;

  @UiThread
  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is of another class,
    // naming the field from the quoted text.
    target.mRechargeAmountRv = Utils.findRequiredViewAsType(source, R.id.rv_recharge_amount, "field 'mRechargeAmountRv'", RecyclerView.class);
    target.mPaymentRv = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'mPaymentRv'", RecyclerView.class);
    target.mWarmPromptTag = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tag, "field 'mWarmPromptTag'", TextView.class);
    target.mRechargeTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tips, "field 'mRechargeTipsTv'", TextView.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
    target.mRechargeFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_recharge_float, "field 'mRechargeFloatCsl'", ConstraintLayout.class);
    // The payment button is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv' and method 'onViewClicked'");
    target.mImmediatePaymentTv = Utils.castView(view, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv'", TextView.class);
    viewImmediatePayment = view;
    // Repeat taps are dropped until the main loop runs again, so one fast double tap starts
    // onPayClicked only once.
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
    RechargeFragment target = this.target;
    // A second unbind throws here instead of failing later on the nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargeAmountRv = null;
    target.mPaymentRv = null;
    target.mWarmPromptTag = null;
    target.mRechargeTipsTv = null;
    target.mTotalAmountTv = null;
    target.mRechargeFloatCsl = null;
    target.mImmediatePaymentTv = null;

    // Removing the listener drops the button's reference to the fragment held through the
    // anonymous listener.
    viewImmediatePayment.setOnClickListener(null);
    viewImmediatePayment = null;
  }
}
