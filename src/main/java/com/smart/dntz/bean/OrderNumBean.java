/*
 * Holds one lot-size choice: the number ordered and its display text.
 */
package com.smart.dntz.bean;

/**
 * 下单手数选项
 */
public class OrderNumBean {
    private int num;
    private String text;

    /**
     * Both values are fixed at construction, since there are no setters.
     */
    public OrderNumBean(int num, String text) {
        this.num = num;
        this.text = text;
    }

    public int getNum() {
        return num;
    }

    public String getText() {
        return text;
    }
}
