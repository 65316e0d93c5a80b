/*
 * Describes one personal page menu entry as a MineMenuType plus a description text.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.MineMenuType;

/**
 * 我的页面菜单项
 */
public class MineMenuBean {
    private MineMenuType mineMenuType;
    private String describe;

    /**
     * Sets both values once. The type has no setter afterward, while describe can be replaced
     * through setDescribe.
     */
    public MineMenuBean(MineMenuType mineMenuType, String describe) {
        this.mineMenuType = mineMenuType;
        this.describe = describe;
    }

    public MineMenuType getMineMenuType() {
        return mineMenuType;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
