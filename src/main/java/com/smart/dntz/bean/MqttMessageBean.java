package com.smart.dntz.bean;

/**
 * MQTT push: the message type and its payload.
 */
public class MqttMessageBean<T> {
    private String type;
    private T data;

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
