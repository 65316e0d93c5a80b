/*
 * Connects NewQuotationWebFragment to its layout by storing the WebView found by id in the
 * fragment's webView field, and clears that field on unbind.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds NewQuotationWebFragment's annotated views (ButterKnife looks this class up by name).
 */
public class NewQuotationWebFragment_ViewBinding implements Unbinder {
  private NewQuotationWebFragment target;

  @UiThread
  public NewQuotationWebFragment_ViewBinding(final NewQuotationWebFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind on the same binder throws.
    NewQuotationWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
