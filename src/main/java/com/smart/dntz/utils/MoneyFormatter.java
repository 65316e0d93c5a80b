/*
 * Turns amounts and numbers into display strings, showing zero for null.
 */
package com.smart.dntz.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、积分的显示格式
 */
public class MoneyFormatter {

    /** 金额，保留两位小数；空值显示 0.00 */
    public static String format(BigDecimal money) {
        if (money == null) return "0.00";
        // HALF_UP rounds 1.005 to "1.01" and 2 to "2.00".
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 数值（积分等），去掉末尾的 0；空值显示 0 */
    public static String formatNumber(Number number) {
        if (number == null) return "0";
        // Non-BigDecimal values go through toString, so Integer 100 becomes "100" and Double 2.50
        // becomes "2.5".
        BigDecimal value = number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString());
        return value.stripTrailingZeros().toPlainString();
    }
}
