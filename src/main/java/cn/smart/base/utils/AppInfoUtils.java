/*
 * Builds the app's display name plus its version string, both read from the package manager
 * through the application context.
 */
package cn.smart.base.utils;

import android.content.Context;

import com.smart.dntz.App;

/**
 * 应用信息：名称 + 版本，供客服会话和版本升级页使用
 */
public class AppInfoUtils {
    public static String getAppInfo() {
        Context context = App.getContext();
        String name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        String version = getVersionName();
        // For example, the label Demo with version 1.2.0 gives "Demo 1.2.0". If the version lookup
        // failed, only the label is returned.
        return version.isEmpty() ? name : name + " " + version;
    }

    public static String getVersionName() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure yields an empty string instead of propagating.
            return "";
        }
    }
}
