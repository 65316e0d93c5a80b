/*
 * Connects QuotationFragment to its layout: the constructor stores the status bar view, indicator
 * and pager in the fragment's fields, and unbind clears all three.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.smart.dntz.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds QuotationFragment's annotated views (ButterKnife looks this class up by name).
 */
public class QuotationFragment_ViewBinding implements Unbinder {
  private QuotationFragment target;

  @UiThread
  public QuotationFragment_ViewBinding(final QuotationFragment target, View source) {
    this.target = target;

    // The status bar view is looked up as a plain View with no type check, so any view class works
    // under that id; a missing id still throws.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once the target is cleared, a further unbind throws.
    QuotationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
