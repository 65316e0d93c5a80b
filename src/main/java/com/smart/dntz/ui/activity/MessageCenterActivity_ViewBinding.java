/*
 * Binds the message-type RecyclerView to the activity, and routes taps on both the back icon and
 * the tv_right view to one onViewClicked. Neither tappable view becomes an activity field. The
 * binding keeps them itself so that unbind can detach their listeners.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds MessageCenterActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which throws if it finds it already null.
   */
  private MessageCenterActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // The list is the only view handed to the activity as a field.
    target.rvMessageType = Utils.findRequiredViewAsType(source, R.id.rv_message_type, "field 'rvMessageType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the same local variable for the second lookup; the first view is already saved in
    // ivBackView.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessageType = null;

    // Each of the two listeners is removed separately, mirroring the two registrations in the
    // constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
