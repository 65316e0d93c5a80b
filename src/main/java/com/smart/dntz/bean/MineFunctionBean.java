/*
 * Describes one function entry on the personal page: its MineFunctionType, a description text and
 * a label flag.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.MineFunctionType;

/**
 * 我的页面功能项
 */
public class MineFunctionBean {
    /**
     * Has no setter, so the type stays fixed for the object's life. describe and label can be
     * updated.
     */
    private MineFunctionType mineFunctionType;
    private String describe;
    private boolean label;

    /**
     * Takes the type and the description up front. label is not a parameter and starts as false.
     */
    public MineFunctionBean(MineFunctionType mineFunctionType, String describe) {
        this.mineFunctionType = mineFunctionType;
        this.describe = describe;
    }

    public MineFunctionType getMineFunctionType() {
        return mineFunctionType;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isLabel() {
        return label;
    }

    public void setLabel(boolean label) {
        this.label = label;
    }
}
