package cn.smart.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.smart.dntz.App;

/**
 * 应用信息：名称 + 版本，供客服会话使用
 */
public class AppInfoUtils {
    public static String getAppInfo() {
        Context context = App.getContext();
        String name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return name + " " + info.versionName;
        } catch (Exception e) {
            return name;
        }
    }
}
