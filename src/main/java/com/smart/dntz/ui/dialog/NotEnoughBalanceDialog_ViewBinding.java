/*
 * Fills five dialog fields, one ConstraintLayout and four text views, from the inflated source
 * view. It routes taps on the recharge-now and waive-benefits buttons to the dialog's shared
 * onViewClicked, which gets the tapped view as its argument. Binding must happen after inflation.
 * unbind nulls the five fields and detaches both listeners, and calling it a second time throws.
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
 * Binds NotEnoughBalanceDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class NotEnoughBalanceDialog_ViewBinding implements Unbinder {
  private NotEnoughBalanceDialog target;

  private View rechargeNowTvView;

  private View waiveBenefitsTvView;

  @UiThread
  public NotEnoughBalanceDialog_ViewBinding(final NotEnoughBalanceDialog target, View source) {
    this.target = target;

    View view;
    // Typed as ConstraintLayout, so changing that layout element to another view class makes
    // binding throw IllegalStateException with this field's name.
    target.layoutGetWelfareMonkeyTwo = Utils.findRequiredViewAsType(source, R.id.layout_get_welfare_monkey_two, "field 'layoutGetWelfareMonkeyTwo'", ConstraintLayout.class);
    target.tvGetWelfareMonkeyTwo = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_monkey_two, "field 'tvGetWelfareMonkeyTwo'", TextView.class);
    target.tvGetWelfareCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_coupon, "field 'tvGetWelfareCoupon'", TextView.class);
    target.tvGetWelfareFirstAward = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_first_award, "field 'tvGetWelfareFirstAward'", TextView.class);
    target.tvGetWelfareMonkey = Utils.findRequiredViewAsType(source, R.id.tv_get_welfare_monkey, "field 'tvGetWelfareMonkey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_now_tv, "method 'onViewClicked'");
    rechargeNowTvView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread re-enables
    // clicks, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view variable is reused. The previous view is already saved in rechargeNowTvView,
    // so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.waive_benefits_tv, "method 'onViewClicked'");
    waiveBenefitsTvView = view;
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
    NotEnoughBalanceDialog target = this.target;
    // On the first unbind target is nulled. A repeat call therefore fails loudly instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutGetWelfareMonkeyTwo = null;
    target.tvGetWelfareMonkeyTwo = null;
    target.tvGetWelfareCoupon = null;
    target.tvGetWelfareFirstAward = null;
    target.tvGetWelfareMonkey = null;

    // Listeners are cleared before the references are dropped, because the anonymous listeners
    // hold the dialog and the views would keep it alive.
    rechargeNowTvView.setOnClickListener(null);
    rechargeNowTvView = null;
    waiveBenefitsTvView.setOnClickListener(null);
    waiveBenefitsTvView = null;
  }
}
