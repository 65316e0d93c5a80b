package com.smart.dntz.utils;

/**
 * 登录密码规则：6-16 位，同时包含字母和数字
 */
public class PasswordUtils {
    /**
     * The lookaheads need at least one letter and one digit, and only ASCII letters and digits are
     * allowed, so "abc123" passes and "abc_123" fails.
     */
    public static boolean isValid(String password) {
        return password != null && password.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$");
    }
}
