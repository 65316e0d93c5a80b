/*
 * Carries a commodity id and whether that commodity is now in trading time. Both are set in the
 * constructor and read only through the getters.
 */
package event;

/**
 * The market of a commodity opened or closed.
 */
public class MarketStatusEvent {
    private String commodityId;
    private boolean tradeTime;

    public MarketStatusEvent(String commodityId, boolean tradeTime) {
        this.commodityId = commodityId;
        this.tradeTime = tradeTime;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public boolean isTradeTime() {
        return tradeTime;
    }
}
