/*
 * Pairs a popup type string with a raw Gson JsonObject payload. The payload's shape depends on the
 * type and is left to the reader to interpret.
 */
package com.smart.dntz.bean;

import com.google.gson.JsonObject;

/**
 * 首页弹窗：弹窗类型（LEVEL_UP、NEW_COUPON_GAIN、NEW_COUPON_LOSS、LOSS_BOX ...）及其数据
 */
public class HomeAlertBean {
    private String type;
    private JsonObject data;

    public String getType() {
        return type;
    }

    public JsonObject getData() {
        return data;
    }
}
