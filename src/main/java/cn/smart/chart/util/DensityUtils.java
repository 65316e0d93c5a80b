/*
 * Converts pixels to dp with the display density, adding 0.5 before truncating so non-negative
 * values round to the nearest integer.
 */
package cn.smart.chart.util;

import android.content.Context;

/**
 * px 转 dp
 */
public class DensityUtils {
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
