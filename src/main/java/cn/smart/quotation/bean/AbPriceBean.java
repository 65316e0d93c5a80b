/*
 * Holds the raw quote prices and derives the shown values from them. The latest price and the
 * change are rounded half-up to quoteDecimalPlace digits. A missing latest or previous close price
 * gives a change of zero, not an error. Because of this, such a quote counts as rising.
 */
package cn.smart.quotation.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Quote fields shared by the price beans (as the backend and the price feed send them) and the
 * values derived from them.
 */
public class AbPriceBean implements IPriceBean {
    private String contractCode;
    private String contractName;
    private BigDecimal lastPrice;
    private BigDecimal preClosePrice;
    private BigDecimal openPrice;
    private BigDecimal highPrice;
    private BigDecimal lowPrice;
    /**
     * Defaults to 0 until set, so the display strings have no decimals before setQuoteDecimalPlace
     * is called.
     */
    private int quoteDecimalPlace;

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setPreClosePrice(BigDecimal preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setHighPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public void setLowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setQuoteDecimalPlace(int quoteDecimalPlace) {
        this.quoteDecimalPlace = quoteDecimalPlace;
    }

    @Override
    public BigDecimal getLatestPrice() {
        return lastPrice;
    }

    @Override
    public String getLatestPriceDisplay() {
        // For example, 3.14159 with 2 decimals shows as "3.14".
        return lastPrice == null ? "--" : lastPrice.setScale(quoteDecimalPlace, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    public BigDecimal getPreClosePrice() {
        return preClosePrice;
    }

    @Override
    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    @Override
    public BigDecimal getHighestPrice() {
        return highPrice;
    }

    @Override
    public BigDecimal getLowestPrice() {
        return lowPrice;
    }

    @Override
    public BigDecimal getChangeAmount() {
        if (lastPrice == null || preClosePrice == null) {
            return BigDecimal.ZERO;
        }
        return lastPrice.subtract(preClosePrice);
    }

    @Override
    public String getChangeAmountDisplay() {
        BigDecimal change = getChangeAmount().setScale(quoteDecimalPlace, RoundingMode.HALF_UP);
        // Zero gets a plus sign too: a change of -0.001 with 2 decimals rounds to 0.00 and shows
        // as "+0.00". A change of -0.5 shows as "-0.50".
        return (change.signum() >= 0 ? "+" : "") + change.toPlainString();
    }

    @Override
    public BigDecimal getChangeRate() {
        if (preClosePrice == null || preClosePrice.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // Gives percent with 2 decimals, e.g. last 105 and previous close 100 give 5 * 100 / 100 =
        // 5.00. A zero previous close returns zero instead of dividing.
        return getChangeAmount().multiply(BigDecimal.valueOf(100)).divide(preClosePrice, 2, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isRise() {
        // A zero change counts as a rise.
        return getChangeAmount().signum() >= 0;
    }
}
