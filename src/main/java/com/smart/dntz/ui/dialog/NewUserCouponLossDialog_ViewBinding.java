/*
 * Stores the coupon name and price text views on the dialog and sends taps on the recharge button
 * and the close icon to the dialog's one onViewClicked. That method receives the tapped view and
 * must branch on it to tell the two apart. The constructor needs the dialog's layout already
 * inflated into source. unbind reverses everything and works only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds NewUserCouponLossDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class NewUserCouponLossDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its being null is what makes a second unbind
   * throw.
   */
  private NewUserCouponLossDialog target;

  /**
   * Held only so unbind can detach the listener. The dialog itself has no field for this view.
   */
  private View tvImmediatelyRechargeView;

  private View ivCloseView;

  @UiThread
  public NewUserCouponLossDialog_ViewBinding(final NewUserCouponLossDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming mNameTv if the id is absent or
    // the view is not a TextView, so layout mismatches fail at bind time.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately_recharge, "method 'onViewClicked'");
    tvImmediatelyRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    NewUserCouponLossDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mPriceTv = null;

    // Detaching matters because each anonymous listener captures the dialog, and the view would
    // otherwise keep it reachable.
    tvImmediatelyRechargeView.setOnClickListener(null);
    tvImmediatelyRechargeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
