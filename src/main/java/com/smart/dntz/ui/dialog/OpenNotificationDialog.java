/*
 * Activity shown as a prompt asking the user to turn on notifications. Opening it logs a visit
 * event. The start button opens the system notification settings through NotificationSettings, and
 * the close icon just closes; each logs its own click event and then finishes the activity.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.utils.NotificationSettings;

/**
 * @description: 开启通知弹窗
 */
public class OpenNotificationDialog extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, OpenNotificationDialog.class);
        context.startActivity(intent);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_open_notification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UmengEventTracker.trackEvent(this, "notification_visit_event");
    }

    /**
     * Nothing is injected, so the base-class hook is left empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.start_now_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_now_tv:
                NotificationSettings.openSettings(this);
                UmengEventTracker.trackEvent(this, "notification_open_click");
                // Because the activity finishes after launching settings, returning from settings
                // lands on the screen beneath rather than on this prompt.
                finish();
                break;
            case R.id.close_iv:
                UmengEventTracker.trackEvent(this, "notification_close_click");
                finish();
                break;
            default:
                break;
        }

    }
}
