/*
 * Connects FrontFragment's @BindView fields to views in the inflated layout and routes four
 * clickable views to its onViewClicked, and unbind reverses all of it. Lookups use
 * findRequiredView, which fails when an id is absent from the layout. References to the clicked
 * views are kept so their listeners can be removed later.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FrontFragment_ViewBinding implements Unbinder {
  private FrontFragment target;

  private View noticeTitleView;

  private View serviceView;

  private View rechargeView;

  private View noticeCloseView;

  @UiThread
  public FrontFragment_ViewBinding(final FrontFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.redPointIv = Utils.findRequiredViewAsType(source, R.id.red_point_iv, "field 'redPointIv'", ImageView.class);
    target.mFrontNoticeLayout = Utils.findRequiredViewAsType(source, R.id.front_notice_layout, "field 'mFrontNoticeLayout'", ConstraintLayout.class);
    // The notice title is both a bound field and a click target, so one lookup serves both, and
    // the cast checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.front_notice_title_tv, "field 'mNoticeTitleTv' and method 'onViewClicked'");
    target.mNoticeTitleTv = Utils.castView(view, R.id.front_notice_title_tv, "field 'mNoticeTitleTv'", TextView.class);
    noticeTitleView = view;
    // Debounced listeners collapse rapid repeated taps, so onViewClicked is not run several times
    // for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_iv, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_notice_close_iv, "method 'onViewClicked'");
    noticeCloseView = view;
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
    FrontFragment target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mStatusBarView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.redPointIv = null;
    target.mFrontNoticeLayout = null;
    target.mNoticeTitleTv = null;

    // Listeners are removed so these views no longer reach back to the fragment.
    noticeTitleView.setOnClickListener(null);
    noticeTitleView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    noticeCloseView.setOnClickListener(null);
    noticeCloseView = null;
  }
}
