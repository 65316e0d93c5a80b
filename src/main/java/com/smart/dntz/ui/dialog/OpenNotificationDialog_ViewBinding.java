/*
 * Binds no fields and only routes taps on the start-now text and the close icon to the dialog's
 * onViewClicked. The dialog must branch on the view it receives. With the one-argument
 * constructor, the search root is the dialog window's decor view, so the window's content must be
 * set before binding. unbind detaches both listeners and throws if called twice.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds OpenNotificationDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class OpenNotificationDialog_ViewBinding implements Unbinder {
  private OpenNotificationDialog target;

  private View startNowTvView;

  private View closeIvView;

  @UiThread
  public OpenNotificationDialog_ViewBinding(OpenNotificationDialog target) {
    // The decor view is the top of the window's hierarchy, so it covers views supplied through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenNotificationDialog_ViewBinding(final OpenNotificationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_now_tv, "method 'onViewClicked'");
    startNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both taps land in the same handler, and only the view id distinguishes close from start-now.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvView = view;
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
    OpenNotificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // There is nothing on target to clear here, since no fields were bound.
    this.target = null;


    // Removing the listeners releases the captured dialog from the two views.
    startNowTvView.setOnClickListener(null);
    startNowTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
