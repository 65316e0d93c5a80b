package com.smart.dntz.utils;

/**
 * 字符串显示
 */
public class StringUtils {
    /** 手机号中间四位打码：13812345678 → 138****5678 */
    public static String formatMobile(String mobile) {
        // Input that is null or shorter than 11 characters comes back unchanged; longer input
        // keeps its first three and last four characters around the mask.
        if (mobile == null || mobile.length() < 11) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
