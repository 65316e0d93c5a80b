package com.smart.dntz;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.smart.base.net.exception.ApiException;
import cn.smart.base.utils.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerUrlChecker;
import com.smart.dntz.net.UrlStore;

import app.api.SmartApiService;

import event.LoginStatusEvent;
import event.MqttMessageEvent;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application: builds the app component (Retrofit on OkHttp, with the Domain-Name interceptor
 * that points the "api" domain at UrlStore's API URL), the error handler and ARouter.
 * <p>
 * The servers can be set at start through the system properties {@code dntz.apiUrl},
 * {@code dntz.quotationUrl} and {@code dntz.wapUrl}; they go through UrlStore.applyUrlConfig like
 * a remote URL config does.
 * <p>
 * At start it runs the app's services: the server checks (ServerUrlChecker, which falls back to the
 * remote URL config), the app configuration (AppConfigManager), and, while a user is signed in, the
 * MQTT pushes (MqttManager, connected with the backend's mqtt/connectInfo; each message is handled
 * by MqttManager.handlePushMessage).
 */
public class App extends Application implements com.jess.arms.base.App {
    private static final int SUCCESS_CODE = 200;
    private static App instance;
    private AppComponent appComponent;
    private RxErrorHandler rxErrorHandler;
    /** Changes on each sign-in and sign-out, so that a late connect info of an earlier one is dropped. */
    private volatile int pushSession;
    private boolean pushConnected;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        rxErrorHandler = RxErrorHandler.builder().with(this)
                .responseErrorListener((context, t) -> ToastUtils.show(errorMessage(t)))
                .build();
        refreshNetwork();
        ARouter.init(this);
        UrlConfigInfo config = new UrlConfigInfo();
        config.setApiUrl(System.getProperty("dntz.apiUrl"));
        config.setQuotationUrl(System.getProperty("dntz.quotationUrl"));
        config.setWapUrl(System.getProperty("dntz.wapUrl"));
        UrlStore.applyUrlConfig(config);
        ServerUrlChecker.getInstance().checkApiServerAsync();
        ServerUrlChecker.getInstance().checkQuotationServerAsync();
        ServerUrlChecker.getInstance().checkWebServerAsync();
        AppConfigManager.getInstance().loadConfig();
        // the catalogue that the quotation and order screens read
        ContractManager.getInstance();
        SkuManager.getInstance();
        FollowRateManager.getInstance().subscribe(null);
        EventBus.getDefault().register(this);
        restartPush(UserManager.getInstance().isLogin());
    }

    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);
        restartPush(false);
        super.onTerminate();
    }

    @Subscribe
    public void onLoginStatus(LoginStatusEvent event) {
        restartPush(event.isLoggedIn());
    }

    @Subscribe
    public void onPushMessage(MqttMessageEvent event) {
        MqttManager.getInstance().handlePushMessage(this, event.getMessage());
    }

    /**
     * Disconnects the pushes of the last user and, when signed in, connects them for the current
     * one. Connecting and disconnecting take turns on one background thread.
     */
    private void restartPush(boolean signedIn) {
        int session = ++pushSession;
        Schedulers.single().scheduleDirect(() -> {
            if (pushConnected) {
                MqttManager.getInstance().disconnect();
                pushConnected = false;
            }
        });
        if (!signedIn) {
            return;
        }
        appComponent.repositoryManager().obtainRetrofitService(SmartApiService.class).getMqttInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(result -> {
                    if (session == pushSession && result.getData() != null) {
                        MqttManager.getInstance().init(result.getData());
                        MqttManager.getInstance().connect();
                        pushConnected = true;
                    }
                }, error -> {
                });
    }

    /**
     * Builds the app component again on the current API URL.
     */
    public void refreshNetwork() {
        RetrofitUrlManager.getInstance().putDomain(UrlStore.apiDomainKey, UrlStore.getApiBaseUrl());
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .addInterceptor(App::authorize).addInterceptor(App::checkResult).build();
        appComponent = AppComponent.builder()
                .application(this)
                .baseUrl(UrlStore.getApiBaseUrl())
                .okHttpClient(client)
                .rxErrorHandler(rxErrorHandler)
                .build();
    }

    /**
     * Signed in, each request carries the user's token, unless it names one itself.
     */
    private static Response authorize(Interceptor.Chain chain) throws IOException {
        String token = UserManager.getInstance().getToken(false);
        Request request = chain.request();
        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }

    /**
     * A backend answer to an API call whose code is not 200 ends the call with an ApiException that
     * carries that code and the backend's message.
     */
    private static Response checkResult(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType type = response.body() == null ? null : response.body().contentType();
        if (chain.request().tag(Invocation.class) == null || type == null || !"json".equals(type.subtype())) {
            return response;
        }
        try {
            JSONObject result = new JSONObject(response.peekBody(Long.MAX_VALUE).string());
            int code = result.optInt("code", SUCCESS_CODE);
            if (code != SUCCESS_CODE) {
                response.close();
                throw new ApiException(code, result.optString("msg"));
            }
        } catch (JSONException e) {
            // not an envelope: handed on as it is
        }
        return response;
    }

    private static String errorMessage(Throwable t) {
        if (t instanceof ApiException && !TextUtils.isEmpty(t.getMessage())) {
            return t.getMessage();
        }
        return instance.getString(R.string.network_error);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
