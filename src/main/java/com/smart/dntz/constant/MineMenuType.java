/*
 * Lists the entries of the Mine page menu, pairing each with a drawable for its icon and a string
 * resource for its label. The declaration order of the constants is also the order values()
 * returns and the source of their ordinals, so reordering them changes both.
 */
package com.smart.dntz.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.smart.dntz.R;

/**
 * 我的页面列表项目类型
 *
 */
public enum MineMenuType {
    NEW_READ(R.mipmap.icon_menu_new_read, R.string.new_read),//新手必读
    ONLINE_SERVICE(R.mipmap.icon_menu_online_service, R.string.online_service),//在线客服
    MALL_PHONE(R.mipmap.icon_menu_mall_phone, R.string.mall_phone),//商城电话
    CAN_LADING_BILL(R.mipmap.icon_menu_can_lading_bill, R.string.can_lading_bill),//可提仓单
    LADING_BILL(R.mipmap.icon_menu_lading_bill, R.string.lading_bill),//已提仓单
    ABOUT_US(R.mipmap.icon_menu_about_us, R.string.about_us),//关于我们
    SETTING(R.mipmap.icon_menu_seting, R.string.setting),//设置
    MESSAGE_CENTER(R.mipmap.icon_menu_message_center, R.string.message_center),//消息中心
    VERSION_UPDATE(R.mipmap.icon_menu_version_update, R.string.version_update),//版本升级
    BE_INVITE(R.mipmap.icon_user_be_invite, R.string.user_be_invite),//邀请码
    MEMBERSHIP_BENEFITS(R.mipmap.icon_membership_benefits, R.string.membership_benefits),//会员权益
    FEED_BACK(R.mipmap.icon_menu_feedback, R.string.feedback);//问题反馈


    /**
     * The resource ids are fixed at construction and only read through getters, so a constant's
     * icon and label never change at runtime.
     */
    MineMenuType(int iconResId, int nameResId) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
    }

    @DrawableRes
    private int iconResId;
    @StringRes
    private int nameResId;

    public int getIconResId() {
        return iconResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
