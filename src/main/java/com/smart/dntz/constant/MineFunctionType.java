/*
 * Entries of the Mine page function list, each pairing an icon drawable with a name string
 * resource. values() returns them in the order they are declared here.
 */
package com.smart.dntz.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.smart.dntz.R;

/**
 * 我的页面功能项类型
 */
public enum MineFunctionType {
    TASK_CENTER(R.mipmap.icon_function_task_center, R.string.task_center),//任务中心
    BANK_CARD(R.mipmap.icon_function_bank_card, R.string.bank_card),//银行卡
    BALANCE_WITHDRAWAL(R.mipmap.icon_function_balance_withdrawal, R.string.balance_withdrawal),//余额提现
    FLOW_RECORD(R.mipmap.icon_function_flow_record, R.string.flow_record),//资金流水
    COUPON(R.mipmap.icon_function_coupon, R.string.coupon),//优惠券
    POINTS_MALL(R.mipmap.icon_function_points_mall, R.string.points_mall);//积分商城

    /**
     * The annotations let lint check that the first argument is a drawable id and the second a
     * string id.
     */
    @DrawableRes
    private final int iconResId;
    @StringRes
    private final int nameResId;

    /**
     * Both ids are fixed per constant at compile time. A caller needs a Context to turn them into
     * an icon and text.
     */
    MineFunctionType(int iconResId, int nameResId) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
