/*
 * Reads the CHANNEL manifest meta-data once and caches the result in a static field for every
 * later call.
 */
package cn.smart.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号：读取 manifest 中的 meta-data "CHANNEL"
 */
public class ChannelUtils {
    private static String channel;

    public static String getChannel(Context context) {
        if (channel != null) return channel;
        // The field is set to "" before the lookup, so a missing entry or a failure is also cached
        // and never retried.
        channel = "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf is used because a numeric meta-data value is stored as a number,
                // not as a String.
                channel = String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (Exception ignored) {
        }
        return channel;
    }
}
