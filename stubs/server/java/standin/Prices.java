// Stand-in for the app's price feed (see Backend): the websocket /webSocket/quotation on the
// backend's HTTP server, which QuotationManager reads. On open it sends the current prices (the
// "prices" of the data: one JSON array of CommodityPriceBean-shaped objects); a price published
// later (the data's price of that code with some fields changed; the data stays as it is) is sent
// to every open socket as one such object.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class Prices {
    static final String PATH = "webSocket/quotation";
    /** How long a price waits for the app's socket to open (it connects at the app's start). */
    private static final long WAIT_MS = 3000;

    private final JsonObject data;
    private final Set<WebSocket> open = ConcurrentHashMap.newKeySet();

    Prices(JsonObject data) {
        this.data = data;
    }

    MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                socket.send(prices().toString());
                open.add(socket);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                open.remove(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                open.remove(socket);
            }
        });
    }

    private JsonArray prices() {
        if (!data.has("prices")) {
            data.add("prices", new JsonArray());
        }
        return data.getAsJsonArray("prices");
    }

    /** Closes every open socket from this side, as a feed that restarts does. */
    void closeAll() {
        for (WebSocket socket : open) {
            open.remove(socket);
            socket.close(1001, "restart");
        }
    }

    /** Sends the price of the code ("contractCode" of the fields) with the fields changed. */
    void publish(JsonObject fields) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (open.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        String code = fields.get("contractCode").getAsString();
        JsonObject price = new JsonObject();
        for (JsonElement item : prices()) {
            JsonElement c = item.getAsJsonObject().get("contractCode");
            if (c != null && c.getAsString().equals(code)) {
                price = item.getAsJsonObject().deepCopy();
            }
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            price.add(e.getKey(), e.getValue());
        }
        String text = price.toString();
        for (WebSocket socket : open) {
            socket.send(text);
        }
    }
}
