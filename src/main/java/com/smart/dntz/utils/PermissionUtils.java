/*
 * Wraps the support library's runtime permission check in one boolean call.
 */
package com.smart.dntz.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionUtils {
    public static boolean isPermissionGranted(Context context, String permission) {
        // True only when the permission is granted right now; a denied permission, or one that
        // still needs to be requested, gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
