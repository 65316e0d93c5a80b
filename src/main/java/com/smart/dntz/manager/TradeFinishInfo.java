package com.smart.dntz.manager;

/**
 * TRADE_FIN push payload: the trade that was closed.
 */
public class TradeFinishInfo {
    private String tradeId;

    public String getTradeId() {
        return tradeId;
    }
}
