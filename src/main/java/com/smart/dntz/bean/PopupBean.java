/*
 * Holds whether the new-user gift popup should show and the attached CouponBean.
 */
package com.smart.dntz.bean;

/**
 * 新人礼包弹窗：是否弹出，及已登录用户的新人券（未登录为空）
 */
public class PopupBean {
    /**
     * Defaults to false when not set.
     */
    private boolean popup;
    private CouponBean coupon;

    public boolean isPopup() {
        return popup;
    }

    public CouponBean getCoupon() {
        return coupon;
    }
}
