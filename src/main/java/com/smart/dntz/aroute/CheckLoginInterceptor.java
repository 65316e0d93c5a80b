/*
 * ARouter interceptor, at priority 5, that guards routes flagged as needing login. When the user
 * is not logged in, it opens the login screen and stops the navigation. Otherwise, and for
 * unflagged routes, the postcard is passed on unchanged.
 */
package com.smart.dntz.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.manager.UserManager;

/**
 * 对需要登录后再操作的界面进行拦截
 *
 */
@Interceptor(priority = 5)
public class CheckLoginInterceptor implements IInterceptor {


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Only routes whose extra value has the lowest bit set need a logged-in user; every other
        // route continues unchecked.
        if ((postcard.getExtra() & 1) == 1) {
            if (!UserManager.getInstance().isLogin()) {
                // The login screen is opened first, then the original navigation is interrupted
                // with a null cause.
                JumpManager.toLogin();
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
