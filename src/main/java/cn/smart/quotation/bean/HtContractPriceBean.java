package cn.smart.quotation.bean;

/**
 * Quote of one contract of a market channel.
 */
public class HtContractPriceBean extends AbPriceBean {

}
