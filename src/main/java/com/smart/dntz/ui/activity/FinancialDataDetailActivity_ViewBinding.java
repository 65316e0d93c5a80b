/*
 * Connects the activity's title, four info text views and a RecyclerView to its fields, and routes
 * back-button taps to onViewClicked. The constructor does every lookup at once and fails fast if a
 * view is missing or has the wrong type. unbind undoes each assignment and detaches the listener,
 * and it may run only once per binding.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds FinancialDataDetailActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class FinancialDataDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FinancialDataDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View ivBackView;

  @UiThread
  public FinancialDataDetailActivity_ViewBinding(FinancialDataDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialDataDetailActivity_ViewBinding(final FinancialDataDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mPublicTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'mPublicTimeTv'", TextView.class);
    target.mPublicAgencyTv = Utils.findRequiredViewAsType(source, R.id.tv_public_agency, "field 'mPublicAgencyTv'", TextView.class);
    target.mPublicFrequencyTv = Utils.findRequiredViewAsType(source, R.id.tv_public_frequency, "field 'mPublicFrequencyTv'", TextView.class);
    target.mStatisticalMethodTv = Utils.findRequiredViewAsType(source, R.id.tv_statistical_method, "field 'mStatisticalMethodTv'", TextView.class);
    target.mDataContentRv = Utils.findRequiredViewAsType(source, R.id.rv_data_content, "field 'mDataContentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives before the first has finished being
    // dispatched.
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
    FinancialDataDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mPublicTimeTv = null;
    target.mPublicAgencyTv = null;
    target.mPublicFrequencyTv = null;
    target.mStatisticalMethodTv = null;
    target.mDataContentRv = null;

    // Removing the listener ends the anonymous class's hold on the activity through this view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
