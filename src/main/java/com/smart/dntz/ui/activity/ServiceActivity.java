/*
 * Gets storage or photo permission and then opens the customer service chat, without showing any
 * layout of its own. If the permission is missing, initData first shows an explanation dialog and
 * then requests it. With the permission granted, the chat opens with the logged-in user's nickname
 * and mobile, or as a guest, and the activity finishes. If the permission is denied, it just
 * finishes when it may ask again. Otherwise it offers to open app settings, and either choice
 * finishes it. Other screens reach it through the "/app/service" route.
 */
package com.smart.dntz.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.AppInfoUtils;
import cn.smart.base.utils.AppSettingsUtils;
import cn.smart.base.utils.ChannelUtils;
import cn.smart.base.widget.ConfirmCancelDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyseTimesUtils;
import com.smart.dntz.manager.ServiceChatManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/app/service")
public class ServiceActivity extends BaseActivity {

    /**
     * Created on first request and then reused.
     */
    private RxPermissions rxPermissions;

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // requestEachCombined gives one Permission result for the requested permission, which
        // handlePermission then handles.
        rxPermissions.requestEachCombined(getStoragePermission())
                .subscribe(this::handlePermission);
    }

    private String getStoragePermission() {
        // Picks the permission by SDK level: READ_MEDIA_IMAGES from Android 13,
        // READ_EXTERNAL_STORAGE from 10 to 12, and WRITE_EXTERNAL_STORAGE below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    private String getStorageLabel() {
        // Uses the same SDK split as getStoragePermission, so the label matches the permission
        // that was asked for; keep the two in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return "「照片和视频」";
        }
        return "「存储」";
    }

    private String getStorageRationale() {
        // Heading for the explanation dialog, split by SDK level like the label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return "读取照片使用权限说明:";
        }
        return "读取手机存储使用权限说明:";
    }

    private void handlePermission(Permission permission) throws Exception {
        Logger.d(permission.toString());
        // The explanation dialog is closed whatever the outcome.
        InformPermissionDialog.close();
        if (permission.granted) {
            String channel = ChannelUtils.getChannel(App.getInstance());
            //已登录用户
            if (UserManager.getInstance().isLogin()) {
                UserBean user = UserManager.getInstance().getUser();
                ServiceChatManager.getInstance().startChat(this, AppInfoUtils.getAppInfo(),
                        user.getNickname(), user.getMobile(), getString(R.string.app_name).concat("2") + channel);
                // The service-times counter is tracked only for logged-in users.
                AnalyseTimesUtils.trackTimes("online_service_times");
            } else {
                ServiceChatManager.getInstance().startChat(this, AppInfoUtils.getAppInfo(),
                        "游客", null, getString(R.string.app_name).concat("2") + channel);
            }
            finish();
        } else if (permission.shouldShowRequestPermissionRationale) {
            finish();
        } else {
            // Denied with no further prompt possible: the dialog offers app settings, and both
            // buttons close the screen.
            ConfirmCancelDialog confirmCancelDialog = ConfirmCancelDialog.newInstance(getString(R.string.tips),
                    getString(R.string.permission_setting_prompt, getStorageLabel()),
                    getString(R.string.permission_setting_open), getString(R.string.cancel));
            confirmCancelDialog.setListener(new ConfirmCancelDialog.Listener() {
                @Override
                public void onConfirm() {
                    AppSettingsUtils.openAppSettings(ServiceActivity.this);
                    finish();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            confirmCancelDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning 0 gives no layout, since this screen only handles the permission and the chat
        // launch.
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The explanation is shown only when the permission is still missing, so it is on screen
        // while the system prompt appears.
        if (!PermissionUtils.isPermissionGranted(this, getStoragePermission())) {
            InformPermissionDialog.show(getSupportFragmentManager(), getStorageRationale(),
                    "用于保存图片和上传图片给客服等场景");
        }
        requestStoragePermission();
    }

    public static void start() {
        // Navigates by the path declared in @Route, so the two strings must stay the same.
        ARouter.getInstance().build("/app/service").navigation();
    }
}
