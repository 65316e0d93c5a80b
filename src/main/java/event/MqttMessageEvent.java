package event;

/**
 * A raw MQTT push message (JSON).
 */
public class MqttMessageEvent {
    private String message;

    public MqttMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
