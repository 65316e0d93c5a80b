/*
 * Connects the activity's title TextView and routes taps on the back icon to onViewClicked. unbind
 * clears both and may be called only once.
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
 * Binds MasterInfoActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class MasterInfoActivity_ViewBinding implements Unbinder {
  private MasterInfoActivity target;

  /**
   * Only the binding references the back view; the activity has no field for it.
   */
  private View ivBackView;

  @UiThread
  public MasterInfoActivity_ViewBinding(MasterInfoActivity target) {
    // Searches the decor view, so call it only once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterInfoActivity_ViewBinding(final MasterInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener filters out quick repeated taps before they reach onViewClicked.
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
    MasterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
