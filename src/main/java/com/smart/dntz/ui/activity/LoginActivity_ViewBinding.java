/*
 * Binds the login screen's views into fields of a LoginActivity and sends clicks on sixteen views
 * to the activity's one onViewClicked method. The constructor looks up every id under a root view,
 * stores the result in the activity, and for clickable views also keeps the view here and attaches
 * a DebouncingOnClickListener that forwards the click. ButterKnife's Utils throws when a required
 * id is missing or has the wrong class, and the quoted description names the field or method in
 * that error. unbind must come after construction and may run only once: it clears the activity's
 * fields, then detaches every listener kept here.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.smart.base.widget.VerifyCodeSendView;

import com.smart.dntz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Each view* field keeps a clickable view so unbind can remove its listener. For views bound
   * only for clicks, such as back_btn or action_service, the activity has no field, so this is the
   * only reference.
   */
  private View viewVerificationCodeSendView;

  private View viewLoginWayTv;

  private View viewRegisterTv;

  private View viewForgetPasswordTv;

  private View viewLoginBtn;

  private View viewOneKeyLoginBtn;

  private View viewRegisterToLoginTv;

  private View viewClearPhoneIv;

  private View viewBackBtn;

  private View viewActionService;

  private View viewGiveUpIv;

  private View viewPasswordLoginWayTv;

  private View viewCodeLoginWayTv;

  private View viewContinueBtn;

  private View viewLoginDisagreeTv;

  private View viewLoginAgreeTv;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup fails.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order of binding follows the layout ids listed here; any id absent from source stops
   * construction with an exception, leaving the activity's fields partly set.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup, so it always holds the view found just before it is cast
    // and stored.
    View view;
    // Plain findRequiredView returns an untyped View, so no cast can fail here; only a missing id
    // throws.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.inputView = Utils.findRequiredView(source, R.id.input_layout, "field 'inputView'");
    target.loginInputLayout = Utils.findRequiredView(source, R.id.login_input_layout, "field 'loginInputLayout'");
    // findRequiredViewAsType looks up and casts in one step; a view of a different class fails
    // with the field name in the message.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.showPasswordCb = Utils.findRequiredViewAsType(source, R.id.show_password_cb, "field 'showPasswordCb'", CheckBox.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verificationCodeEt'", EditText.class);
    // Looked up as a plain View first so the same object can be cast for the activity's field and
    // kept uncast for unbind; the description names both the field and the method so an error
    // points at both.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerifyCodeSendView.class);
    viewVerificationCodeSendView = view;
    // Rapid repeat clicks are dropped by the debouncing listener. Every listener in this
    // constructor calls the same onViewClicked, so the activity has to tell the views apart by v's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'verificationCodeLayout'", LinearLayout.class);
    // Same pattern as above: find once, cast for the activity, keep the raw view for unbind, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.login_way_tv, "field 'loginWayTv' and method 'onViewClicked'");
    target.loginWayTv = Utils.castView(view, R.id.login_way_tv, "field 'loginWayTv'", TextView.class);
    viewLoginWayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    viewRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    viewForgetPasswordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    // loginBtn is cast to TextView, so the layout must use a TextView or a subclass for login_btn.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_login_btn, "field 'oneKeyLoginBtn' and method 'onViewClicked'");
    target.oneKeyLoginBtn = Utils.castView(view, R.id.one_key_login_btn, "field 'oneKeyLoginBtn'", TextView.class);
    viewOneKeyLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These layouts get no listener, so unbind only clears their activity fields.
    target.loginBottom = Utils.findRequiredViewAsType(source, R.id.login_bottom, "field 'loginBottom'", RelativeLayout.class);
    target.registerBottom = Utils.findRequiredViewAsType(source, R.id.register_bottom, "field 'registerBottom'", RelativeLayout.class);
    target.loginFloatLayout = Utils.findRequiredViewAsType(source, R.id.login_float_layout, "field 'loginFloatLayout'", RelativeLayout.class);
    target.loginFloatTitleTv = Utils.findRequiredViewAsType(source, R.id.login_float_title_tv, "field 'loginFloatTitleTv'", TextView.class);
    target.loginFloatCouponAmountTv = Utils.findRequiredViewAsType(source, R.id.login_float_coupon_amount_tv, "field 'loginFloatCouponAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
    // Stored on the activity as a plain View with no cast, so any view type in the layout is
    // accepted for continue_btn.
    target.continueBtn = view;
    viewContinueBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.invite_code_layout, "field 'inviteCodeLayout'", LinearLayout.class);
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    target.loginHelloTv = Utils.findRequiredViewAsType(source, R.id.login_hello_tv, "field 'loginHelloTv'", TextView.class);
    target.registerHeaderLayout = Utils.findRequiredView(source, R.id.register_header_layout, "field 'registerHeaderLayout'");
    target.registerHelloTv = Utils.findRequiredViewAsType(source, R.id.register_hello_tv, "field 'registerHelloTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_to_login_tv, "field 'registerToLoginTv' and method 'onViewClicked'");
    target.registerToLoginTv = Utils.castView(view, R.id.register_to_login_tv, "field 'registerToLoginTv'", TextView.class);
    viewRegisterToLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, unlike the amount view below it that is cast to TextView.
    target.loginWelcomeTv = Utils.findRequiredView(source, R.id.login_welcome_tv, "field 'loginWelcomeTv'");
    target.loginWelcomeAmountTv = Utils.findRequiredViewAsType(source, R.id.login_welcome_amount_tv, "field 'loginWelcomeAmountTv'", TextView.class);
    // clearPhoneIv is the one clickable view cast to ImageView; a different view class under
    // clear_phone_iv fails here.
    view = Utils.findRequiredView(source, R.id.clear_phone_iv, "field 'clearPhoneIv' and method 'onViewClicked'");
    target.clearPhoneIv = Utils.castView(view, R.id.clear_phone_iv, "field 'clearPhoneIv'", ImageView.class);
    viewClearPhoneIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agreementCb = Utils.findRequiredViewAsType(source, R.id.agreement_cb, "field 'agreementCb'", CheckBox.class);
    target.loginAgreementFloatLayout = Utils.findRequiredViewAsType(source, R.id.login_agreement_float_layout, "field 'loginAgreementFloatLayout'", ConstraintLayout.class);
    target.dialogAgreementContent = Utils.findRequiredViewAsType(source, R.id.dialog_agreement_content, "field 'dialogAgreementContent'", TextView.class);
    // From here on the views are bound only for clicks: the description mentions just the method,
    // and nothing is written to the activity.
    viewBackBtn = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    viewBackBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewActionService = Utils.findRequiredView(source, R.id.action_service, "method 'onViewClicked'");
    viewActionService.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewGiveUpIv = Utils.findRequiredView(source, R.id.give_up_iv, "method 'onViewClicked'");
    viewGiveUpIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewPasswordLoginWayTv = Utils.findRequiredView(source, R.id.password_login_way_tv, "method 'onViewClicked'");
    viewPasswordLoginWayTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewCodeLoginWayTv = Utils.findRequiredView(source, R.id.code_login_way_tv, "method 'onViewClicked'");
    viewCodeLoginWayTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewLoginDisagreeTv = Utils.findRequiredView(source, R.id.login_disagree_tv, "method 'onViewClicked'");
    viewLoginDisagreeTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewLoginAgreeTv = Utils.findRequiredView(source, R.id.login_agree_tv, "method 'onViewClicked'");
    viewLoginAgreeTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first the activity's fields, then the listeners kept in
   * the view* fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, which also shows that every view* field below is still set on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that, even if a later step throws, another unbind call still
    // reports the bindings as cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.mStatusBarView = null;
    target.rootView = null;
    target.inputView = null;
    target.loginInputLayout = null;
    target.phoneEt = null;
    target.passwordEt = null;
    target.showPasswordCb = null;
    target.passwordLayout = null;
    target.verificationCodeEt = null;
    target.verificationCodeSendView = null;
    target.verificationCodeLayout = null;
    target.loginWayTv = null;
    target.registerTv = null;
    target.forgetPasswordTv = null;
    target.agreementTv = null;
    target.loginBtn = null;
    target.oneKeyLoginBtn = null;
    target.loginBottom = null;
    target.registerBottom = null;
    target.loginFloatLayout = null;
    target.loginFloatTitleTv = null;
    target.loginFloatCouponAmountTv = null;
    target.continueBtn = null;
    target.inviteCodeLayout = null;
    target.inviteCodeEt = null;
    target.loginHelloTv = null;
    target.registerHeaderLayout = null;
    target.registerHelloTv = null;
    target.registerToLoginTv = null;
    target.loginWelcomeTv = null;
    target.loginWelcomeAmountTv = null;
    target.clearPhoneIv = null;
    target.agreementCb = null;
    target.loginAgreementFloatLayout = null;
    target.dialogAgreementContent = null;

    // Each listener captured the activity, so removing it drops the view's reference back to the
    // activity; the field is then nulled to drop this object's reference to the view.
    viewVerificationCodeSendView.setOnClickListener(null);
    viewVerificationCodeSendView = null;
    viewLoginWayTv.setOnClickListener(null);
    viewLoginWayTv = null;
    viewRegisterTv.setOnClickListener(null);
    viewRegisterTv = null;
    viewForgetPasswordTv.setOnClickListener(null);
    viewForgetPasswordTv = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewOneKeyLoginBtn.setOnClickListener(null);
    viewOneKeyLoginBtn = null;
    viewContinueBtn.setOnClickListener(null);
    viewContinueBtn = null;
    viewRegisterToLoginTv.setOnClickListener(null);
    viewRegisterToLoginTv = null;
    viewClearPhoneIv.setOnClickListener(null);
    viewClearPhoneIv = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewActionService.setOnClickListener(null);
    viewActionService = null;
    viewGiveUpIv.setOnClickListener(null);
    viewGiveUpIv = null;
    viewPasswordLoginWayTv.setOnClickListener(null);
    viewPasswordLoginWayTv = null;
    viewCodeLoginWayTv.setOnClickListener(null);
    viewCodeLoginWayTv = null;
    viewLoginDisagreeTv.setOnClickListener(null);
    viewLoginDisagreeTv = null;
    viewLoginAgreeTv.setOnClickListener(null);
    viewLoginAgreeTv = null;
  }
}
