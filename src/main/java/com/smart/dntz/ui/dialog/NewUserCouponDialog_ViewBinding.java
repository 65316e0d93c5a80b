/*
 * Assigns NewUserCouponDialog's three ViewStub fields from source and nulls them in unbind(). No
 * click listeners are set, and nothing here inflates the stubs.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.view.ViewStub;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.smart.dntz.R;

/**
 * Binds NewUserCouponDialog's annotated views (ButterKnife looks this class up by name).
 */
public class NewUserCouponDialog_ViewBinding implements Unbinder {
  private NewUserCouponDialog target;

  @UiThread
  public NewUserCouponDialog_ViewBinding(final NewUserCouponDialog target, View source) {
    // Set here and cleared by unbind(); a null target means the binding was already released.
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // ViewStub, so the dialog never receives a partly bound set.
    target.mNewUserCouponViewStub = Utils.findRequiredViewAsType(source, R.id.stub_new_user_coupon, "field 'mNewUserCouponViewStub'", ViewStub.class);
    target.mUnloginPageViewStub = Utils.findRequiredViewAsType(source, R.id.stub_home_unlogin_page, "field 'mUnloginPageViewStub'", ViewStub.class);
    target.mThirdCouponViewStub = Utils.findRequiredViewAsType(source, R.id.coupon_third_give_view_stub, "field 'mThirdCouponViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewUserCouponViewStub = null;
    target.mUnloginPageViewStub = null;
    target.mThirdCouponViewStub = null;
  }
}
