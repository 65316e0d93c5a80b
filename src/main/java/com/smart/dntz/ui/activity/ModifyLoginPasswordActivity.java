/*
 * Drives the change-login-password screen, which confirms the change with an SMS verification
 * code. The phone field is filled from the current user. Tapping the send-code view checks the
 * number, asks the presenter to send a code and starts the view's countdown. The confirm button
 * checks the new password and its repeat on the device, then passes the phone, code and password
 * to the presenter. The presenter answers through the View2 callbacks: a failed send resets the
 * countdown, and success closes the screen with a toast. Two checkboxes switch each password field
 * between masked and plain text.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;
import cn.smart.base.utils.PhoneUtils;
import cn.smart.base.widget.VerifyCodeSendView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.di.component.ModifyLoginPasswordActivityComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;

import app.contract.ExchangeContract;
import app.di.ModifyLoginPasswordModule;

import javax.inject.Inject;

/**
 * desc：修改登录密码
 */
public class ModifyLoginPasswordActivity extends BaseActivity<ModifyLoginPasswordPresenter> implements ExchangeContract.View2 {

    /**
     * Filled by the inject call in setupActivityComponent, so it is null until that has run.
     */
    @Inject
    public ModifyLoginPasswordPresenter presenter;
    /**
     * These view fields are assigned by ModifyLoginPasswordActivity_ViewBinding and set back to
     * null by its unbind, so they must not be private.
     */
    @BindView(R.id.et_mobile_phone)
    public EditText etMobilePhone;
    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView mVerificationCodeSendView;
    @BindView(R.id.et_new_password)
    public EditText etNewPassword;
    @BindView(R.id.et_new_password_again)
    public EditText etNewPasswordAgain;
    @BindView(R.id.et_verification_code)
    public EditText etVerificationCode;
    @BindView(R.id.cb_show_new_password)
    public AppCompatCheckBox cbShowNewPassword;
    @BindView(R.id.cb_show_new_password_again)
    public AppCompatCheckBox cbShowNewPasswordAgain;
    @BindView(R.id.view_status_bar)
    public View mStatusBarView;

    // Returns the layout to inflate for this screen
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_modify_login_password;
    }

    @Override
    public void onSendCodeFail() {
        // The countdown starts as soon as the request goes out, so a failed send resets it to let
        // the user ask again straight away.
        mVerificationCodeSendView.resetCountDown();
    }

    @Override
    public void onDestroy() {
        // Stops any running countdown before the activity is torn down, so the timer does not keep
        // ticking on a destroyed screen.
        mVerificationCodeSendView.resetCountDown();
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarViewHeight(this, mStatusBarView);
        bindPasswordToggles();
        // With no stored user the phone field stays empty and the user types the number in.
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean != null) {
            etMobilePhone.setText(userBean.getMobile());
        }
        // Switches the send view to the short timer and resend labels.
        mVerificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        mVerificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module that wraps this activity as the view, then injects
        // the presenter field.
        ModifyLoginPasswordActivityComponent.builder()
                .appComponent(appComponent)
                .modifyLoginPasswordModule(new ModifyLoginPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onModifyPasswordSuccess() {
        // Called by the presenter once the change is accepted; it closes the screen and confirms
        // the change with a toast.
        finish();
        ToastUtils.show(R.string.reset_password_success);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    // The following delegate to the view interface's default handling
    @Override
    public void launchActivity(Intent intent) {
        ExchangeContract.View2.super.launchActivity(intent);
    }

    @Override
    public void showLoading() {
        ExchangeContract.View2.super.showLoading();
    }

    @Override
    public void killMyself() {
        ExchangeContract.View2.super.killMyself();
    }

    @Override
    public void hideLoading() {
        ExchangeContract.View2.super.hideLoading();
    }

    @Override
    public void onSendCodeSuccess(String message) {

    }

    /**
     * Shows a toast for the first failing check and returns false, with the empty check first so
     * it gets its own message. For example, "" gets the cannot-be-empty toast, while a non-empty
     * string that PhoneUtils rejects gets the correct-number toast.
     */
    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.phone_num_cannot_empty));
            return false;
        }
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.show(getString(R.string.please_input_correct_phone_num));
            return false;
        }
        return true;
    }

    /**
     * Each checkbox controls only its own field, so the two fields can be shown or hidden
     * separately.
     */
    private void bindPasswordToggles() {
        cbShowNewPassword.setOnCheckedChangeListener((buttonView, isChecked) -> setNewPasswordVisible(buttonView, isChecked));
        cbShowNewPasswordAgain.setOnCheckedChangeListener((buttonView, isChecked) -> setConfirmPasswordVisible(buttonView, isChecked));
    }

    /**
     * Checked shows the text plainly and unchecked masks it. After the swap the cursor is put back
     * at the end of the text, which is skipped when the field is empty.
     */
    private void setNewPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (!etNewPassword.getText().toString().isEmpty()) {
            etNewPassword.setSelection(etNewPassword.getText().toString().length());
        }
    }

    /**
     * Same as setNewPasswordVisible, but for the confirm field.
     */
    private void setConfirmPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            etNewPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etNewPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (!etNewPasswordAgain.getText().toString().isEmpty()) {
            etNewPasswordAgain.setSelection(etNewPasswordAgain.getText().toString().length());
        }
    }

    /**
     * The phone is trimmed before it is checked, so a number with trailing spaces still passes.
     * The countdown starts without waiting for the server's reply; onSendCodeFail undoes it.
     */
    private void requestVerificationCode() {
        String mobile = etMobilePhone.getText().toString().trim();
        if (!validatePhone(mobile)) {
            return;
        }
        presenter.sendCheckCode(mobile);
        mVerificationCodeSendView.startCountDown();
    }

    /**
     * The four ids here match the listeners set in the binding class, and each click is sent on by
     * its view id.
     */
    @OnClick({R.id.back_btn, R.id.action_service, R.id.verification_code_send_view, R.id.btn_confirm})
    public void onViewClicked(View view) {
        String mobile;
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.action_service://客服
                ServiceActivity.start();
                // Reports the tap to analytics under the event name login_service_click.
                UmengEventTracker.trackEvent(this, "login_service_click");
                break;
            // The checks run in a fixed order and stop at the first failure: empty password, empty
            // repeat, length, then a match. For example, if the password is "abc12" and the repeat
            // is "abc13" with bounds of 6 and 16, the user sees the length toast and never reaches
            // the match check.
            case R.id.btn_confirm: {
                String password = etNewPassword.getText().toString().trim();
                String passwordAgain = etNewPasswordAgain.getText().toString().trim();
                if (password.isEmpty()) {
                    ToastUtils.show(R.string.password_cannot_be_empty);
                    return;
                }
                if (passwordAgain.isEmpty()) {
                    ToastUtils.show(R.string.confirm_password_cannot_be_empty);
                    return;
                }
                // The trimmed length must fall inside both integer resources, inclusive at each
                // end, and the bounds are read fresh on every click.
                if (password.length() < getResources().getInteger(R.integer.password_min_length)
                        || password.length() > getResources().getInteger(R.integer.password_length)) {
                    ToastUtils.show(R.string.password_illegal_error);
                    return;
                }
                if (!password.equals(passwordAgain)) {
                    ToastUtils.show(R.string.password_different_error);
                    return;
                }
                // The phone and code are read trimmed and passed straight to the presenter
                // together with the checked password.
                mobile = etMobilePhone.getText().toString().trim();
                String verificationCode = etVerificationCode.getText().toString().trim();
                presenter.modifyPassword(mobile, verificationCode, password);
                break;
            }
            case R.id.verification_code_send_view://获取验证码
                requestVerificationCode();
                break;
        }
    }

    /**
     * No extras are needed because the screen reads the phone number from UserManager itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyLoginPasswordActivity.class);
        context.startActivity(intent);
    }
}
