// Stand-in for Udesk chat (cn.udesk), a customer-service chat service that is not served: entering
// the chat only writes the request to the log. The service side is the stand-in's too: a message
// the agent sends (agentSends) counts as unread until the chat is entered again, and is announced
// to the app's new-message listener.
package cn.udesk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

public final class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    /** Told on the main thread when a new chat message arrives. */
    public interface NewMessageListener {
        void onNewMessage();
    }

    private int unread;
    private NewMessageListener listener;

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public String getSdkToken(Context context) {
        return "";
    }

    public int getCurrentConnectUnReadMsgCount(Context context, String sdkToken) {
        return unread;
    }

    public void setNewMessageListener(NewMessageListener listener) {
        this.listener = listener;
    }

    public void entryChat(Context context, Map<String, String> info) {
        unread = 0;
        Log.d("UdeskSDKManager", "entryChat " + info);
    }

    /** The service side: the agent sends a message to the user. */
    public void agentSends(String text) {
        unread++;
        Log.d("UdeskSDKManager", "agent: " + text);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onNewMessage);
        }
    }
}
