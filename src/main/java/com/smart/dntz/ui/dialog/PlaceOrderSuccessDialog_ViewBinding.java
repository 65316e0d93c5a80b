/*
 * Binds no fields and routes taps on the view-order control and the close icon to the dialog's
 * onViewClicked, which has to branch on the tapped view. The one-argument constructor searches
 * from the window's decor view, so content must be set first. unbind detaches both listeners and
 * throws if called again.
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
 * Binds PlaceOrderSuccessDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class PlaceOrderSuccessDialog_ViewBinding implements Unbinder {
  private PlaceOrderSuccessDialog target;

  private View viewOrderView;

  private View closeIvView;

  @UiThread
  public PlaceOrderSuccessDialog_ViewBinding(PlaceOrderSuccessDialog target) {
    // Delegates to the two-argument form, with the full window hierarchy as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderSuccessDialog_ViewBinding(final PlaceOrderSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_order, "method 'onViewClicked'");
    viewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup is relative to source, so reusing the close_iv id in other dialogs' layouts causes no
    // clash here.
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
    PlaceOrderSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No target fields exist to clear. Only the listeners below need releasing.
    this.target = null;


    viewOrderView.setOnClickListener(null);
    viewOrderView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
