/*
 * Lazily created process-wide WebSocket client for live quotes. init stores the URL and OkHttp
 * client, closing an open socket when the URL changes, and connect opens a socket only when a URL
 * is set and none is held. All changes to the held socket go through synchronized methods. A close
 * or failure is acted on only when it comes from the socket currently held, so a stale callback
 * cannot clear a newer connection.
 */
package cn.smart.quotation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.smart.dntz.manager.PriceManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 行情 WebSocket 客户端。每条文本消息是一个行情 JSON 对象或对象数组（字段同 CommodityPriceBean），
 * 逐条交给 PriceManager，由它缓存并发出 PriceChangeEvent。连接断开后 3 秒重连。
 */
public class QuotationManager {
    private static final long RECONNECT_DELAY_MS = 3000;
    /**
     * volatile, so the double-checked lazy creation in getInstance publishes a fully built
     * instance.
     */
    private static volatile QuotationManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private String url;
    private OkHttpClient client;
    private WebSocket webSocket;
    /**
     * Written from OkHttp callback threads and read from any thread, hence volatile.
     */
    private volatile boolean connected;

    public static QuotationManager getInstance() {
        if (instance == null) {
            synchronized (QuotationManager.class) {
                if (instance == null) {
                    instance = new QuotationManager();
                }
            }
        }
        return instance;
    }

    /** 设置行情地址；地址变化时关闭旧连接 */
    public synchronized void init(String url, OkHttpClient client) {
        // The same URL keeps the live socket; a changed URL closes it with normal-closure code
        // 1000 and clears the reference so connect can open a new one.
        if (webSocket != null && !TextUtils.equals(this.url, url)) {
            webSocket.close(1000, null);
            webSocket = null;
            connected = false;
        }
        this.url = url;
        // A null client falls back to a default OkHttpClient.
        this.client = client != null ? client : new OkHttpClient();
    }

    public synchronized void connect() {
        // Does nothing before a URL is set or while a socket is held, so repeated calls never open
        // a second connection.
        if (TextUtils.isEmpty(url) || webSocket != null) return;
        // The socket is held from this point, before onOpen sets connected to true.
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    public boolean isConnected() {
        return connected;
    }

    private void onMessage(String text) {
        JsonElement element;
        // Frames that are not valid JSON are dropped.
        try {
            element = JsonParser.parseString(text);
        } catch (Exception e) {
            return;
        }
        // JSON primitives and null are ignored.
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) publish(item);
        } else if (element.isJsonObject()) {
            publish(element);
        }
    }

    private void publish(JsonElement item) {
        // Parsing runs on the OkHttp thread; only the PriceManager call moves to the main thread,
        // and posted calls run in frame order.
        CommodityPriceBean bean = gson.fromJson(item, CommodityPriceBean.class);
        mainHandler.post(() -> PriceManager.getInstance().onPriceChanged(bean));
    }

    private synchronized void onClosed(WebSocket socket) {
        // Ignores callbacks from a socket that init has already replaced or closed, so an old
        // socket's close neither clears nor reconnects the new one.
        if (socket != webSocket) return;
        connected = false;
        webSocket = null;
        // The delayed connect does nothing if the URL is empty or a socket is already held by
        // then.
        mainHandler.postDelayed(this::connect, RECONNECT_DELAY_MS);
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
            connected = true;
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            QuotationManager.this.onMessage(text);
        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            // Answers the server's close handshake, so onClosed follows.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            QuotationManager.this.onClosed(webSocket);
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
            // A failure is handled like a close, so it also schedules a reconnect.
            QuotationManager.this.onClosed(webSocket);
        }
    }
}
