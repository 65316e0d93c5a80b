package com.smart.dntz.constant;

/**
 * 资讯分类; type is the value sent to the backend.
 */
public enum NewsType {
    GC("gc", NewsFrom.NORMAL),//国内趋势
    FUT("fut", NewsFrom.NORMAL),//商情行情
    GLOBAL("global", NewsFrom.NORMAL),//全球资讯
    NETWORK("network", NewsFrom.IT),//网络热点
    BIZ("biz", NewsFrom.IT),//商业资讯
    COMMNICATION("communication", NewsFrom.IT),//通信
    TECH("tech", NewsFrom.IT);//科技

    private final String type;
    private final NewsFrom from;

    NewsType(String type, NewsFrom from) {
        this.type = type;
        this.from = from;
    }

    public String getType() {
        return type;
    }

    public NewsFrom getFrom() {
        return from;
    }
}
