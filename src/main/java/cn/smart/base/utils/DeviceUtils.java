/*
 * Returns a device id kept in preferences. On first use it is taken from ANDROID_ID or, when that
 * is empty, from a random UUID with its dashes removed, which leaves 32 hex characters.
 */
package cn.smart.base.utils;

import android.provider.Settings;
import android.text.TextUtils;

import com.smart.dntz.App;

import java.util.UUID;

/**
 * 设备标识：首次生成后保存在偏好设置中
 */
public class DeviceUtils {
    private static final String KEY = "device_id";

    public static String getDeviceId() {
        String id = PreferenceHelper.getString(KEY, "");
        if (TextUtils.isEmpty(id)) {
            String androidId = Settings.Secure.getString(App.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            id = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString().replace("-", "") : androidId;
            // Persisting the id makes every later call return the same value.
            PreferenceHelper.putString(KEY, id);
        }
        return id;
    }
}
