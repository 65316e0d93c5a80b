/*
 * Wires RegisterActivity's views when it is constructed. It finds each required view in the source
 * view and stores it in the activity's field. Clicks on five views (send-code view, right text,
 * back, login-now and register) all go to the activity's single onViewClicked, which must tell
 * them apart by the view it is given. The one-argument constructor uses the window's decor view as
 * the source, so it needs the content view to be set already. unbind undoes all of this once: it
 * clears the activity's fields, detaches each listener and drops the views it held; a second call
 * throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.smart.base.widget.VerifyCodeSendView;
import com.smart.dntz.R;

/**
 * Binds RegisterActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is caught.
   */
  private RegisterActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. Back, login-now and
   * register have no field in the activity.
   */
  private View verificationCodeSendViewView;

  private View tvRightView;

  private View ivBackView;

  private View tvLoginImmediatelyView;

  private View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    target.mVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mVerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'mVerificationCodeSendView' and method 'onViewClicked'");
    target.mVerificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'mVerificationCodeSendView'", VerifyCodeSendView.class);
    verificationCodeSendViewView = view;
    // DebouncingOnClickListener ignores a second click that comes before the main looper turns
    // clicking back on, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEt'", EditText.class);
    target.mShowPasswordCb = Utils.findRequiredViewAsType(source, R.id.cb_show_password, "field 'mShowPasswordCb'", CheckBox.class);
    target.mAgreementTv = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mAgreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for its click only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_immediately, "method 'onViewClicked'");
    tvLoginImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mVerificationCodeEt = null;
    target.mVerificationCodeSendView = null;
    target.mPasswordEt = null;
    target.mShowPasswordCb = null;
    target.mAgreementTv = null;
    target.mRightTv = null;

    // Taking the listeners off stops these views from holding the activity through the anonymous
    // listeners.
    verificationCodeSendViewView.setOnClickListener(null);
    verificationCodeSendViewView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoginImmediatelyView.setOnClickListener(null);
    tvLoginImmediatelyView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
