/*
 * Connects the views of ModifyLoginPasswordActivity's layout to its fields by id, and sends taps
 * on four views to its onViewClicked. Each lookup goes through the Utils.findRequired… helpers,
 * which fail with the given description when a view is missing. The one-argument constructor
 * searches the window's decor view. unbind clears the fields and detaches the listeners, and may
 * be called only once.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.smart.base.widget.VerifyCodeSendView;

import com.smart.dntz.R;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private ModifyLoginPasswordActivity target;

  /**
   * These views that have click listeners are kept so unbind can remove the listeners later.
   */
  private View viewVerificationCodeSend;

  private View viewBack;

  private View viewActionService;

  private View viewConfirm;

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target) {
    // Uses the decor view as the root so an id anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
    // The send view is looked up once and used both as a field and as a click source, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'mVerificationCodeSendView' and method 'onViewClicked'");
    target.mVerificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'mVerificationCodeSendView'", VerifyCodeSendView.class);
    viewVerificationCodeSend = view;
    // The debouncing listener ignores any further clicks until a reset posted to the main thread
    // has run, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_new_password_again, "field 'etNewPasswordAgain'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.cbShowNewPassword = Utils.findRequiredViewAsType(source, R.id.cb_show_new_password, "field 'cbShowNewPassword'", AppCompatCheckBox.class);
    target.cbShowNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.cb_show_new_password_again, "field 'cbShowNewPasswordAgain'", AppCompatCheckBox.class);
    // No cast is needed here because the field is a plain View.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    // The back, service and confirm views take click listeners only and get no fields.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_service, "method 'onViewClicked'");
    viewActionService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing it, so a repeated call throws instead of
    // hitting null fields.
    ModifyLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobilePhone = null;
    target.mVerificationCodeSendView = null;
    target.etNewPassword = null;
    target.etNewPasswordAgain = null;
    target.etVerificationCode = null;
    target.cbShowNewPassword = null;
    target.cbShowNewPasswordAgain = null;
    target.mStatusBarView = null;

    // Removing the listeners stops the views from keeping the activity alive through the target
    // they capture.
    viewVerificationCodeSend.setOnClickListener(null);
    viewVerificationCodeSend = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewActionService.setOnClickListener(null);
    viewActionService = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
