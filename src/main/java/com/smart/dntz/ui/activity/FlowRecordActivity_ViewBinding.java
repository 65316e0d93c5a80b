/*
 * Connects the activity's title, MagicIndicator tab strip and ViewPager to its fields, and sends
 * back-button taps to onViewClicked. Lookups happen once in the constructor, which throws if any
 * required view is absent or has the wrong type. unbind reverses them.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds FlowRecordActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class FlowRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind throws IllegalStateException.
   */
  private FlowRecordActivity target;

  private View ivBackView;

  @UiThread
  public FlowRecordActivity_ViewBinding(FlowRecordActivity target) {
    // Searches from the decor view, so it works only after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowRecordActivity_ViewBinding(final FlowRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Forwards the tapped view as p0; taps arriving too quickly are dropped by the debouncing base
    // class.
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
    FlowRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Detaching the listener stops the anonymous class from keeping the activity reachable through
    // the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
