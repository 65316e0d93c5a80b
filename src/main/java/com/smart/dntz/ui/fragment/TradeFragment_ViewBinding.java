/*
 * Connects TradeFragment to its layout: the constructor fills eight view fields and sends clicks
 * on the login button to onLoginViewClick, and unbind clears the fields and removes that listener.
 * The fragment's logged-in content (indicator, pager, coordinator) and not-logged-in content
 * (layout, button, second pager and indicator) are all bound together, so the layout must hold
 * both sets.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds TradeFragment's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class TradeFragment_ViewBinding implements Unbinder {
  private TradeFragment target;

  /**
   * Holds the login button as a plain View so unbind can remove its click listener.
   */
  private View loginBtnView;

  @UiThread
  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view type does not match.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.notLoginLayout = Utils.findRequiredViewAsType(source, R.id.not_login_layout, "field 'notLoginLayout'", ConstraintLayout.class);
    // The login button is found once and used for both the field and the click, so castView only
    // checks its type before storing it.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginViewClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
    loginBtnView = view;
    // Rapid repeated taps on the login button are debounced, so onLoginViewClick runs once for a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; onLoginViewClick takes no arguments.
        target.onLoginViewClick();
      }
    });
    target.notLoginViewPager = Utils.findRequiredViewAsType(source, R.id.not_login_view_pager, "field 'notLoginViewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mStatusBarView = null;
    target.coordinatorLayout = null;
    target.notLoginLayout = null;
    target.loginBtn = null;
    target.notLoginViewPager = null;
    target.pagerIndicator = null;

    // The listener is removed last, after the fields, so clicks no longer reach the fragment once
    // its views are released.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
