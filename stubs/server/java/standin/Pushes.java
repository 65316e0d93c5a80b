// Stand-in for the app's MQTT broker (see Backend): an embedded moquette broker on
// <standin.mqttHost, default 127.0.0.1>:8883, over TLS only, that lets any client in. Its key is made
// at start by the JDK's keytool for that host, and the JVM's TLS clients are told to trust it (the
// javax.net.ssl.trustStore properties, which the MQTT client reads). Each user has a topic,
// "dntz/<userId>" (answered by mqtt/connectInfo); the app subscribes to <topic>/allMessageTopic, and
// the backend publishes there, as an MQTT client, the pushes MqttManager.handlePushMessage reads:
// {"type": ..., "data": ...}. One broker serves the whole JVM: Robolectric loads these classes once
// per sandbox, so the broker's state that the copies share (started, topics listened to) is kept in
// system properties.
package standin;

import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

final class Pushes {
    static final int PORT = 8883;
    private static final String KEY_PASSWORD = "standin";
    static final String HOST = System.getProperty("standin.mqttHost", "127.0.0.1");
    /** How long a push waits for the user's app to subscribe (it signs in just before). */
    private static final long WAIT_MS = 3000;
    private static final String STARTED = "standin.mqttStarted";
    private static final String LISTENING = "standin.mqttListening";

    /** The topic each connected client subscribed to (in the copy that started the broker). */
    private static final Map<String, String> subscriptions = new ConcurrentHashMap<>();
    private static Server broker;
    private MqttClient publisher;

    /** Starts the JVM's broker, unless a copy of this class in another sandbox did (sandboxes run one at a time). */
    static void startOnce() throws IOException {
        synchronized (Pushes.class) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            String keyStore = keyStore();
            System.setProperty("javax.net.ssl.trustStore", keyStore);
            System.setProperty("javax.net.ssl.trustStorePassword", KEY_PASSWORD);
            Properties config = new Properties();
            config.setProperty(IConfig.HOST_PROPERTY_NAME, HOST);
            config.setProperty(IConfig.PORT_PROPERTY_NAME, "disabled");
            config.setProperty(IConfig.SSL_PORT_PROPERTY_NAME, String.valueOf(PORT));
            config.setProperty(IConfig.JKS_PATH_PROPERTY_NAME, keyStore);
            config.setProperty(IConfig.KEY_STORE_PASSWORD_PROPERTY_NAME, KEY_PASSWORD);
            config.setProperty(IConfig.KEY_MANAGER_PASSWORD_PROPERTY_NAME, KEY_PASSWORD);
            config.setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
            config.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
            config.setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false");
            broker = new Server();
            broker.startServer(new MemoryConfig(config), Collections.singletonList(new AbstractInterceptHandler() {
                @Override
                public String getID() {
                    return "standin";
                }

                @Override
                public void onSubscribe(InterceptSubscribeMessage message) {
                    listening(message.getClientID(), message.getTopicFilter());
                }

                @Override
                public void onDisconnect(InterceptDisconnectMessage message) {
                    listening(message.getClientID(), null);
                }

                @Override
                public void onConnectionLost(InterceptConnectionLostMessage message) {
                    listening(message.getClientID(), null);
                }

                @Override
                public void onSessionLoopError(Throwable error) {
                }
            }));
            System.setProperty(STARTED, HOST);
        }
    }

    /** A new keystore (deleted at exit) with a key and certificate for HOST, made by keytool. */
    private static String keyStore() throws IOException {
        File file = File.createTempFile("standin-mqtt", ".jks");
        file.delete();
        file.deleteOnExit();
        String name = (HOST.matches("[0-9.]+") ? "ip:" : "dns:") + HOST;
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=" + HOST, "-ext", "SAN=" + name, "-storetype", "JKS", "-keystore", file.getPath(),
                "-storepass", KEY_PASSWORD, "-keypass", KEY_PASSWORD).redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return file.getPath();
    }

    private static void listening(String clientId, String topic) {
        if (topic == null) {
            subscriptions.remove(clientId);
        } else {
            subscriptions.put(clientId, topic);
        }
        System.setProperty(LISTENING, "\n" + String.join("\n", subscriptions.values()) + "\n");
    }

    static String topic(State.User user) {
        return "dntz/" + user.userId;
    }

    /** Publishes {"type": type, "data": data} to the user's app (once it listens, or after WAIT_MS). */
    synchronized void push(State.User user, String type, Object data) {
        String topic = topic(user) + "/allMessageTopic";
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!System.getProperty(LISTENING, "").contains("\n" + topic + "\n") && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("data", data);
        try {
            if (publisher == null || !publisher.isConnected()) {
                publisher = new MqttClient("ssl://" + HOST + ":" + PORT, "standin-" + UUID.randomUUID(), new MemoryPersistence());
                publisher.connect();
            }
            publisher.publish(topic, Backend.GSON.toJson(message).getBytes(StandardCharsets.UTF_8), 0, false);
        } catch (MqttException e) {
            throw new IllegalStateException("MQTT push failed", e);
        }
    }
}
