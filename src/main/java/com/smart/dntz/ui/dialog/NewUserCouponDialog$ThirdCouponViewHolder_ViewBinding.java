/*
 * Sets the two text fields of NewUserCouponDialog.ThirdCouponViewHolder from source. Taps on
 * close_image_view and image_view go to the holder's onViewClicked() through debounced listeners.
 * Neither clickable view is a holder field, so only this binding keeps them, and unbind() uses
 * them to detach both listeners after nulling the two fields.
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
 * Binds NewUserCouponDialog.ThirdCouponViewHolder's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class NewUserCouponDialog$ThirdCouponViewHolder_ViewBinding implements Unbinder {
  private NewUserCouponDialog.ThirdCouponViewHolder target;

  private View closeImageViewView;

  private View imageViewView;

  @UiThread
  public NewUserCouponDialog$ThirdCouponViewHolder_ViewBinding(final NewUserCouponDialog.ThirdCouponViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if tv_coupon_prepay is missing or is not a
    // TextView.
    target.tvCouponPrepay = Utils.findRequiredViewAsType(source, R.id.tv_coupon_prepay, "field 'tvCouponPrepay'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    // Found without a class check because only its click is bound; the description is quoted if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.close_image_view, "method 'onViewClicked'");
    closeImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view, "method 'onViewClicked'");
    imageViewView = view;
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
    NewUserCouponDialog.ThirdCouponViewHolder target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponPrepay = null;
    target.tvCouponName = null;

    // Clearing the listeners drops their captured reference to the holder.
    closeImageViewView.setOnClickListener(null);
    closeImageViewView = null;
    imageViewView.setOnClickListener(null);
    imageViewView = null;
  }
}
