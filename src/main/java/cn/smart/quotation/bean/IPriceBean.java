package cn.smart.quotation.bean;

import java.math.BigDecimal;

/**
 * One quote of a commodity as the price views read it.
 */
public interface IPriceBean {

    String getContractCode();

    BigDecimal getLatestPrice();

    /** Latest price as shown, with the contract's decimals. */
    String getLatestPriceDisplay();

    BigDecimal getPreClosePrice();

    BigDecimal getOpenPrice();

    BigDecimal getHighestPrice();

    BigDecimal getLowestPrice();

    /** Latest price minus the previous close. */
    BigDecimal getChangeAmount();

    String getChangeAmountDisplay();

    /** Change in percent of the previous close. */
    BigDecimal getChangeRate();

    /** True when the latest price is not below the previous close. */
    boolean isRise();
}
