package com.smart.dntz.constant;

/**
 * 充值下单后的支付方式
 */
public enum PayResultType {
    REDIRECT_URL,//跳转 url
    EXT_BROWSER,//外部浏览器打开 url
    RICH_TEXT,//H5 富文本
    WECHAT_APPLET//微信小程序
}
