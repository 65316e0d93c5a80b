package cn.smart.base.utils;

import android.text.TextUtils;

/**
 * 手机号校验
 */
public class PhoneUtils {
    public static boolean isPhoneNumber(String phone) {
        // Accepts exactly 11 digits that start with 1; a "+86" prefix or any spaces make it fail.
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }
}
