package com.smart.dntz.constant;

/**
 * 验证码类型; the constant name is sent to the backend as the type.
 */
public enum CheckCodeType {
    REGISTER,
    LOGIN,
    RESET_PASSWORD
}
