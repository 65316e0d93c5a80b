// Stand-in for Udesk chat (cn.udesk), a customer-service chat service that is not served: there is
// never an unread message, and entering the chat only writes the request to the log.
package cn.udesk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public String getSdkToken(Context context) {
        return "";
    }

    public int getCurrentConnectUnReadMsgCount(Context context, String sdkToken) {
        return 0;
    }

    public void entryChat(Context context, Map<String, String> info) {
        Log.d("UdeskSDKManager", "entryChat " + info);
    }
}
