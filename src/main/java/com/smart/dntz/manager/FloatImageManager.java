/*
 * Loads the home-page float image config once, in the constructor run by the first getInstance
 * call, and serves the cached bean after that.
 */
package com.smart.dntz.manager;

import com.smart.dntz.bean.FloatImgBean;

/**
 * 首页浮动图片配置：首次使用时加载，之后读取缓存
 */
public class FloatImageManager {
    private static volatile FloatImageManager instance;
    private FloatImgBean floatImg;

    private FloatImageManager() {
        ApiRequests.request(ApiRequests.api().getFloatImage(), data -> floatImg = data);
    }

    public static FloatImageManager getInstance() {
        if (instance == null) {
            synchronized (FloatImageManager.class) {
                if (instance == null) {
                    instance = new FloatImageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until the load succeeds, and stays null if the load fails.
     */
    public FloatImgBean getFloatImg() {
        return floatImg;
    }
}
