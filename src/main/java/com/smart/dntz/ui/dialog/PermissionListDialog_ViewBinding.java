/*
 * Stores a tag text view and the permission-list RecyclerView on the dialog and sends confirm and
 * cancel taps to its onViewClicked. That method sees the tapped view and must branch on its id.
 * Binding needs the inflated layout as source. unbind clears the two fields and both listeners,
 * and it may run only once.
 */
package com.smart.dntz.ui.dialog;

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
 * Binds PermissionListDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class PermissionListDialog_ViewBinding implements Unbinder {
  private PermissionListDialog target;

  private View tvConfirmView;

  private View tvCancelView;

  @UiThread
  public PermissionListDialog_ViewBinding(final PermissionListDialog target, View source) {
    this.target = target;

    View view;
    // The field is named mTagTv but is bound to the view with id tv_tag_1. Renaming the id in the
    // layout means changing it here.
    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'mTagTv'", TextView.class);
    // A view with this id that is not a RecyclerView makes binding throw, with mPermissionListRv
    // in the message.
    target.mPermissionListRv = Utils.findRequiredViewAsType(source, R.id.rv_permission_list, "field 'mPermissionListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // The debouncing listener collapses rapid repeat taps on confirm into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    PermissionListDialog target = this.target;
    // this.target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTv = null;
    target.mPermissionListRv = null;

    // Both views still reference listeners that capture the dialog until these calls clear them.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
