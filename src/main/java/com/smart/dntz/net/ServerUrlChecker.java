/*
 * Probes the API, quotation and web servers listed in UrlStore, rotating through each list until a
 * candidate answers HTTP 200, and downloads a URL configuration from fixed config endpoints once a
 * list has failed too often. Every probe runs on a new thread and an asynchronous OkHttp call. The
 * call's callbacks advance the shared index in UrlStore and start the next probe, so a cycle is a
 * chain of threads. Per-server attempt counters bound each chain, and fetchInProgress allows one
 * config download chain at a time. A success persists the winning index and, after a failover,
 * rebinds what depends on it.
 */
package com.smart.dntz.net;

import android.util.Log;

import cn.smart.quotation.QuotationManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.UrlConfigInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used through getInstance. The three probe chains share this object's counters and fetch flag,
 * while the server lists and indexes live in UrlStore's static fields.
 */
public class ServerUrlChecker {
    public static final String TAG = "e";
    
    // 单例实例
    private volatile static ServerUrlChecker instance;
    
    // 各个服务器类型的尝试次数计数器
    private volatile int apiAttempts = 1;
    /**
     * Each counter starts at 1 and rises once per failed probe. A value above list length times
     * maxRetries means the list is exhausted. With two API URLs and maxRetries 3, failures take
     * apiAttempts from 1 to 7, so six probes run, three per URL alternating, before the config
     * fetch starts.
     */
    private volatile int webAttempts = 1;
    private volatile int quotationAttempts = 1;
    
    // 最大重试次数
    private int maxRetries = 3;
    
    // 服务器检查路径
    private String apiCheckPath = "/monitor/check";
    private String quotationCheckPath = "/monitor/check";
    /**
     * The web probe hits a mall page instead of the monitor endpoint. Only the HTTP status decides
     * success; the body is merely logged.
     */
    private String webCheckPath = "/mall/exchange-info";
    
    // 配置URL和备用URL
    private String configUrl = "https://config-one.example/appurl/url.json";
    /**
     * Tried in array order by fetchConfigFrom, starting at index 0. Once the last entry fails, the
     * fetch ends and the attempt counters are reset.
     */
    private String[] configUrls = new String[]{
        "https://config-one.example/appurl/url.json",
        "http://config-two.example/appurl/url.json"
    };

    /**
     * 超时控制参数（秒）
     */
    private static final int WEB_CONNECT_TIMEOUT = 10;
    private static final int WEB_READ_TIMEOUT = 15;
    private static final int WEB_WRITE_TIMEOUT = 10;
    /**
     * Config downloads get longer limits than probes, and createConfigClient also reuses the read
     * limit as its write timeout.
     */
    private static final int CONFIG_CONNECT_TIMEOUT = 15;
    private static final int CONFIG_READ_TIMEOUT = 20;
    
    // 并发防护：配置拉取进行中标志
    private volatile boolean fetchInProgress = false;

    /**
     * 获取单例实例
     * @return ServerUrlChecker实例
     */
    public static ServerUrlChecker getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under the lock stops two threads from each creating
        // one.
        if (instance == null) {
            synchronized(ServerUrlChecker.class) {
                if (instance == null) {
                    instance = new ServerUrlChecker();
                }
            }
        }
        return instance;
    }
    
    /**
     * 重置所有服务器的尝试计数器
     */
    public void resetAllCounters() {
        // Only the counters are cleared. UrlStore indexes keep their values, so the next probe
        // resumes at whichever server was last selected.
        Log.d(TAG, "resetAllCounters() called - Preparing for fresh detection cycle");
        resetAttemptCounters();
    }
    
    /**
     * 异步检查API服务器可用性
     */
    public void checkApiServerAsync() {
        // The new thread only builds and enqueues the request. The outcome arrives later on an
        // OkHttp callback thread, which may in turn start another thread.
        new Thread(this::checkApiServer).start();
    }
    
    /**
     * 检查API服务器可用性的实际实现
     */
    private void checkApiServer() {
        // 检查所有URL是否都已失败
        if (apiAttempts > UrlStore.apiUrls.length * maxRetries) {
            // 如果所有URL都已失败，启动配置获取流程
            startConfigFetch();
            // Reached when a probe starts after its counter is already exhausted, for example
            // while a config fetch is still running and has not yet reset the counters.
            return;
        }
        
        // 确保已加载持久化的API索引
        UrlStore.getApiBaseUrl();
        // A separate client is built for every probe, with 10 s connect, 15 s read and 10 s write
        // limits.
        OkHttpClient client = createServerClient();
        
        // 确保URL正确连接，添加检查路径
        String checkUrl = UrlStore.apiUrls[UrlStore.apiIndex] + apiCheckPath;
        
        // The URL comes from the current index. For example, apiIndex 1 selects the second entry
        // and yields that host followed by /monitor/check.
        Request request = new Request.Builder()
                .url(checkUrl)
                .get()
                .build();
        
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                // A network-level failure counts as one attempt and moves to the next candidate.
                // With two URLs the index goes 0, 1, 0, 1 and so on.
                apiAttempts++;
                UrlStore.apiIndex = (UrlStore.apiIndex + 1) % UrlStore.apiUrls.length;
                
                if (apiAttempts > UrlStore.apiUrls.length * maxRetries) {
                    // 我们已经尝试了所有URL多次
                    startConfigFetch();
                } else {
                    // The retry starts immediately, with no delay, on a new thread.
                    checkApiServerAsync();
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                try {
                    // The body is read before the status check because handleApiResponse needs it,
                    // and an OkHttp body can be consumed only once.
                    String bodyString = response.body() != null ? response.body().string() : "";
                    
                    if (response.code() == 200) {
                        // Persisting the index means the next launch starts from the server that
                        // last answered.
                        UrlStore.saveApiIndex(UrlStore.apiIndex);
                        
                        // 处理API响应中的URL配置
                        handleApiResponse(bodyString);
                        
                        // 仅当发生了故障转移时才更新Retrofit
                        if (apiAttempts > 1) {
                            // apiAttempts still holds this cycle's count here, so the reset below
                            // must stay after this test. If handleApiResponse swapped in new URLs,
                            // getApiBaseUrl already returns the new entry.
                            RetrofitUrlManager.getInstance().putDomain(UrlStore.apiDomainKey, UrlStore.getApiBaseUrl());
                            App.getInstance().refreshNetwork();
                        }
                        
                        // 成功 - 重置计数器以准备下一次检测周期
                        apiAttempts = 1;
                    } else {
                        // A non-200 reply is handled exactly like a network failure: count it,
                        // rotate, then retry or fall back.
                        apiAttempts++;
                        UrlStore.apiIndex = (UrlStore.apiIndex + 1) % UrlStore.apiUrls.length;
                        
                        if (apiAttempts <= UrlStore.apiUrls.length * maxRetries) {
                            // 首先检查我们是否还有URL可以尝试
                            checkApiServerAsync();
                        } else {
                            // 所有尝试都失败了
                            startConfigFetch();
                        }
                    }
                } finally {
                    // Closing in finally frees the connection whichever branch ran, including when
                    // handleApiResponse throws something it does not catch.
                    response.close();
                }
            }
        });
    }
    
    /**
     * 检查行情服务器可用性
     */
    public void checkQuotationServerAsync() {
        new Thread(this::checkQuotationServer).start();
    }
    
    /**
     * 检查行情服务器可用性的实际实现
     */
    private void checkQuotationServer() {
        // 检查所有URL是否都已失败
        if (quotationAttempts > UrlStore.quotationUrls.length * maxRetries) {
            // 如果所有URL都已失败，启动配置获取流程
            startConfigFetch();
            return;
        }
        
        // 确保已加载持久化的行情索引
        UrlStore.getQuotationWsUrl();
        OkHttpClient client = createServerClient();
        
        // 确保URL正确连接，添加验证路径
        String checkUrl = UrlStore.quotationUrls[UrlStore.quotationIndex] + quotationCheckPath;
        
        Request request = new Request.Builder()
                .url(checkUrl)
                .get()
                .build();
        
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                Log.d(TAG, "checkQuotationServer onFailure: ");
                quotationAttempts++;
                UrlStore.quotationIndex = (UrlStore.quotationIndex + 1) % UrlStore.quotationUrls.length;
                
                if (quotationAttempts > UrlStore.quotationUrls.length * maxRetries) {
                    // 我们已经尝试了所有URL多次
                    startConfigFetch();
                } else {
                    checkQuotationServerAsync();
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                try {
                    // Only the status matters for this probe. The body is never read and is
                    // released by close in finally.
                    if (response.code() == 200) {
                        UrlStore.saveQuotationIndex(UrlStore.quotationIndex);
                        Log.d(TAG, "Quotation server successful, saved index: " + UrlStore.quotationIndex);
                        
                        // 仅当发生了故障转移时才重新连接
                        if (quotationAttempts > 1) {
                            // After a failover, the socket is rebuilt on the app-wide OkHttpClient
                            // from the AppComponent, not on the probe client, and then reconnected
                            // to the newly selected URL.
                            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
                            QuotationManager.getInstance().init(UrlStore.getQuotationWsUrl(), appComponent.okHttpClient());
                            QuotationManager.getInstance().connect();
                        }
                        // The reset comes after the failover test above, which relies on the old
                        // count.
                        quotationAttempts = 1;
                    } else {
                        quotationAttempts++;
                        UrlStore.quotationIndex = (UrlStore.quotationIndex + 1) % UrlStore.quotationUrls.length;
                        
                        if (quotationAttempts <= UrlStore.quotationUrls.length * maxRetries) {
                            // 首先检查我们是否还有URL可以尝试
                            checkQuotationServerAsync();
                        } else {
                            // 所有尝试都失败了
                            startConfigFetch();
                        }
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
    
    /**
     * 异步检查网站服务器可用性
     */
    public void checkWebServerAsync() {
        new Thread(this::checkWebServer).start();
    }
    
    /**
     * 检查WEB服务器可用性的实际实现
     */
    private void checkWebServer() {
        // 检查所有URL是否都已失败
        if (webAttempts > UrlStore.wapUrls.length * maxRetries) {
            // 如果所有URL都已失败，启动配置获取流程
            startConfigFetch();
            return;
        }
        
        // 确保已加载持久化的WEB索引
        UrlStore.getWapBaseUrl();
        OkHttpClient client = createServerClient();
        
        // 确保URL正确连接，添加验证路径
        String checkUrl = UrlStore.wapUrls[UrlStore.webIndex] + webCheckPath;
        
        Request request = new Request.Builder()
                .url(checkUrl)
                .get()
                .build();
        
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                Log.d(TAG, "checkWebServer onFailure: ");
                webAttempts++;
                // The index is advanced and UrlPaths is rebuilt before the next candidate is
                // verified, so page links already follow that candidate while its probe runs.
                UrlStore.webIndex = (UrlStore.webIndex + 1) % UrlStore.wapUrls.length;
                // 刷新所有依赖baseUrl的路径
                UrlStore.UrlPaths.refreshUrls();
                
                if (webAttempts > UrlStore.wapUrls.length * maxRetries) {
                    // 我们已经尝试了所有URL多次
                    startConfigFetch();
                } else {
                    checkWebServerAsync();
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                try {
                    // string() consumes the body, so this log is its only use; the status alone
                    // decides the outcome.
                    if (response.body() != null) {
                        Log.d(TAG, "checkWebServer onResponse: " + response.body().string());
                    }
                    if (response.code() == 200) {
                        UrlStore.saveWebIndex(UrlStore.webIndex);
                        // 仅当发生了故障转移时才刷新路径
                        if (webAttempts > 1) {
                            UrlStore.UrlPaths.refreshUrls();
                        }
                        webAttempts = 1;
                        Log.d(TAG, "Web server successful, saved index: " + UrlStore.webIndex);
                    } else {
                        webAttempts++;
                        UrlStore.webIndex = (UrlStore.webIndex + 1) % UrlStore.wapUrls.length;
                        UrlStore.UrlPaths.refreshUrls();
                        
                        if (webAttempts <= UrlStore.wapUrls.length * maxRetries) {
                            // 首先检查我们是否还有URL可以尝试
                            checkWebServerAsync();
                        } else {
                            // 所有尝试都失败了
                            startConfigFetch();
                        }
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
    
    /**
     * 重置所有检测计数器
     */
    private void resetAttemptCounters() {
        // Resets each counter to 1, the value that marks the first attempt of a new cycle. Indexes
        // in UrlStore are left alone.
        apiAttempts = 1;
        webAttempts = 1;
        quotationAttempts = 1;
    }
    
    /**
     * 创建用于配置获取的客户端（超时较长）
     */
    private OkHttpClient createConfigClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(CONFIG_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CONFIG_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONFIG_READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 创建用于网站/API/行情服务器健康检查的常规超时客户端
     */
    private OkHttpClient createServerClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(WEB_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(WEB_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WEB_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 当所有服务器尝试都失败时启动配置获取过程
     */
    private void startConfigFetch() {
        // 防止并发调用
        if (!tryBeginFetch()) {
            // If a fetch is already running, this call ends silently. The caller's counter stays
            // exhausted, so further checks of that server end here too until the running fetch
            // resets the counters.
            return;
        }
        
        // 按URL顺序尝试获取配置
        fetchConfigFrom(0);
    }
    
    private boolean tryBeginFetch() {
        // Test and set happen under one lock, so when two probe chains exhaust at once only one of
        // them starts the download.
        synchronized (this) {
            if (fetchInProgress) {
                return false;
            }
            fetchInProgress = true;
            return true;
        }
    }

    private void fetchConfigFrom(int startIndex) {
        // 如果已尝试所有URL，则结束
        if (startIndex >= configUrls.length) {
            // Clearing the flag and resetting the counters after the last entry lets the next
            // check cycle probe the servers again instead of going straight back to the fetch.
            // With two config URLs this happens at startIndex 2.
            updateFetchingFlag(false);
            resetAttemptCounters();
            return;
        }
        
        // 异步执行单个URL尝试
        new Thread(() -> requestConfigAt(startIndex)).start();
    }

    private void requestConfigAt(int startIndex) {
        OkHttpClient configClient = createConfigClient();

        Request request = new Request.Builder()
                .url(configUrls[startIndex])
                .get()
                .build();

        configClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "fetchUrlConfiguration onFailure: " + configUrls[startIndex] + ", " + e.getMessage());
                // The only recovery step is to try the next entry; after the last one,
                // fetchConfigFrom ends the chain.
                fetchConfigFrom(startIndex + 1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.code() != 200) {
                        Log.e(TAG, "fetchUrlConfiguration failed with code: " + response.code() + ", url: " + configUrls[startIndex]);
                        fetchConfigFrom(startIndex + 1);
                        return;
                    }

                    if (response.body() == null) {
                        Log.e(TAG, "fetchUrlConfiguration empty body: " + configUrls[startIndex]);
                        fetchConfigFrom(startIndex + 1);
                        return;
                    }

                    String bodyString = response.body().string();
                    Log.d(TAG, "fetchUrlConfiguration response from " + configUrls[startIndex] + ": " + bodyString);

                    // 使用org.json解析响应
                    JSONObject jsonObject = new JSONObject(bodyString);
                    // Only keys present in the JSON are copied. applyUrlConfig then skips blank
                    // fields, or shows the warning page instead of applying any URL.
                    UrlConfigInfo config = parseUrlConfig(jsonObject);

                    // 应用配置
                    UrlStore.applyUrlConfig(config);

                    // 标记拉取已完成
                    updateFetchingFlag(false);
                    // 成功 - 重置计数器以准备下一次检测周期
                    resetAttemptCounters();

                } catch (JSONException e) {
                    // Malformed JSON, like any other exception while parsing or applying the
                    // config, moves on to the next config URL. The flag stays set until a success
                    // or the last entry.
                    Log.e(TAG, "fetchUrlConfiguration JSON parsing error: " + configUrls[startIndex] + ", " + e.getMessage());
                    fetchConfigFrom(startIndex + 1);
                } catch (Exception e) {
                    Log.e(TAG, "fetchUrlConfiguration error: " + configUrls[startIndex] + ", " + e.getMessage());
                    fetchConfigFrom(startIndex + 1);
                } finally {
                    response.close();
                }
            }
        });
    }
    
    /**
     * Writes go through the same lock as tryBeginFetch, so a clear never interleaves with a
     * test-and-set.
     */
    private void updateFetchingFlag(boolean value) {
        synchronized (this) {
            fetchInProgress = value;
        }
    }
    
    /**
     * 处理API响应，检查是否包含URL配置信息
     * 只处理code为200且data字段有效的情况
     * @param responseBody API响应体
     */
    private void handleApiResponse(String responseBody) {
        // Reads an envelope with a code field and a data field. It takes data as a string and
        // parses that string again as the URL config object. A body that is not JSON, lacks code
        // 200, or has data that is empty or the literal "null" changes nothing, and the probe
        // still counts as a success.
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            
            // 检查响应中是否包含code字段，且为200
            if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                // 检查是否有data字段
                if (jsonObject.has("data")) {
                    String dataString = jsonObject.getString("data");
                    
                    // 检查data字段是否有效
                    if (dataString != null && !"".equals(dataString) && !"null".equals(dataString)) {
                        // 处理data字段中的URL配置
                        JSONObject dataJson = new JSONObject(dataString);
                        UrlConfigInfo urlConfig = parseUrlConfig(dataJson);
                        
                        // 应用URL配置
                        UrlStore.applyUrlConfig(urlConfig);
                        
                        Log.d(TAG, "URL configuration updated successfully: " + urlConfig.toString());
                    } else {
                        Log.d(TAG, "Data field is empty or null, no URL updates performed");
                    }
                } else {
                    Log.d(TAG, "No valid data field in API response or code != 200");
                }
            } else {
                Log.d(TAG, "No valid data field in API response or code != 200");
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing API response JSON: " + e.getMessage());
        }
    }
    
    /**
     * 从JSON数据中解析URL配置信息
     * @param jsonData JSON数据
     * @return 解析后的URL配置信息
     * @throws JSONException JSON解析异常
     */
    private UrlConfigInfo parseUrlConfig(JSONObject jsonData) throws JSONException {
        // Copies only those of the four keys that are present. A missing key leaves its setter
        // uncalled, and a present value is read with getString.
        UrlConfigInfo config = new UrlConfigInfo();
        
        if (jsonData.has("warningPage")) {
            config.setWarningPage(jsonData.getString("warningPage"));
        }
        
        if (jsonData.has("apiUrl")) {
            config.setApiUrl(jsonData.getString("apiUrl"));
        }
        
        if (jsonData.has("quotationUrl")) {
            config.setQuotationUrl(jsonData.getString("quotationUrl"));
        }
        
        if (jsonData.has("wapUrl")) {
            config.setWapUrl(jsonData.getString("wapUrl"));
        }
        
        return config;
    }
}
