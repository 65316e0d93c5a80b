/*
 * Binds the advert image as a dialog field and routes taps on it and on the close icon to the
 * dialog's onViewClicked, which must branch on the tapped view. The binding needs the inflated
 * layout. unbind clears the one field and both listeners, and it works once only.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds PopupAdvertDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class PopupAdvertDialog_ViewBinding implements Unbinder {
  private PopupAdvertDialog target;

  private View ivPopupAdvertView;

  private View ivCloseView;

  @UiThread
  public PopupAdvertDialog_ViewBinding(final PopupAdvertDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is an ImageView and throws, naming the field, if not.
    view = Utils.findRequiredView(source, R.id.iv_popup_advert, "field 'mPopupAdvertIv' and method 'onViewClicked'");
    target.mPopupAdvertIv = Utils.castView(view, R.id.iv_popup_advert, "field 'mPopupAdvertIv'", ImageView.class);
    ivPopupAdvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon gets a handler but no field, so the dialog sees it only as onViewClicked's
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    PopupAdvertDialog target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopupAdvertIv = null;

    // Clearing the listeners stops the views from holding the captured dialog.
    ivPopupAdvertView.setOnClickListener(null);
    ivPopupAdvertView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
