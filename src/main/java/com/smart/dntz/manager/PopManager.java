package com.smart.dntz.manager;

import android.text.TextUtils;

/**
 * 服务端弹窗：关闭时通知服务端删除该弹窗；领取宝箱奖励后刷新资金和积分
 */
public class PopManager {
    private static volatile PopManager instance;

    public static PopManager getInstance() {
        if (instance == null) {
            synchronized (PopManager.class) {
                if (instance == null) {
                    instance = new PopManager();
                }
            }
        }
        return instance;
    }

    public void onPopDismissed(String type) {
        if (TextUtils.isEmpty(type)) return;
        ApiRequests.request(ApiRequests.api().deleteAlert(type), data -> {
        });
    }

    public void onRewardAccepted() {
        ApiRequests.request(ApiRequests.api().receiveWelfareBox(), data -> {
            UserManager.getInstance().refreshUserFund();
            UserManager.getInstance().refreshUserConfig();
        });
    }
}
