/*
 * Lazily creates one shared instance with double-checked locking. Its prepare call hands the
 * one-click-login app id from AppConfig to OneLoginHelper's register.
 */
package com.smart.dntz.manager;

import com.geetest.onelogin.OneLoginHelper;

import config.AppConfig;

/**
 * 一键登录准备：打开登录页时注册一键登录 SDK
 */
public class LoginManager {
    private static volatile LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void prepare() {
        OneLoginHelper.with().register(AppConfig.ONE_LOGIN_APP_ID);
    }
}
