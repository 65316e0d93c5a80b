/*
 * Registration screen that validates the phone number, verification code and password, then asks
 * the presenter to send a code or register. Presenter results arrive through the
 * LoginContract.View2 callbacks, whose names do not match their use here. onLoginSuccess reports
 * that a code was sent, onLoginFailed logs the register-finish event and closes the screen,
 * onLogout shows an account-exists dialog, and showLoginForm resets the code countdown.
 * Registration goes through the base class's mPresenter, while sending a code goes through the
 * injected presenter field.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.PhoneUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.ConfirmCancelDialog;
import cn.smart.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.di.component.RegisterComponent2;
import com.smart.dntz.mvp.presenter.RegisterPresenter;
import com.smart.dntz.net.UrlStore;

import app.di.RegisterModule;

import app.contract.LoginContract;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements LoginContract.View2 {

    @BindView(R.id.et_phone)
    public EditText mPhoneEt;

    @BindView(R.id.et_verification_code)
    public EditText mVerificationCodeEt;

    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView mVerificationCodeSendView;

    @BindView(R.id.et_password)
    public EditText mPasswordEt;

    @BindView(R.id.cb_show_password)
    public CheckBox mShowPasswordCb;

    @BindView(R.id.tv_agreement)
    public TextView mAgreementTv;

    @BindView(R.id.tv_right)
    public TextView mRightTv;

    private Drawable iconDrawable;


    @Inject
    public RegisterPresenter presenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component fills the @Inject fields; RegisterModule gets this activity as its
        // view.
        RegisterComponent2.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build().inject(this);
    }

    /**
     * Shows a toast and returns false for an empty number, then again for one PhoneUtils rejects,
     * so callers only need to return on false; for example an empty field gives the
     * phone_num_cannot_empty toast.
     */
    private boolean validatePhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(getString(R.string.phone_num_cannot_empty));
            return false;
        }
        if (!PhoneUtils.isPhoneNumber(phoneNum)) {
            ToastUtils.show(getString(R.string.please_input_correct_phone_num));
            return false;
        }
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        // The returned id is the layout this screen uses; the status bar is switched to light
        // first.
        return R.layout.activity_regisger;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupAgreement();

        // setCompoundDrawables draws only within the drawable's bounds, so they are set to its
        // minimum size before it is attached.
        iconDrawable = getResources().getDrawable(R.mipmap.icon_service);
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setCompoundDrawables(null, null, iconDrawable, null);

        // These two string resources set the text the send view shows while counting down and once
        // the countdown ends.
        mVerificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        mVerificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Presenter messages are dropped on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        LoginContract.View2.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        LoginContract.View2.super.killMyself();
    }

    @Override
    public void showLoginForm() {
        // Resets the countdown so the user can request another code at once.
        mVerificationCodeSendView.resetCountDown();
    }

    @Override
    public void onLoginSuccess() {
        // Reports that the verification code was sent.
        ToastUtils.show(R.string.verification_code_send_success);
    }

    @Override
    public void onLoginFailed() {
        //用户触发注册事件
        UmengEventTracker.trackEvent(this, "register_finish_event");
        // The register-finish event is tracked before the screen closes.
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the base teardown so its timer does not run against a
        // destroyed activity.
        mVerificationCodeSendView.resetCountDown();
        super.onDestroy();
    }

    @OnClick({R.id.tv_right, R.id.iv_back, R.id.tv_login_immediately, R.id.verification_code_send_view, R.id.btn_register})
    public void onViewClicked(View view) {
        // The back arrow and the "login immediately" link both just close this screen.
        switch (view.getId()) {
            case R.id.tv_right:
                ServiceActivity.start();
                break;
            case R.id.iv_back:
            case R.id.tv_login_immediately:
                finish();
                break;
            case R.id.verification_code_send_view:
                sendVerificationCode();
                break;
            case R.id.btn_register:
                attemptRegister();
                break;
        }
    }

    private void attemptRegister() {
        // Inputs are trimmed, so surrounding spaces neither count toward the password length nor
        // reach the presenter.
        String phoneNum = mPhoneEt.getText().toString().trim();
        if (!validatePhone(phoneNum)) {
            return;
        }
        String verificationCode = mVerificationCodeEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast shows per tap.
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show(R.string.verification_code_can_not_empty);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.password_cannot_be_empty);
            return;
        }
        // Both limits come from integer resources and are inclusive: a password whose length
        // equals either limit passes.
        if (password.length() < getResources().getInteger(R.integer.password_min_length)
                || password.length() > getResources().getInteger(R.integer.password_length)) {
            ToastUtils.show(R.string.password_illegal_error);
            return;
        }
        mPresenter.register(phoneNum, password, verificationCode);
    }

    /**
     * 发送注册验证码
     */
    private void sendVerificationCode() {
        String phoneNum = mPhoneEt.getText().toString().trim();
        if (!validatePhone(phoneNum)) {
            return;
        }
        // The countdown starts as soon as the request goes out, without waiting for the result.
        presenter.sendCheckCode(phoneNum, CheckCodeType.REGISTER);
        mVerificationCodeSendView.startCountDown();
    }

    private void setupAgreement() {
        //注册界面密码明文显示
        mShowPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // HideReturnsTransformationMethod shows the password as plain text;
                    // PasswordTransformationMethod masks it again.
                    mPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor to the end after the switch, and only when there is text to
                // place it after.
                if (!mPasswordEt.getText().toString().isEmpty()) {
                    mPasswordEt.setSelection(mPasswordEt.getText().toString().length());
                }
            }
        });

        //注册需要同意协议
        SpannableString spannableString = new SpannableString(getString(R.string.register_agree_agreement));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgentWebActivity.start(UrlStore.UrlPaths.userAgreementUrl, getString(R.string.user_agreement));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the link is drawn in this color without the default
                // underline.
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_FF5828));
            }
        };
        // The link covers the last six characters of the agreement string; if the string's link
        // text changes length, this offset must change too, and a string shorter than six
        // characters would throw.
        spannableString.setSpan(clickableSpan, spannableString.length() - 6, spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgreementTv.setText(spannableString);
        // LinkMovementMethod is needed for the TextView to pass taps on to the ClickableSpan.
        mAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLogout() {
        // Tells the user the account already exists; only the cancel label is given, with null
        // passed for the other button text.
        ConfirmCancelDialog confirmCancelDialog = ConfirmCancelDialog.newInstance(getString(R.string
                .register_fail), getString(R.string.tips_register_account_exist), getString(R.string.cancel), null);
        confirmCancelDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }
}
