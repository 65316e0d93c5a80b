/*
 * Binds the activity's tab indicator, pager, enter button and skip text, and routes taps on the
 * last two to the same onViewClicked. Each clickable view is looked up once and used twice: it is
 * cast into its field and given a debouncing listener. unbind nulls all four fields and detaches
 * both listeners, and it throws if the binding was already released.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds GuideActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Held so unbind can detach the listener set on the enter button.
   */
  private View btnEnterView;

  private View tvSkipView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // the exception.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'mEnterBtn' and method 'onViewClicked'");
    target.mEnterBtn = Utils.castView(view, R.id.btn_enter, "field 'mEnterBtn'", AppCompatButton.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the tapped view, so onViewClicked can tell enter from skip by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mSkipTv' and method 'onViewClicked'");
    target.mSkipTv = Utils.castView(view, R.id.tv_skip, "field 'mSkipTv'", TextView.class);
    tvSkipView = view;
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mEnterBtn = null;
    target.mSkipTv = null;

    // Both removals are needed; skipping either would leave that view referencing the activity
    // through its listener.
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
