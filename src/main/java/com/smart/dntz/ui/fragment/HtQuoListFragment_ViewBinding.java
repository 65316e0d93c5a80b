/*
 * Connects HtQuoListFragment to its layout by writing the refresh layout and the recycler view
 * into its fields at construction, and clears both fields again on unbind.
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
 * Binds HtQuoListFragment's annotated views (ButterKnife looks this class up by name).
 */
public class HtQuoListFragment_ViewBinding implements Unbinder {
  private HtQuoListFragment target;

  @UiThread
  public HtQuoListFragment_ViewBinding(final HtQuoListFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from the source view or holds a view of another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so a repeated unbind fails on
    // the check.
    HtQuoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
