package com.smart.dntz.constant;

/**
 * 跟单列表排序方式
 */
public enum FollowOrderSortType {
    TIME,//时间
    WIN_STREAK,//连胜
    FLOAT_AMOUNT//浮动盈亏
}
