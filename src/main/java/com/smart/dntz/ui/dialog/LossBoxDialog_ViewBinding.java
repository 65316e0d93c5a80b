/*
 * Connects LossBoxDialog's fields to the views in source and routes taps on iv_box and
 * iv_happy_accept to onViewClicked() through debounced listeners. unbind() nulls the eight fields
 * and removes both listeners. It does this through ivBoxView and ivHappyAcceptView, because
 * iv_happy_accept has no dialog field of its own.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds LossBoxDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class LossBoxDialog_ViewBinding implements Unbinder {
  private LossBoxDialog target;

  private View ivBoxView;

  private View ivHappyAcceptView;

  @UiThread
  public LossBoxDialog_ViewBinding(final LossBoxDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the
    // view's class does not match, so a mismatched layout fails during construction.
    target.mBoxCsl = Utils.findRequiredViewAsType(source, R.id.csl_box, "field 'mBoxCsl'", ConstraintLayout.class);
    target.mMysteryGiftBgIv = Utils.findRequiredViewAsType(source, R.id.iv_mystery_gift_bg, "field 'mMysteryGiftBgIv'", ImageView.class);
    target.mBoxBgIv = Utils.findRequiredViewAsType(source, R.id.iv_box_bg, "field 'mBoxBgIv'", ImageView.class);
    // iv_box is both a field and a click target, so it is found once, cast into mBoxIv, and the
    // same View is kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_box, "field 'mBoxIv' and method 'onViewClicked'");
    target.mBoxIv = Utils.castView(view, R.id.iv_box, "field 'mBoxIv'", ImageView.class);
    ivBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOpenBoxCsl = Utils.findRequiredViewAsType(source, R.id.csl_open_box, "field 'mOpenBoxCsl'", ConstraintLayout.class);
    target.mGoldOnlyCsl = Utils.findRequiredViewAsType(source, R.id.csl_gold_only, "field 'mGoldOnlyCsl'", ConstraintLayout.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
    // Only the RecyclerView reference is assigned; nothing in this class sets an adapter or layout
    // manager.
    target.mMysteryGiftRv = Utils.findRequiredViewAsType(source, R.id.rv_mystery_gift, "field 'mMysteryGiftRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_happy_accept, "method 'onViewClicked'");
    ivHappyAcceptView = view;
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
    LossBoxDialog target = this.target;
    // Calling unbind() twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxCsl = null;
    target.mMysteryGiftBgIv = null;
    target.mBoxBgIv = null;
    target.mBoxIv = null;
    target.mOpenBoxCsl = null;
    target.mGoldOnlyCsl = null;
    target.mIntegralTv = null;
    target.mMysteryGiftRv = null;

    // The anonymous listeners capture target, so they are removed here; otherwise the dialog would
    // stay reachable from its views after unbinding.
    ivBoxView.setOnClickListener(null);
    ivBoxView = null;
    ivHappyAcceptView.setOnClickListener(null);
    ivHappyAcceptView = null;
  }
}
