/*
 * Connects the activity's title and two SwitchCompat toggles to its fields, and sends back-button
 * taps to onViewClicked. The switches are bound as fields only, so no change listeners are set on
 * them here. unbind reverses every assignment and can run only once.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds FollowOrderSettingActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class FollowOrderSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this first and rejects a second call.
   */
  private FollowOrderSettingActivity target;

  private View ivBackView;

  @UiThread
  public FollowOrderSettingActivity_ViewBinding(FollowOrderSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowOrderSettingActivity_ViewBinding(final FollowOrderSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws if the found view is not a SwitchCompat, and names the field
    // in its message.
    target.switchAllowOtherOrderFollow = Utils.findRequiredViewAsType(source, R.id.switch_allow_other_order_follow, "field 'switchAllowOtherOrderFollow'", SwitchCompat.class);
    target.switchReceiveAndBuyPush = Utils.findRequiredViewAsType(source, R.id.switch_receive_and_buy_push, "field 'switchReceiveAndBuyPush'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The back button is not stored on the activity; only this binding holds it, so that unbind
    // can detach it.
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
    FollowOrderSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.switchAllowOtherOrderFollow = null;
    target.switchReceiveAndBuyPush = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
