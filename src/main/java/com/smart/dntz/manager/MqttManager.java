package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.smart.base.utils.DeviceUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.bean.MqttMessageBean;

import event.MqttMessageEvent;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.n_2;
import org.eclipse.paho.client.mqttv3.persist.a_2;
import org.greenrobot.eventbus.EventBus;

/**
 * MQTT消息管理
 */
public class MqttManager implements MqttCallbackExtended {
    private static volatile MqttManager instance;
    private final String TAG = "MqttManager";

    private n_2 mqttClient;
    private String serverUri; //连接地址
    private String[] topics;
    private int[] qos = new int[]{0};
    private MqttConnectOptions connectOptions;
    private MqttInfoBean mqttInfo;

    public static MqttManager getInstance() {
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) {
                    instance = new MqttManager();
                }
            }
        }
        return instance;
    }

    private void postMessageEvent(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        EventBus.getDefault().post(new MqttMessageEvent(message));
        Log.d("test123", "发送事件：MqttMessageEvent:" + message);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        String result = new String(message.d());
        Logger.k(TAG).n("mqtt messageArrived. topic:" + topic + " message:" + result);
        postMessageEvent(result);
    }

    @Override
    public void connectionLost(Throwable cause) {
        Logger.k(TAG).n("mqtt connectionLost");
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Logger.k(TAG).n("mqtt deliveryComplete. mqttDeliveryToken:" + token.k());
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        Logger.k(TAG).n("mqtt connectComplete. serverUri:" + serverURI);
    }

    public void connect() {
        if (mqttClient != null && !mqttClient.isConnected()) {
            Logger.k(TAG).n("Connecting to serverUri: " + serverUri);
            try {
                mqttClient.n(connectOptions);
                mqttClient.o(topics, qos);
            } catch (Exception e) {
                Logger.k(TAG).d(e.getMessage());
            }
        }
    }

    public void disconnect() {
        if (mqttClient == null) return;
        Logger.k(TAG).n("mqtt disconnect from serverUri: " + serverUri);
        try {
            mqttClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handlePushMessage(Context context, String data) {
        MqttMessageBean messageBean = null;
        try {
            messageBean = new Gson().fromJson(data, MqttMessageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messageBean == null) {
            return;
        }
        switch (messageBean.getType()) {
            case "FUND_UPDATE": {
                UserManager.getInstance().refreshUserFund();
                break;
            }
            case "TRADE_FIN": {
                MqttMessageBean trade =
                        new Gson().fromJson(data, new p2.a_2<MqttMessageBean<TradeFinishInfo>>() {
                        }.h());
                HoldPositionManager.getInstance().onTradeFinished((TradeFinishInfo) trade.getData());
                UserManager.getInstance().refreshUserFund();
                break;
            }
            case "COUPON_CHANGE":
                UserManager.getInstance().refreshCoupons();
                break;
            case "LEVEL_UP":
            case "NEW_USER_COUPON":
            case "FIRST_RECHARGE_POINT":
            case "NEW_COUPON_GAIN":
            case "NEW_COUPON_LOSS":
            case "LOSS_BOX":
            case "ACT_MSG":
            case "TASK_CENTER":
                break;
            default:
                Logger.e("不支持的消息类型" + messageBean.getType());
                break;
        }
    }

    public void init(MqttInfoBean mqttInfo) {
        this.mqttInfo = mqttInfo;
        serverUri = "tcp://" + mqttInfo.getHost() + ":1883";
        topics = new String[]{mqttInfo.getTopic() + "/allMessageTopic"};
        String clientId = mqttInfo.getGroupId() + "@@@" + DeviceUtils.getDeviceId();
        a_2 persistence = new a_2();
        try {
            mqttClient = new n_2(serverUri, clientId, persistence);
            connectOptions = new MqttConnectOptions();
            connectOptions.setUserName(mqttInfo.getUserName());
            connectOptions.setServerURIs(new String[]{serverUri});
            connectOptions.setPassword(mqttInfo.getPassword().toCharArray());
            connectOptions.p(true);
            connectOptions.r(90);
            connectOptions.o(true);
            // 设置回调
            mqttClient.m(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
