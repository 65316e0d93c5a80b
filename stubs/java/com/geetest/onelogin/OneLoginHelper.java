// Stand-in for Geetest OneLogin (com.geetest.onelogin), a carrier sign-in service that is not
// served. No sign-in page is shown: once registered with an app id, requestToken answers on the
// main thread as if the user had accepted, with status 200, a new process id and a new token of
// the form "gt-onelogin-<uuid>" (the app sends both to its backend, which resolves the number).
package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private String appId;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper register(String appId) {
        this.appId = appId;
        return this;
    }

    public boolean isPreGetTokenResultValidate() {
        return appId != null;
    }

    public boolean isPrivacyChecked() {
        return true;
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result()));
    }

    private JSONObject result() {
        JSONObject result = new JSONObject();
        try {
            if (appId == null) {
                result.put("status", 500);
                result.put("errorCode", "-20200");
            } else {
                result.put("status", 200);
                result.put("process_id", UUID.randomUUID().toString());
                result.put("token", "gt-onelogin-" + UUID.randomUUID());
                result.put("authcode", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public void stopLoading() {
    }

    public void dismissAuthActivity() {
    }
}
