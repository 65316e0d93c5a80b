/*
 * Null-safe emptiness check for any CharSequence, treating null as empty.
 */
package cn.smart.base.utils;

/**
 * 字符串工具
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
