/*
 * Holds up to four new-user coupons and derives display values from them. The two first-coupon
 * entries are summed and their names merged, and the total adds all four amounts. Each amount is
 * parsed from the string showAmount, so a missing coupon, a null amount or text that is not an
 * integer counts as zero.
 */
package com.smart.dntz.bean;

/**
 * 新人注册后相关券列表
 */
public class ThreeNewRegisterCouponBean {

    private CouponInfo firstCoupon;
    private CouponInfo firstCoupon2;
    private CouponInfo secondCoupon;
    private CouponInfo thirdCoupon;

    /**
     * Non-integer text such as "5.5" or "" is caught and returns 0, so a bad amount lowers the
     * sums instead of throwing.
     */
    private int getCouponAmount(CouponInfo coupon) {
        if (coupon != null && coupon.showAmount != null) {
            try {
                return Integer.parseInt(coupon.showAmount);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    private String getCouponName(CouponInfo coupon) {
        return coupon == null ? null : coupon.getCouponName();
    }

    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public CouponInfo getFirstCoupon() {
        return firstCoupon;
    }

    public CouponInfo getFirstCoupon2() {
        return firstCoupon2;
    }

    public int getFirstCouponCombinedAmount() {
        return getCouponAmount(firstCoupon) + getCouponAmount(firstCoupon2);
    }

    /**
     * Merges the two first-coupon names. An empty name yields the other one, and equal names
     * appear once. If both end in 商品, the suffix is stripped from each and added back once.
     * Example: "A商品" and "B商品" give "A/B商品". But "A商品" and "B" give "A/B", because the suffix is
     * stripped even when only one name has it.
     */
    public String getFirstCouponCombinedName() {
        String name1 = getCouponName(firstCoupon);
        String name2 = getCouponName(firstCoupon2);
        if (isEmpty(name1)) {
            return isEmpty(name2) ? "" : name2;
        }
        if (isEmpty(name2) || name1.equals(name2)) {
            return name1;
        }
        boolean isFirstNameProduct = name1.endsWith("商品");
        boolean isSecondNameProduct = name2.endsWith("商品");
        if (isFirstNameProduct) {
            // Cuts two characters, the length of the 商品 suffix.
            name1 = name1.substring(0, name1.length() - 2);
        }
        if (isSecondNameProduct) {
            name2 = name2.substring(0, name2.length() - 2);
        }
        if (isFirstNameProduct && isSecondNameProduct) {
            return name1 + "/" + name2 + "商品";
        }
        return name1 + "/" + name2;
    }

    public CouponInfo getSecondCoupon() {
        return secondCoupon;
    }

    public CouponInfo getThirdCoupon() {
        return thirdCoupon;
    }

    /**
     * Adds all four coupons; any absent or unparsable one contributes 0.
     */
    public int getTotalCoupon() {
        return getCouponAmount(firstCoupon) + getCouponAmount(firstCoupon2) + getCouponAmount(secondCoupon) + getCouponAmount(thirdCoupon);
    }

    public void setFirstCoupon(CouponInfo firstCoupon) {
        this.firstCoupon = firstCoupon;
    }

    public void setFirstCoupon2(CouponInfo firstCoupon2) {
        this.firstCoupon2 = firstCoupon2;
    }

    public void setSecondCoupon(CouponInfo secondCoupon) {
        this.secondCoupon = secondCoupon;
    }

    public void setThirdCoupon(CouponInfo thirdCoupon) {
        this.thirdCoupon = thirdCoupon;
    }

    public static class CouponInfo {
        private String couponName;
        private String showAmount;

        public String getCouponName() {
            return couponName;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }
    }
}
