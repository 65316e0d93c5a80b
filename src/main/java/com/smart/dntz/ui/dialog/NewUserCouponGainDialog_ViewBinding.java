/*
 * The constructor finds NewUserCouponGainDialog's sixteen views in source and stores them in the
 * dialog's fields. It gives the two close icons and the recharge button debounced listeners that
 * call onViewClicked(). unbind() clears target so that it can run only once, nulls every field and
 * detaches the three listeners through the View references this class holds. Lookups run in a
 * fixed order and stop at the first missing or mistyped view.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds NewUserCouponGainDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class NewUserCouponGainDialog_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); null means the bindings are gone.
   */
  private NewUserCouponGainDialog target;

  /**
   * This class's own reference to iv_close, still usable for removing the listener after unbind()
   * has nulled target.mCloseIv.
   */
  private View ivCloseView;

  private View ivCloseTwoView;

  private View tvImmediatelyRechargeView;

  @UiThread
  public NewUserCouponGainDialog_ViewBinding(final NewUserCouponGainDialog target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup both fills the dialog field and supplies
    // the view that gets the listener.
    View view;
    // Found untyped and then cast, so a non-ImageView at iv_close throws IllegalStateException
    // naming mCloseIv.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = Utils.castView(view, R.id.iv_close, "field 'mCloseIv'", ImageView.class);
    ivCloseView = view;
    // Debounced: a quick double tap on the close icon reaches onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both close icons and the recharge button land in this one handler, which receives the
        // tapped view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_two, "field 'mCloseIvTwo' and method 'onViewClicked'");
    target.mCloseIvTwo = Utils.castView(view, R.id.iv_close_two, "field 'mCloseIvTwo'", ImageView.class);
    ivCloseTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener; each lookup still checks the class and throws naming
    // the field on a mismatch.
    target.mYuanTvTwo = Utils.findRequiredViewAsType(source, R.id.yuan_tv_two, "field 'mYuanTvTwo'", TextView.class);
    target.mIconCouponGainRecharge = Utils.findRequiredViewAsType(source, R.id.icon_coupon_gain_recharge, "field 'mIconCouponGainRecharge'", ImageView.class);
    target.mFirstRechargeTvOne = Utils.findRequiredViewAsType(source, R.id.first_recharge_tv_one, "field 'mFirstRechargeTvOne'", TextView.class);
    target.mIconCouponGainPoint = Utils.findRequiredViewAsType(source, R.id.icon_coupon_gain_point, "field 'mIconCouponGainPoint'", ImageView.class);
    target.mYuanTagTvTwo = Utils.findRequiredViewAsType(source, R.id.yuan_tag_tv_two, "field 'mYuanTagTvTwo'", TextView.class);
    target.mSecondRechargeTvOne = Utils.findRequiredViewAsType(source, R.id.second_recharge_tv_one, "field 'mSecondRechargeTvOne'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
    target.mYuanTv = Utils.findRequiredViewAsType(source, R.id.yuan_tv, "field 'mYuanTv'", TextView.class);
    target.mYuanTagTv = Utils.findRequiredViewAsType(source, R.id.yuan_tag_tv, "field 'mYuanTagTv'", TextView.class);
    // The recharge button is both a field and a click target, so it follows the same find, cast,
    // store and listen steps as the close icons.
    view = Utils.findRequiredView(source, R.id.tv_immediately_recharge, "field 'mImmediatelyRechargeTv' and method 'onViewClicked'");
    target.mImmediatelyRechargeTv = Utils.castView(view, R.id.tv_immediately_recharge, "field 'mImmediatelyRechargeTv'", TextView.class);
    tvImmediatelyRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
    // Only the TextView is bound here; nothing in this class runs a countdown.
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'mCountDownTv'", TextView.class);
    target.mFirstRechargeTv = Utils.findRequiredViewAsType(source, R.id.first_recharge_tv, "field 'mFirstRechargeTv'", TextView.class);
    target.mSecondRechargeTv = Utils.findRequiredViewAsType(source, R.id.second_recharge_tv, "field 'mSecondRechargeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponGainDialog target = this.target;
    // A second unbind() throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mCloseIvTwo = null;
    target.mYuanTvTwo = null;
    target.mIconCouponGainRecharge = null;
    target.mFirstRechargeTvOne = null;
    target.mIconCouponGainPoint = null;
    target.mYuanTagTvTwo = null;
    target.mSecondRechargeTvOne = null;
    target.mTipsTv = null;
    target.mYuanTv = null;
    target.mYuanTagTv = null;
    target.mImmediatelyRechargeTv = null;
    target.mProfitTv = null;
    target.mCountDownTv = null;
    target.mFirstRechargeTv = null;
    target.mSecondRechargeTv = null;

    // Each anonymous listener captured the dialog, so removing them keeps the views from holding
    // it after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCloseTwoView.setOnClickListener(null);
    ivCloseTwoView = null;
    tvImmediatelyRechargeView.setOnClickListener(null);
    tvImmediatelyRechargeView = null;
  }
}
