package com.smart.dntz.constant;

/**
 * 需要先检查开市状态的交易操作
 */
public enum MarketStatusOption {
    CREATE_ORDER,//建仓
    CLOSE_ORDER,//平仓
    SET_PROFIT_LOSS_ORDER,//设置止盈止损
    CANCEL_OVER_NIGHT_ORDER//取消过夜
}
