/*
 * Wraps one Paho MqttClient that listens on a single topic and forwards each non-empty message
 * payload to EventBus as MqttMessageEvent. init must run first, because it builds the client, the
 * connection options and the topic from the server-supplied MqttInfoBean; connect and disconnect
 * do nothing while no client exists. Connection events are only logged, and reconnection is left
 * to the client's automatic-reconnect option. handlePushMessage separately parses a JSON push
 * message and refreshes user funds, coupons or held positions depending on its type.
 */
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
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

/**
 * MQTT消息管理
 */
public class MqttManager implements MqttCallbackExtended {
    private static volatile MqttManager instance;
    private final String TAG = "MqttManager";

    private MqttClient mqttClient;
    private String serverUri; //连接地址
    private String[] topics;
    /**
     * One QoS level for each topic; its length must match topics, which init always builds with
     * one entry.
     */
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
        // Payload bytes are decoded with the platform default charset; an empty result is dropped
        // in postMessageEvent.
        String result = new String(message.getPayload());
        Logger.t(TAG).i("mqtt messageArrived. topic:" + topic + " message:" + result);
        postMessageEvent(result);
    }

    @Override
    public void connectionLost(Throwable cause) {
        Logger.t(TAG).i("mqtt connectionLost");
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Logger.t(TAG).i("mqtt deliveryComplete. mqttDeliveryToken:" + token.getMessageId());
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        Logger.t(TAG).i("mqtt connectComplete. serverUri:" + serverURI);
    }

    /**
     * MqttClient is the blocking Paho client, so connect and subscribe wait for the broker. The
     * subscribe is needed after each connect because a clean session starts with no subscriptions.
     * Failures are logged and not rethrown, and a client that is already connected is left alone.
     */
    public void connect() {
        if (mqttClient != null && !mqttClient.isConnected()) {
            Logger.t(TAG).i("Connecting to serverUri: " + serverUri);
            try {
                mqttClient.connect(connectOptions);
                mqttClient.subscribe(topics, qos);
            } catch (Exception e) {
                Logger.t(TAG).e(e, "mqtt connect failed. serverUri:" + serverUri);
            }
        }
    }

    /**
     * Failures are only printed. The client object is kept, so a later connect can reuse it with
     * the same options.
     */
    public void disconnect() {
        if (mqttClient == null) return;
        Logger.t(TAG).i("mqtt disconnect from serverUri: " + serverUri);
        try {
            mqttClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A TRADE_FIN message is parsed twice: once to read its type, then with a generic TypeToken so
     * getData returns a TradeFinishInfo. Unparsable JSON returns quietly; the listed types without
     * a body are accepted and ignored, and any other type is logged.
     */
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
                        new Gson().fromJson(data, new com.google.gson.reflect.TypeToken<MqttMessageBean<TradeFinishInfo>>() {
                        }.getType());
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

    /**
     * Builds an ssl URI on port 8883, the topic as the configured topic plus "/allMessageTopic",
     * and a client id from the group id and the device id. The options turn on automatic
     * reconnect, a 90-second keep-alive and a clean session, and in-flight state is kept only in
     * memory. If creating the client throws, mqttClient keeps its earlier value, which is null on
     * first use.
     */
    public void init(MqttInfoBean mqttInfo) {
        this.mqttInfo = mqttInfo;
        serverUri = "ssl://" + mqttInfo.getHost() + ":8883";
        topics = new String[]{mqttInfo.getTopic() + "/allMessageTopic"};
        String clientId = mqttInfo.getGroupId() + "@@@" + DeviceUtils.getDeviceId();
        MemoryPersistence persistence = new MemoryPersistence();
        try {
            mqttClient = new MqttClient(serverUri, clientId, persistence);
            connectOptions = new MqttConnectOptions();
            connectOptions.setUserName(mqttInfo.getUserName());
            connectOptions.setServerURIs(new String[]{serverUri});
            connectOptions.setPassword(mqttInfo.getPassword().toCharArray());
            connectOptions.setAutomaticReconnect(true);
            connectOptions.setKeepAliveInterval(90);
            connectOptions.setCleanSession(true);
            // 设置回调
            mqttClient.setCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
