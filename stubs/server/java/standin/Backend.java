// Stand-in for the app's backend, which can't be had here: an HTTP server on this machine that
// answers the SmartApiService paths the jobs use (each area registers its handlers, see Api), keeps
// users, tokens, balances, orders, positions, coupons and messages in memory (State), and serves
// read-only content from the JSON data files of the folder the run passes in. It also runs the
// MQTT broker the app's pushes come through (Pushes) and the price websocket (Prices).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Backend {
    public static final Gson GSON = new Gson();
    private static Backend shared;

    public final State state;
    public final JsonObject data;
    private final Map<String, Api.Handler> handlers = new HashMap<>();
    private final MockWebServer http = new MockWebServer();
    private final Pushes pushes = new Pushes();
    private final Prices prices;

    private Backend(JsonObject data) {
        this.data = data;
        this.state = new State(data);
        this.prices = new Prices(data);
    }

    /** The one backend of this run, started on first use with the data files of stubs/server/data. */
    public static synchronized Backend shared() throws IOException {
        if (shared == null) {
            String dir = System.getProperty("standin.data", "stubs/server/data");
            shared = start(Paths.get(dir));
        }
        return shared;
    }

    public static Backend start(Path dataDir) throws IOException {
        Backend backend = new Backend(readData(dataDir));
        for (Api api : Api.ALL) {
            api.register(backend);
        }
        backend.http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.answer(request);
            }
        });
        backend.http.start(0);
        Pushes.startOnce();
        return backend;
    }

    /** Merges the top-level keys of every *.json file in the folder (objects under one key merge too). */
    static JsonObject readData(Path dir) throws IOException {
        JsonObject merged = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        JsonElement old = merged.get(e.getKey());
                        if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                            for (Map.Entry<String, JsonElement> inner : e.getValue().getAsJsonObject().entrySet()) {
                                old.getAsJsonObject().add(inner.getKey(), inner.getValue());
                            }
                        } else {
                            merged.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
        }
        return merged;
    }

    public void handle(String path, Api.Handler handler) {
        handlers.put(normalize(path), handler);
    }

    /** The base URL the app's dntz.apiUrl setting points at. */
    public String url() {
        return http.url("/").toString();
    }

    /** Points the app (through its settings) at this backend: its URL without the closing '/', as the app's URLs are. */
    public Backend pointApp() {
        String url = url().replaceAll("/$", "");
        System.setProperty("dntz.apiUrl", url);
        System.setProperty("dntz.quotationUrl", url);
        System.setProperty("dntz.wapUrl", url);
        return this;
    }

    /** The MQTT broker's host (the app connects to ssl://host:8883, as mqtt/connectInfo tells it). */
    public static String mqttHost() {
        return Pushes.HOST;
    }

    /**
     * Pushes a message to the user's app through the MQTT broker, as MqttManager.handlePushMessage reads
     * it: type "FUND_UPDATE" (data null), "TRADE_FIN" (data {"tradeId": ...}), "COUPON_CHANGE", ...
     * Waits (up to 3 s) until the user's app listens.
     */
    public void push(State.User user, String type, Object data) {
        pushes.push(user, type, data);
    }

    /**
     * Sends a new latest price of a commodity (its other fields as in the data) on the price
     * websocket; waits (up to 3 s) until the app's socket is open.
     */
    public void publishPrice(String contractCode, BigDecimal lastPrice) throws InterruptedException {
        JsonObject fields = new JsonObject();
        fields.addProperty("contractCode", contractCode);
        fields.addProperty("lastPrice", lastPrice);
        prices.publish(fields);
    }

    /** Closes the app's price sockets from the feed's side. */
    public void closePriceSockets() {
        prices.closeAll();
    }

    private MockResponse answer(RecordedRequest recorded) {
        Request request = new Request(recorded, state);
        String path = normalize(request.path);
        if (path.equals(Prices.PATH)) {
            return prices.upgrade();
        }
        Api.Handler handler = handlers.get(path);
        Object body;
        if (handler == null) {
            body = Api.envelope(404, "no such path: " + path, null);
        } else {
            try {
                body = Api.envelope(200, "success", handler.handle(request));
            } catch (Api.Failure f) {
                body = Api.envelope(f.code, f.getMessage(), null);
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(GSON.toJson(body));
    }

    private static String normalize(String path) {
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(Paths.get(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println("backend: " + backend.url() + ", MQTT broker: ssl://" + mqttHost() + ":" + Pushes.PORT
                + ", price websocket: " + backend.url() + Prices.PATH);
        Thread.currentThread().join();
    }
}
