/*
 * Carries the MQTT connection settings: broker host, topic, group id, user name and password, all
 * read-only strings.
 */
package com.smart.dntz.bean;

/**
 * MQTT 连接信息
 */
public class MqttInfoBean {
    private String host;
    private String topic;
    private String groupId;
    private String userName;
    /**
     * No value is validated here, so any missing setting reaches the caller as null.
     */
    private String password;

    public String getHost() {
        return host;
    }

    public String getTopic() {
        return topic;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
