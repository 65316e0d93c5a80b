/*
 * Status-bar helpers. One switches the window to a transparent status bar with content drawn
 * beneath it, and setStatusBarViewHeight sizes a placeholder view so layouts stay clear of that
 * bar.
 */
package cn.smart.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which gives a height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 状态栏透明，内容延伸到状态栏下；lightMode 为 true 时状态栏图标为深色 */
    public static void setLightStatusBar(Activity activity, boolean lightMode) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and adding the bar-backgrounds flag is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightMode) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // This replaces every system UI flag on the decor view at once, so flags set earlier
        // elsewhere are dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** 半透明状态栏 */
    public static void setTranslucent(Activity activity, boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** 把占位 View 的高度设为状态栏高度 */
    public static void setStatusBarViewHeight(Context context, View statusBarView) {
        if (statusBarView == null) return;
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        int height = getStatusBarHeight(context);
        // A view without layout params gets new params with MATCH_PARENT width.
        if (lp == null) {
            statusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            lp.height = height;
            statusBarView.setLayoutParams(lp);
        }
    }
}
