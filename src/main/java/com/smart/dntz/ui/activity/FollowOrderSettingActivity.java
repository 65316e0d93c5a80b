/*
 * Shows the follow-order settings screen with two switches: one allows others to follow orders,
 * the other receives the related push. initData asks the presenter to load the settings.
 * showFollowSetting stores them in followEnabled and pushEnabled, sets both switches, and only
 * then attaches change listeners. A toggle calls the presenter only when the new state differs
 * from the stored flag. setCopyEnabled and setAutoFollow update the stored flags, while
 * setFollowEnabled and setNotifyEnabled move the switches.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.StatusBarUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FollowOrderSettingInfo;
import com.smart.dntz.di.component.FollowOrderSettingComponent2;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;

import app.contract.FollowOrderSettingContract;
import app.di.FollowOrderSettingModule;

import javax.inject.Inject;

/**
 * @Description 跟单设置page
 */
public class FollowOrderSettingActivity extends BaseActivity<FollowOrderSettingPresenter> implements FollowOrderSettingContract.View2 {
    @Inject
    public FollowOrderSettingPresenter presenter;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.switch_allow_other_order_follow)
    public SwitchCompat switchAllowOtherOrderFollow;
    @BindView(R.id.switch_receive_and_buy_push)
    public SwitchCompat switchReceiveAndBuyPush;

    /**
     * These flags hold the last loaded or reported state. The toggle handlers compare against them
     * to skip presenter calls when nothing changed.
     */
    private boolean followEnabled;
    private boolean pushEnabled;

    public static void start(Context context) {
        // Opened with an explicit intent rather than a route, and it needs no extras.
        Intent intent =
            new Intent(context, FollowOrderSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this, true);
        return R.layout.activity_follow_order_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FollowOrderSettingComponent2
            .builder()
            .appComponent(appComponent)
            .followOrderSettingModule(new FollowOrderSettingModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.follow_order_setting);
        presenter.loadFollowOrderSetting();
    }

    @Override
    public void showFollowSetting(FollowOrderSettingInfo setting) {
        followEnabled = setting.followStatus;
        pushEnabled = setting.followPushStatus;
        // The switches are set before the listeners are attached, so showing the loaded state does
        // not fire presenter calls.
        switchAllowOtherOrderFollow.setChecked(followEnabled);
        switchReceiveAndBuyPush.setChecked(pushEnabled);
        switchAllowOtherOrderFollow.setOnCheckedChangeListener(this::onFollowToggled);
        switchReceiveAndBuyPush.setOnCheckedChangeListener(this::onPushToggled);
    }

    private void onFollowToggled(CompoundButton buttonView, boolean isChecked) {
        // Example: if followEnabled is true and the user turns the switch off, isChecked is false,
        // so the presenter receives false. The flag itself stays true until setCopyEnabled changes
        // it.
        if (followEnabled == isChecked) return;
        mPresenter.setFollowOrderEnabled(isChecked);
    }

    private void onPushToggled(CompoundButton buttonView, boolean isChecked) {
        // Same rule for the push switch: a call goes out only when isChecked differs from
        // pushEnabled.
        if (pushEnabled == isChecked) return;
        mPresenter.setFollowOrderOption(isChecked);
    }

    @Override
    public void showLoading() {
        FollowOrderSettingContract.View2.super.showLoading();
    }

    @Override
    public void hideLoading() {
        FollowOrderSettingContract.View2.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        FollowOrderSettingContract.View2.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        FollowOrderSettingContract.View2.super.killMyself();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }

    // Sets the push switch to the opposite of the given state
    @Override
    public void setNotifyEnabled(boolean notifyEnabled) {
        // After the listeners are attached, this change of checked state runs onPushToggled, which
        // calls the presenter only if the new state differs from pushEnabled.
        switchReceiveAndBuyPush.setChecked(!notifyEnabled);
    }

    // Sets the follow switch to the opposite of the given state
    @Override
    public void setFollowEnabled(boolean followEnabled) {
        // Likewise, a change here runs onFollowToggled, which calls the presenter only when the
        // result differs from followEnabled.
        switchAllowOtherOrderFollow.setChecked(!followEnabled);
    }

    @Override
    public void setCopyEnabled(boolean bCopyEnabled) {
        // Updates only the stored flag and leaves the switch as it is, so later toggles are
        // compared against this value.
        followEnabled = bCopyEnabled;
    }

    @Override
    public void setAutoFollow(boolean autoFollow) {
        pushEnabled = autoFollow;
    }
}
