/*
 * Settings of one commodity: its id, names, smallest price step and the decimals its quotes use.
 * Absent numbers stay null, and the decimals stay 0.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 合约 (commodity) settings.
 */
public class ContractBean {
    private String commodityId;
    private String name;
    private String shopName;
    private BigDecimal minPriceUnit;
    /**
     * 0 when the answer leaves it out, meaning prices with no decimals.
     */
    private int quoteDecimalPlace;

    public String getCommodityId() {
        return commodityId;
    }

    public String getName() {
        return name;
    }

    public String getShopName() {
        return shopName;
    }

    public BigDecimal getMinPriceUnit() {
        return minPriceUnit;
    }

    public int getQuoteDecimalPlace() {
        return quoteDecimalPlace;
    }
}
