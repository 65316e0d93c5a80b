/*
 * The constructor finds LevelUpDialog's views in source, assigns them to the dialog's fields and
 * attaches debounced click listeners that forward to onViewClicked(). unbind() reverses this by
 * nulling the fields and detaching the listeners. The three clickable views are kept in this
 * class's own fields, because only one of them is also a dialog field and unbind() needs all three
 * to remove listeners. A binding can be unbound only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds LevelUpDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class LevelUpDialog_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); null marks the binding as already released.
   */
  private LevelUpDialog target;

  private View tvMoreBenefitsOnlyView;

  private View tvCouponOrderView;

  private View tvMoreLevelsBenefitsView;

  @UiThread
  public LevelUpDialog_ViewBinding(final LevelUpDialog target, View source) {
    this.target = target;

    // Reused for each clickable view so that the View found can both be cast into a field and be
    // kept for unbinding.
    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the field text if the id is
    // missing or the view has another class, so a layout change shows up here at bind time.
    target.mCouponOrderLl = Utils.findRequiredViewAsType(source, R.id.ll_coupon_order, "field 'mCouponOrderLl'", LinearLayout.class);
    target.mOldLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_old_level, "field 'mOldLevelTv'", TextView.class);
    target.mNewLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_new_level, "field 'mNewLevelTv'", TextView.class);
    target.mUpgradeAwardsTagTv = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_awards_tag, "field 'mUpgradeAwardsTagTv'", TextView.class);
    target.mCouponOneIv = Utils.findRequiredViewAsType(source, R.id.iv_coupon_one, "field 'mCouponOneIv'", ImageView.class);
    target.mCouponOneTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_one, "field 'mCouponOneTv'", TextView.class);
    target.mCouponOneLl = Utils.findRequiredViewAsType(source, R.id.ll_coupon_one, "field 'mCouponOneLl'", LinearLayout.class);
    target.mCouponTwoIv = Utils.findRequiredViewAsType(source, R.id.iv_coupon_two, "field 'mCouponTwoIv'", ImageView.class);
    target.mCouponTwoTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_two, "field 'mCouponTwoTv'", TextView.class);
    target.mCouponTwoLl = Utils.findRequiredViewAsType(source, R.id.ll_coupon_two, "field 'mCouponTwoLl'", LinearLayout.class);
    // Found untyped first because this one view both fills mMoreBenefitsOnlyTv and gets a
    // listener; castView then checks its class.
    view = Utils.findRequiredView(source, R.id.tv_more_benefits_only, "field 'mMoreBenefitsOnlyTv' and method 'onViewClicked'");
    target.mMoreBenefitsOnlyTv = Utils.castView(view, R.id.tv_more_benefits_only, "field 'mMoreBenefitsOnlyTv'", TextView.class);
    tvMoreBenefitsOnlyView = view;
    // Because of the debouncing listener, a fast double tap reaches onViewClicked() only once:
    // clicks are ignored until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, which receives the tapped view to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    // tv_coupon_order has no dialog field, so the reference in tvCouponOrderView is all that
    // unbind() can use.
    view = Utils.findRequiredView(source, R.id.tv_coupon_order, "method 'onViewClicked'");
    tvCouponOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_levels_benefits, "method 'onViewClicked'");
    tvMoreLevelsBenefitsView = view;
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
    LevelUpDialog target = this.target;
    // A second unbind() fails here instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponOrderLl = null;
    target.mOldLevelTv = null;
    target.mNewLevelTv = null;
    target.mUpgradeAwardsTagTv = null;
    target.mCouponOneIv = null;
    target.mCouponOneTv = null;
    target.mCouponOneLl = null;
    target.mCouponTwoIv = null;
    target.mCouponTwoTv = null;
    target.mCouponTwoLl = null;
    target.mMoreBenefitsOnlyTv = null;

    // Removing the listeners lets the views drop the anonymous listeners, each of which holds the
    // dialog through target.
    tvMoreBenefitsOnlyView.setOnClickListener(null);
    tvMoreBenefitsOnlyView = null;
    tvCouponOrderView.setOnClickListener(null);
    tvCouponOrderView = null;
    tvMoreLevelsBenefitsView.setOnClickListener(null);
    tvMoreLevelsBenefitsView = null;
  }
}
