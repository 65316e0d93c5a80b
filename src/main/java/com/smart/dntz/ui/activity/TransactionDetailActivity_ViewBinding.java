/*
 * Finds six required TextViews of TransactionDetailActivity and stores them in the activity's
 * fields: the title, the amount, and the recharge order's number, time, trading places and status.
 * It also sends back-button clicks to the activity's onViewClicked. The one-argument constructor
 * binds against the window's decor view, so the content view must already be set. unbind clears
 * those fields and the back listener once, and calling it again throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds TransactionDetailActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class TransactionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null guards against a second unbind.
   */
  private TransactionDetailActivity target;

  private View ivBackView;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when tv_title is missing or is not a TextView, and the message names mTitleTv.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmountTv'", TextView.class);
    target.mRechargeOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_order_number, "field 'mRechargeOrderNumberTv'", TextView.class);
    target.mRechargeOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_order_time, "field 'mRechargeOrderTimeTv'", TextView.class);
    target.mRechargeTradingPlacesTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_trading_places, "field 'mRechargeTradingPlacesTv'", TextView.class);
    target.mRechargeStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'mRechargeStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debounced, so a second tap before the main looper turns clicking back on is ignored.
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
    TransactionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mAmountTv = null;
    target.mRechargeOrderNumberTv = null;
    target.mRechargeOrderTimeTv = null;
    target.mRechargeTradingPlacesTv = null;
    target.mRechargeStatusTv = null;

    // Removing the listener stops the back view from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
