/*
 * Connects QuoSubscribeListFragment to its layout: the constructor stores four views in the
 * fragment's fields and routes clicks on the change-rate layout to onViewClicked. unbind clears
 * the fields and also removes that click listener, which is why the clicked view is kept in this
 * binder rather than in the fragment.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;

/**
 * Binds QuoSubscribeListFragment's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class QuoSubscribeListFragment_ViewBinding implements Unbinder {
  private QuoSubscribeListFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment has no field for this view.
   */
  private View changeRateLayoutView;

  @UiThread
  public QuoSubscribeListFragment_ViewBinding(final QuoSubscribeListFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.expandableQuoListView = Utils.findRequiredViewAsType(source, R.id.expand_quo_list, "field 'expandableQuoListView'", ExpandableListView.class);
    target.rateUpIv = Utils.findRequiredViewAsType(source, R.id.rate_up_iv, "field 'rateUpIv'", ImageView.class);
    target.rateDownIv = Utils.findRequiredViewAsType(source, R.id.rate_down_iv, "field 'rateDownIv'", ImageView.class);
    // Looked up without a type, since only clicks are needed; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.change_rate_layout, "method 'onViewClicked'");
    changeRateLayoutView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, letting onViewClicked tell which view was tapped.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoSubscribeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.expandableQuoListView = null;
    target.rateUpIv = null;
    target.rateDownIv = null;

    // Removing the listener stops clicks from reaching a fragment whose views have already been
    // released.
    changeRateLayoutView.setOnClickListener(null);
    changeRateLayoutView = null;
  }
}
