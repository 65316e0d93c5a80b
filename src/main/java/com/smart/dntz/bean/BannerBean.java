/*
 * Image and link of one banner, Serializable so it can be put in an Intent or Bundle.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * Banner / advert: image and link.
 */
public class BannerBean implements Serializable {
    private String mainPhoto;
    private String linkUrl;

    public String getMainPhoto() {
        return mainPhoto;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
