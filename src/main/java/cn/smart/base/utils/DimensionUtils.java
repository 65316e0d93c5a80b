package cn.smart.base.utils;

import android.content.res.Resources;

/**
 * dp 转 px
 */
public class DimensionUtils {
    public static int dp(float dp) {
        // Adding 0.5 rounds positive values to the nearest pixel; 10 dp at density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
