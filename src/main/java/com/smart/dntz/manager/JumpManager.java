/*
 * Routes a link string to the right screen: web links and app browser links open AgentWebActivity,
 * and paths go to ARouter. Any other link does nothing.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;

/**
 * 通用跳转：http(s) 链接和 investment://zt/app/browser?url= 在内置网页打开，以 "/" 开头的是 ARouter 路由
 */
public class JumpManager {
    /** The app's own link to its browser page: investment://zt/app/browser?url=... */
    private static final String APP_BROWSER = "investment://zt/app/browser";

    public static void jump(String link) {
        // Null or empty links are ignored.
        if (TextUtils.isEmpty(link)) return;
        if (link.startsWith("http://") || link.startsWith("https://")) {
            AgentWebActivity.start(link, null);
        } else if (link.startsWith("/")) {
            ARouter.getInstance().build(link).navigation();
        } else if (link.startsWith(APP_BROWSER)) {
            // The text after the first "url=", trimmed, is opened as the page address.
            AgentWebActivity.start(link.substring(link.indexOf("url=") + 4).trim(), null);
        }
    }

    public static void toLogin() {
        LoginActivity.launch(null);
    }
}
