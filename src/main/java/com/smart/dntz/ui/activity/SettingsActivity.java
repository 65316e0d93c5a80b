package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ActivityContract;
import app.di.SettingsModule;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.SettingsComponent2;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.SettingsPresenter;

import javax.inject.Inject;

/**
 * The user's own page, opened from the header of the mine tab: nickname and mobile, with the
 * pages that change them.
 */
public class SettingsActivity extends BaseActivity<SettingsPresenter> implements ActivityContract.View2 {
    /**
     * Filled by SettingsActivity_MembersInjector.
     */
    @Inject
    public SettingsPresenter presenter;

    private TextView nicknameTv;
    private TextView mobileTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_settings;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SettingsComponent2.builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.settings);
        nicknameTv = findViewById(R.id.tv_nickname);
        mobileTv = findViewById(R.id.tv_mobile);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_nickname).setOnClickListener(v -> ChangeUserNameActivity.start(this));
        findViewById(R.id.rl_bank_card).setOnClickListener(v -> ChangeBankCardsActivity.start(this));
        findViewById(R.id.rl_feedback).setOnClickListener(v -> FeedbackActivity.start(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so a changed nickname shows at once.
        UserBean user = UserManager.getInstance().getUser();
        if (user != null) {
            nicknameTv.setText(user.getNickname());
            mobileTv.setText(user.getMobile());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
