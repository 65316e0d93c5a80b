package cn.smart.quotation.bean;

/**
 * Quote of one contract as the quotation list answer sends it.
 */
public class PriceBean extends AbPriceBean {

}
