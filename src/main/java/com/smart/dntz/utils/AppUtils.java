/*
 * Static checks for the install channel, the invite feature switch and the login state, read by
 * other parts of the app when they decide how to behave.
 */
package com.smart.dntz.utils;

import cn.smart.base.utils.ChannelUtils;

import com.smart.dntz.App;
import com.smart.dntz.manager.UserManager;

/**
 * 与渠道、功能开关相关的判断
 */
public class AppUtils {
    /** 邀请功能开关 */
    private static final boolean SHOW_INVITE_FUNCTION = true;

    /** uc 渠道的弹窗不能被返回键或点击外部关闭 */
    public static boolean shouldLockDialog() {
        // The literal is on the left, so a null channel gives false rather than throwing.
        return "uc".equals(ChannelUtils.getChannel(App.getContext()));
    }

    public static boolean isShowInviteFunction() {
        return SHOW_INVITE_FUNCTION;
    }

    /** 菜单的附加数据（角标、状态）只对登录用户加载 */
    public static boolean shouldLoadMenuExtras() {
        // Follows the login state at each call, so the answer changes after login or logout.
        return UserManager.getInstance().isLogin();
    }
}
