/*
 * Stores five text views on the dialog, a welcome line, two tip lines and the refuse and agree
 * buttons. It wires the two buttons to the shared onViewClicked, which must branch on the tapped
 * view. Binding needs the inflated layout as source. unbind nulls all five fields and both
 * listeners and throws if repeated.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds PrivacyPolicyDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  private PrivacyPolicyDialog target;

  private View tvRefuseView;

  private View tvAgreeView;

  @UiThread
  public PrivacyPolicyDialog_ViewBinding(final PrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    // These three are fields only and get no handlers. Taps on them do nothing through this
    // binding.
    target.mWelcomeTv = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'mWelcomeTv'", TextView.class);
    target.mTips1Tv = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTips1Tv'", TextView.class);
    target.mTips2Tv = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTips2Tv'", TextView.class);
    // The refuse button is both a field and a click target. castView enforces TextView and throws
    // with the field name otherwise.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mRefuseTv' and method 'onViewClicked'");
    target.mRefuseTv = Utils.castView(view, R.id.tv_refuse, "field 'mRefuseTv'", TextView.class);
    tvRefuseView = view;
    // Debouncing keeps a fast double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Agree follows the same pattern and ends in the same handler as refuse, so only the id
    // separates accepting from refusing.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mAgreeTv' and method 'onViewClicked'");
    target.mAgreeTv = Utils.castView(view, R.id.tv_agree, "field 'mAgreeTv'", TextView.class);
    tvAgreeView = view;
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
    PrivacyPolicyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a repeat call be detected and rejected.
    this.target = null;

    target.mWelcomeTv = null;
    target.mTips1Tv = null;
    target.mTips2Tv = null;
    target.mRefuseTv = null;
    target.mAgreeTv = null;

    // Both listeners capture the dialog, so they are removed before the view references are
    // dropped.
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
