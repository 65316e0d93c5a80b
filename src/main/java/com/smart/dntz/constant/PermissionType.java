/*
 * Entries of the permission explanation list, each pairing a string resource for the permission's
 * name with one for its description. values() yields the six entries in the order they are
 * declared.
 */
package com.smart.dntz.constant;

import androidx.annotation.StringRes;

import com.smart.dntz.R;

/**
 * 权限说明列表项: the permission's name and what it is used for.
 */
public enum PermissionType {
    STORE_PERMISSION(R.string.permission_store, R.string.permission_store_desc),//存储
    LOCATION_PERMISSION(R.string.permission_location, R.string.permission_location_desc),//位置
    CAMERA_PERMISSION(R.string.permission_camera, R.string.permission_camera_desc),//相机
    PHONE_PERMISSION(R.string.permission_phone, R.string.permission_phone_desc),//电话
    NOTIFY_PERMISSION(R.string.permission_notify, R.string.permission_notify_desc),//通知
    DEVICE_PERMISSION(R.string.permission_device, R.string.permission_device_desc);//设备信息

    @StringRes
    private final int nameResId;
    @StringRes
    private final int descResId;

    PermissionType(int nameResId, int descResId) {
        this.nameResId = nameResId;
        this.descResId = descResId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getDescResId() {
        return descResId;
    }
}
