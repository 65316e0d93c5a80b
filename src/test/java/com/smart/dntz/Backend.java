package com.smart.dntz;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A local backend for the start: answers the front config that the splash screen asks for and
 * an empty success to everything else. The app is pointed at it through its dntz.apiUrl setting.
 */
public final class Backend {
    public static final String GUIDE_PICTURES = "[\"guide-1.png\",\"guide-2.png\"]";

    private Backend() {
    }

    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String data = "null";
                if (request.getPath().endsWith("app/general/frontConfig")) {
                    data = "{\"jzdg_trade_unlogin_pics\":" + quote(GUIDE_PICTURES) + "}";
                }
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        server.start();
        System.setProperty("dntz.apiUrl", server.url("/").toString());
        return server;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\"", "\\\"") + "\"";
    }
}
