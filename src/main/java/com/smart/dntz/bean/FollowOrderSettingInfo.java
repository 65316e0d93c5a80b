package com.smart.dntz.bean;

/**
 * 跟单设置: whether others may follow my orders, and whether follow pushes are received.
 */
public class FollowOrderSettingInfo {

    public boolean followStatus;
    public boolean followPushStatus;
}
