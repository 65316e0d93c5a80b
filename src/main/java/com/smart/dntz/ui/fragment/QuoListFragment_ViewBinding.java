/*
 * Connects QuoListFragment to its layout: the constructor fills the recycler view and refresh
 * layout fields from the source view, and unbind nulls both.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;

/**
 * Binds QuoListFragment's annotated views (ButterKnife looks this class up by name).
 */
public class QuoListFragment_ViewBinding implements Unbinder {
  private QuoListFragment target;

  @UiThread
  public QuoListFragment_ViewBinding(final QuoListFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view's type differs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is cleared once here, so unbinding twice throws.
    QuoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
