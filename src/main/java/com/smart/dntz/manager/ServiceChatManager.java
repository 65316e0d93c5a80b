/*
 * Opens the Udesk chat screen with a map of app and user details. Before entering the chat, it
 * installs a new-message listener that posts a NewMessageEvent for each message received.
 */
package com.smart.dntz.manager;

import android.content.Context;

import cn.udesk.UdeskSDKManager;

import event.NewMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线客服：带上应用信息和用户信息进入客服会话；会话中客服发来的新消息以 NewMessageEvent 通知各页面的未读角标
 */
public class ServiceChatManager {
    private static volatile ServiceChatManager instance;

    public static ServiceChatManager getInstance() {
        if (instance == null) {
            synchronized (ServiceChatManager.class) {
                if (instance == null) {
                    instance = new ServiceChatManager();
                }
            }
        }
        return instance;
    }

    public void startChat(Context context, String appInfo, String nickname, String mobile, String tag) {
        Map<String, String> info = new HashMap<>();
        info.put("appInfo", appInfo);
        info.put("nickname", nickname);
        // A null mobile leaves the cellphone key out. The other three values go into the map as
        // given, even when null.
        if (mobile != null) info.put("cellphone", mobile);
        info.put("tag", tag);
        // The listener is set again on every call, replacing any earlier one, before the chat is
        // entered.
        UdeskSDKManager.getInstance().setNewMessageListener(() -> EventBus.getDefault().post(new NewMessageEvent()));
        UdeskSDKManager.getInstance().entryChat(context, info);
    }
}
