package com.smart.dntz.utils;

import android.content.Context;

import com.smart.dntz.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 价格显示
 */
public class PriceUtils {

    /** 方向对应背景 level：1 买涨为 1，2 买跌为 2，其它为 0 */
    public static int getDirectionLevel(Integer openDirector) {
        // Returns the value as is, so an unexpected direction such as 3 gives level 3, not 0.
        return openDirector == null ? 0 : openDirector;
    }

    /** 止盈/止损价，按最小变动单位的小数位显示；未设置时显示“未设置” */
    public static String formatStopPrice(Context context, BigDecimal price, BigDecimal minPriceUnit) {
        // A zero price counts as not set, the same as null.
        if (price == null || price.signum() == 0) return context.getString(R.string.not_set);
        // The scale comes from the minimum price unit: 0.010 strips to scale 2, 5 gives 0, and 10
        // strips to scale -1, which is clamped to 0; a null unit falls back to two decimals.
        int scale = minPriceUnit == null ? 2 : Math.max(0, minPriceUnit.stripTrailingZeros().scale());
        return price.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
