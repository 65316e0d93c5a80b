/*
 * Lets the user rename themselves. The field starts with the current user's nickname from
 * UserManager. The confirm button trims the input, rejects an empty value with a toast, and
 * otherwise passes it to presenter.updateNickname. The presenter answers through onSettingsSaved,
 * which toasts and closes the screen, or through showMessage for text to display.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.SettingsContract;
import app.di.ChangeUserNameModule;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerChangeUserNameComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;

import javax.inject.Inject;

/**
 * Edits the user's nickname (saved through updateUserInfo).
 */
public class ChangeUserNameActivity extends BaseActivity<ChangeUserNamePresenter> implements SettingsContract.View2 {
    /**
     * Filled by ChangeUserNameActivity_MembersInjector.
     */
    @Inject
    public ChangeUserNamePresenter presenter;

    private EditText nameEt;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeUserNameActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_change_user_name;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects presenter through a component built with this activity as the view; the confirm
        // handler set in initData calls it.
        DaggerChangeUserNameComponent.builder()
                .appComponent(appComponent)
                .changeUserNameModule(new ChangeUserNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.change_user_name);
        nameEt = findViewById(R.id.et_user_name);
        UserBean user = UserManager.getInstance().getUser();
        // With no stored user, the field starts empty.
        if (user != null) {
            nameEt.setText(user.getNickname());
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty; for example, "  ab " is sent as
            // "ab".
            String name = nameEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(R.string.user_name_empty);
                return;
            }
            presenter.updateNickname(name);
        });
    }

    /**
     * The new nickname was saved.
     */
    @Override
    public void onSettingsSaved() {
        // The screen closes only when the save is reported, so after a message-only reply it stays
        // open for another try.
        ToastUtils.show(R.string.modify_success);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
