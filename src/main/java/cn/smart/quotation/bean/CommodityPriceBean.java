/*
 * Adds the commodity id, a name and a trading-time flag to the shared quote fields and derived
 * values.
 */
package cn.smart.quotation.bean;

/**
 * Quote of one commodity in the lists.
 */
public class CommodityPriceBean extends AbPriceBean {
    private String commodityId;
    /**
     * Separate from the inherited contractName, which getContractName returns.
     */
    private String name;
    private boolean inTradeTime;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isInTradeTime() {
        return inTradeTime;
    }

    public void setInTradeTime(boolean inTradeTime) {
        this.inTradeTime = inTradeTime;
    }
}
