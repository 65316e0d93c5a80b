/*
 * Regex checks for the real-name verification form; each one returns false for null.
 */
package com.smart.dntz.utils;

/**
 * 实名认证表单校验
 */
public class ValidationUtils {
    public static boolean isVerificationCode(String code) {
        // Accepts 4 to 6 ASCII digits only, so "12345" passes and "12a4" fails.
        return code != null && code.matches("^\\d{4,6}$");
    }

    /** 2-20 个汉字，可含间隔号 */
    public static boolean isRealName(String name) {
        return name != null && name.matches("^[\\u4e00-\\u9fa5·]{2,20}$");
    }

    /** 18 位身份证号，末位可为 X */
    public static boolean isIdCard(String id) {
        // Checks only the length and character set, not the check digit, so any 17 digits followed
        // by a digit or X pass.
        return id != null && id.matches("^\\d{17}[\\dXx]$");
    }

    /** 12-19 位数字 */
    public static boolean isBankCard(String card) {
        return card != null && card.matches("^\\d{12,19}$");
    }
}
