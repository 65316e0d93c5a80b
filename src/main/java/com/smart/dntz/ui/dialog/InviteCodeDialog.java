/*
 * Lets the user type an invite code and hands it to InviteCodePresenter for binding.
 * setupActivityComponent() has Dagger inject the presenter before initData() wires the close and
 * confirm buttons. Confirm trims the text, rejects an empty code with a toast and otherwise calls
 * bindInviteCode(). The presenter answers through the view contract: onInviteCodeBound() shows a
 * success toast and finishes, and showMessage() toasts whatever text it is given.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.InviteCodeContract;
import app.di.InviteCodeModule;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerInviteCodeComponent;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;

import javax.inject.Inject;

/**
 * Binds an invite code to the signed-in user (/user/info/bindUserInvite). An activity shown as a
 * dialog, like PlaceOrderDialog.
 */
public class InviteCodeDialog extends BaseActivity<InviteCodePresenter> implements InviteCodeContract.InviteCodeView {
    /**
     * Filled by InviteCodeDialog_MembersInjector.
     */
    @Inject
    public InviteCodePresenter presenter;

    private EditText inviteCodeEt;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteCodeDialog.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_invite_code;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to InviteCodeModule as the contract view, then injects the
        // presenter fields; this must happen before a confirm tap can reach presenter.
        DaggerInviteCodeComponent.builder()
                .appComponent(appComponent)
                .module(new InviteCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept in a field so each confirm tap reads the current text.
        inviteCodeEt = findViewById(R.id.et_invite_code);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimming makes input of spaces alone count as empty, so "  " becomes "" and shows
            // invite_code_empty without calling the presenter.
            String code = inviteCodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.invite_code_empty);
                return;
            }
            presenter.bindInviteCode(code);
        });
    }

    /**
     * The server accepted the code.
     */
    @Override
    public void onInviteCodeBound() {
        ToastUtils.show(R.string.invite_code_bind_success);
        // Finishing right after the toast closes the dialog only on success; failures reach
        // showMessage() and leave it open for another try.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
