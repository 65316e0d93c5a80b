/*
 * Keeps the candidate API, quotation and web server URLs plus the index of the one in use, and
 * derives the base URLs other classes read. Each index loads lazily from PreferenceHelper and is
 * written back when a server answers or a new configuration arrives. Once loaded or saved, memory
 * wins over storage until reloadIndexes or resetIndexes clears the flags. applyUrlConfig replaces
 * the lists with supplied URLs and rebinds Retrofit, the quotation socket and the web links.
 * UrlPaths holds page links built from the web base URL and must be refreshed when it changes.
 */
package com.smart.dntz.net;

import android.os.Build;

import cn.smart.base.utils.ChannelUtils;
import cn.smart.base.utils.DeviceUtils;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.StringUtils;

import cn.smart.quotation.QuotationManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.ui.activity.UrgentNoticeActivity;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * url存储
 */
public class UrlStore {
    /**
     * Public and mutable. ServerUrlChecker indexes and rotates these arrays directly, and
     * applyUrlConfig replaces them whole, so an index only means something against the array in
     * place at that moment.
     */
    public static String[] apiUrls = new String[]{
        "https://backend-one.example",
        "https://backend-two.example"
    };
    public static String[] quotationUrls = new String[]{
        "https://ticker-one.example",
        "https://ticker-two.example"
    };
    public static String[] wapUrls = new String[]{
        "https://mobile-site.example",
        "https://mobile-site.example"
    };
    /**
     * Name under which the API base URL is registered with RetrofitUrlManager, both here and in
     * ServerUrlChecker.
     */
    public final static String apiDomainKey = "api";
    /**
     * Read and written directly by ServerUrlChecker. It holds 0 until loadApiIndex or saveApiIndex
     * has run, which is why callers go through getApiBaseUrl before indexing.
     */
    public static int apiIndex;
    public static int quotationIndex;
    public static int webIndex;
    /**
     * true:测试环境
     * false：正式环境
     */
    private static boolean testMode = false;
    
    // 索引持久化键
    private static final String apiIndexKey = "api_server_index";
    private static final String quotationIndexKey = "quotation_server_index";
    private static final String webIndexKey = "web_server_index";
    
    // 标记是否已从持久化存储加载索引
    private static boolean apiIndexLoaded = false;
    /**
     * A set flag makes memory authoritative: later getters skip storage even if the stored value
     * changes.
     */
    private static boolean quotationIndexLoaded = false;
    private static boolean webIndexLoaded = false;

    /**
     * Sent as the eCode entry of the device info JSON.
     */
    public final static String eCode = "2";
    public static String deviceInfoJson;

    /**
     * 获取api基础url
     */
    public static String getApiBaseUrl() {
        // Loads the index first. In test mode the fixed test host is returned and the list is
        // ignored.
        loadApiIndex();
        if (testMode){
            return "http://backend-test.example";
        }else {
            return apiUrls[apiIndex];
        }
    }

    /**
     * 获取通用设备信息
     */
    public static String getDeviceInfoJson(){
        // Built once and cached: a non-empty cached string is returned as is, so later preference
        // changes are not picked up. mac and macAddress carry the same stored value. If a put
        // throws, the partly filled object is still cached.
        if (StringUtils.isEmpty(deviceInfoJson)){
            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo.put("apiVersion", "1.2");
                deviceInfo.put("appVersion", "4.0.4");
                deviceInfo.put("origin", "ANDROID");
                deviceInfo.put("os", "ANDROID");
                deviceInfo.put("osVersion", Build.VERSION.RELEASE);
                deviceInfo.put("deviceId", DeviceUtils.getDeviceId());
                deviceInfo.put("aliasId", DeviceUtils.getDeviceId());
                String channel = ChannelUtils.getChannel(App.getInstance());
                deviceInfo.put("channel", channel);
                deviceInfo.put("appChannel", channel);
                deviceInfo.put("appType", "JZDG");
                deviceInfo.put("manufacturer", Build.BRAND);
                deviceInfo.put("model", Build.MODEL);
                deviceInfo.put("macAddress", PreferenceHelper.getString("mac", ""));
                deviceInfo.put("eCode", eCode);

                deviceInfo.put("mac", PreferenceHelper.getString("mac", ""));
                deviceInfo.put("imei", PreferenceHelper.getString("imei", ""));
                deviceInfo.put("oaid", PreferenceHelper.getString("oaid", ""));
                deviceInfo.put("androidId", PreferenceHelper.getString("android_id", ""));
                deviceInfo.put("extra", PreferenceHelper.getString("key_extra", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            deviceInfoJson = deviceInfo.toString();
        }
        return deviceInfoJson;
    }

    /**
     * 加载API服务器索引（懒加载）
     * @return API服务器索引
     */
    private static int loadApiIndex() {
        // The storage read runs once per cleared flag. Unreadable storage or any exception yields
        // index 0, and the flag is set either way, so a failed read is not retried until the flags
        // are cleared.
        if (!apiIndexLoaded) {
            try {
                // 优先使用存储空间文件
                if (isStorageAvailable()) {
                    apiIndex = PreferenceHelper.getInt(apiIndexKey, 0);
                } else {
                    // 检测存储空间不可用，重置索引为0
                    apiIndex = 0;
                }
                apiIndexLoaded = true;
            } catch (Exception e) {
                // 读取存储空间失败时，重置索引为0
                apiIndex = 0;
                apiIndexLoaded = true;
            }
        }
        return apiIndex;
    }

    /**
     * 加载行情服务器索引（懒加载）
     * @return 行情服务器索引
     */
    private static int loadQuotationIndex() {
        // Same lazy rule as loadApiIndex, applied to quotationIndex.
        if (!quotationIndexLoaded) {
            try {
                // 优先使用存储空间文件
                if (isStorageAvailable()) {
                    quotationIndex = PreferenceHelper.getInt(quotationIndexKey, 0);
                } else {
                    // 检测存储空间不可用，重置索引为0
                    quotationIndex = 0;
                }
                quotationIndexLoaded = true;
            } catch (Exception e) {
                // 读取存储空间失败时，重置索引为0
                quotationIndex = 0;
                quotationIndexLoaded = true;
            }
        }
        return quotationIndex;
    }

    /**
     * 加载网站服务器索引（懒加载）
     * @return 网站服务器索引
     */
    private static int loadWebIndex() {
        // Same lazy rule as loadApiIndex, applied to webIndex.
        if (!webIndexLoaded) {
            try {
                // 优先使用存储空间文件
                if (isStorageAvailable()) {
                    webIndex = PreferenceHelper.getInt(webIndexKey, 0);
                } else {
                    // 检测存储空间不可用，重置索引为0
                    webIndex = 0;
                }
                webIndexLoaded = true;
            } catch (Exception e) {
                // 读取存储空间失败时，重置索引为0
                webIndex = 0;
                webIndexLoaded = true;
            }
        }
        return webIndex;
    }

    /**
     * 获取网站基础url
     */
    public static String getWapBaseUrl() {
        // Loads the web index before reading it. UrlPaths.refreshUrls builds every page link from
        // this value.
        loadWebIndex();
        if (testMode){
            return "http://mobile-test.example";
        }else {
            return wapUrls[webIndex];
        }
    }

    /**
     * 获取行情WebSocket地址
     */
    public static String getQuotationWsUrl() {
        loadQuotationIndex();
        String baseUrl = quotationUrls[quotationIndex];
        if (baseUrl.contains("https://")){
            baseUrl = baseUrl.replaceFirst("https://","wss://");
        }else if (baseUrl.contains("http://")){
            baseUrl = baseUrl.replaceFirst("http://","ws://");
        }
        // Test mode replaces only the host part; the /webSocket/quotation suffix is appended in
        // both modes.
        return (testMode ? "ws://ticker-test.example" : baseUrl) + "/webSocket/quotation";
    }

    /**
     * 检查存储空间是否可用
     * @return true-可用，false-不可用
     */
    private static boolean isStorageAvailable() {
        // Any exception from a preference read is taken to mean storage is unusable. The value
        // read is discarded.
        try {
            // 尝试读取一个测试值
            PreferenceHelper.getString("test_key", "default");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 重新加载所有索引
     */
    public static void reloadIndexes() {
        // 重置加载标记，强制重新加载
        apiIndexLoaded = false;
        quotationIndexLoaded = false;
        webIndexLoaded = false;
        
        // Storage is read again here, overwriting the in-memory indexes, including any set by save
        // calls whose write was skipped.
        loadApiIndex();
        loadQuotationIndex();
        loadWebIndex();
    }

    /**
     * 重置所有服务器索引为0
     * 将所有的API、行情和WEB服务器索引重置为0
     */
    public static void resetIndexes() {
        // Memory is zeroed at once, but the cleared flags mean the next getter rereads storage. If
        // the writes below were skipped, that read brings back the earlier stored values.
        apiIndex = 0;
        quotationIndex = 0;
        webIndex = 0;
        
        // 重置加载标记
        apiIndexLoaded = false;
        quotationIndexLoaded = false;
        webIndexLoaded = false;
        
        // 如果存储空间可用，同时重置持久化存储中的索引
        try {
            if (isStorageAvailable()) {
                PreferenceHelper.putInt(apiIndexKey, 0);
                PreferenceHelper.putInt(quotationIndexKey, 0);
                PreferenceHelper.putInt(webIndexKey, 0);
            }
        } catch (Exception e) {
            // 忽略持久化操作异常，内存中的索引已重置
        }
    }

    /**
     * 保存API服务器索引到持久化存储
     * @param index API服务器索引
     */
    public static void saveApiIndex(int index) {
        // The flag is set before persisting, so a later getter keeps this value instead of
        // reloading it, even if the write below is skipped or fails.
        apiIndex = index;
        apiIndexLoaded = true;
        
        try {
            if (isStorageAvailable()) {
                PreferenceHelper.putInt(apiIndexKey, index);
            }
        } catch (Exception e) {
            // 忽略持久化操作异常，内存中的索引已更新
        }
    }

    /**
     * 保存行情服务器索引到持久化存储
     * @param index 行情服务器索引
     */
    public static void saveQuotationIndex(int index) {
        quotationIndex = index;
        quotationIndexLoaded = true;
        
        try {
            if (isStorageAvailable()) {
                PreferenceHelper.putInt(quotationIndexKey, index);
            }
        } catch (Exception e) {
            // 忽略持久化操作异常，内存中的索引已更新
        }
    }

    /**
     * 保存网站服务器索引到持久化存储
     * @param index 网站服务器索引
     */
    public static void saveWebIndex(int index) {
        webIndex = index;
        webIndexLoaded = true;
        
        try {
            if (isStorageAvailable()) {
                PreferenceHelper.putInt(webIndexKey, index);
            }
        } catch (Exception e) {
            // 忽略持久化操作异常，内存中的索引已更新
        }
    }
    
    /**
     * 应用URL配置信息
     * @param config URL配置信息
     */
    public static void applyUrlConfig(UrlConfigInfo config) {
        // A null config is ignored.
        if (config == null) {
            return;
        }
        
        // 如果存在警告页面，应用后直接返回
        if (config.getWarningPage() != null && !config.getWarningPage().isEmpty()) {
            // A warning page takes priority: it is shown and no URL is changed, even if the config
            // also carries URLs.
            UrgentNoticeActivity.showWarning(config.getWarningPage(), null);
            return;
        }
        
        // 更新API URL
        if (config.getApiUrl() != null && !config.getApiUrl().isEmpty()) {
            // A single supplied URL is stored twice, so the checker's limit becomes 2 times
            // maxRetries probes, all against that host. The index is then persisted as 0.
            apiUrls = new String[]{config.getApiUrl(), config.getApiUrl()};
            apiIndex = 0;
            saveApiIndex(apiIndex);
            
            // 更新Retrofit URL
            RetrofitUrlManager.getInstance().putDomain(apiDomainKey, getApiBaseUrl());
            // Rebinding the Retrofit domain and refreshing the network stack make later API
            // requests use the new host.
            App.getInstance().refreshNetwork();
        }
        
        // 更新行情URL
        if (config.getQuotationUrl() != null && !config.getQuotationUrl().isEmpty()) {
            quotationUrls = new String[]{config.getQuotationUrl(), config.getQuotationUrl()};
            quotationIndex = 0;
            saveQuotationIndex(quotationIndex);
            
            // 重新连接行情服务
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
            // The socket is rebuilt on the app-wide OkHttpClient with the ws or wss URL that
            // getQuotationWsUrl derives from the new entry.
            QuotationManager.getInstance().init(getQuotationWsUrl(), appComponent.okHttpClient());
            QuotationManager.getInstance().connect();
        }
        
        // 更新WAP URL
        if (config.getWapUrl() != null && !config.getWapUrl().isEmpty()) {
            wapUrls = new String[]{config.getWapUrl(), config.getWapUrl()};
            webIndex = 0;
            // refreshUrls below calls getWapBaseUrl, so the new array and the zero index must be
            // in place first.
            saveWebIndex(webIndex);
            
            // 刷新所有依赖baseUrl的路径
            UrlStore.UrlPaths.refreshUrls();
        }
    }

    /**
     * url存储类
     */
    public static class UrlPaths {
        /**
         * Static initialisers run in textual order, so baseUrl is computed first, when UrlPaths is
         * first used, and the fields below are built from it. Calling getWapBaseUrl here also
         * loads the persisted web index.
         */
        public static String baseUrl = UrlStore.getWapBaseUrl();

        /**
         * 更新所有依赖baseUrl的URL路径
         */
        public static void refreshUrls() {
            // Recomputes every link from the current web base URL; for example, couponMallUrl
            // becomes that base followed by /coupon-mall/. The %s and %d placeholders are left
            // unfilled.
            baseUrl = UrlStore.getWapBaseUrl();
            tradeInfoUrl = baseUrl +"/commodity/new-trade-info/?skuId=%s";
            couponMallUrl = baseUrl + "/coupon-mall/";
            expertViewUrl = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";
            userAgreementUrl = baseUrl + "/protocol/user-agreement.html";
            privacyStatementUrl = baseUrl + "/protocol/privacy-statement.html";
            disclaimerUrl = baseUrl + "/protocol/disclaimer.html";
            updateAddressUrl = baseUrl + "/update-address/";
            // Wraps the web link as the url parameter of a custom scheme link instead of a plain
            // page address.
            taskCenterUrl = "investment://zt/app/browser?url= "+baseUrl+"/task-center/";
            ruleCallUrl = baseUrl + "/rule/call/";
            helpUrl = baseUrl + "/help/";
            beginnerGuideUrl = baseUrl + "/beginner-guide/";
            preOrderUrl = baseUrl + "/mall/pre-order/";
            orderListUrl = baseUrl + "/mall/order-list/";
            expCenterUrl = baseUrl + "/exp-center";
            investRuleUrl = baseUrl + "/beginner-guide/#/invest-ency/rule/3";
            preOrderDetailUrl = baseUrl + "/mall/pre-order/#/detail/%s";
            skuInfoUrl = baseUrl + "/sku-info/?sku=%s";
            orderAgreementUrl = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";
            inviteUrl = baseUrl + "/invite/#/be-invited";
            inviteHomeUrl = baseUrl + "/invite/#/home";
            riseFallGuessUrl = baseUrl + "/activity/rise-and-fall-guess";
            versionUpgradeUrl = baseUrl + "/version-upgrade/?version=%s";
            antiAddictionUrl = baseUrl + "/activity/anti-addiction";
        }

        /**
         * These initialisers duplicate the assignments in refreshUrls. A new link must be added in
         * both places, or it keeps the old host after a server change.
         */
        public static String tradeInfoUrl = baseUrl +"/commodity/new-trade-info/?skuId=%s";
        /**
         * 优惠券商城
         */
        public static String couponMallUrl = baseUrl + "/coupon-mall/";

        /**
         * 专家观点
         */
        public static String expertViewUrl = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";

        public static String userAgreementUrl = baseUrl + "/protocol/user-agreement.html";

        public static String privacyStatementUrl = baseUrl + "/protocol/privacy-statement.html";
        public static String disclaimerUrl = baseUrl + "/protocol/disclaimer.html";
        public static String updateAddressUrl = baseUrl + "/update-address/";
        public static String taskCenterUrl = "investment://zt/app/browser?url= "+baseUrl +"/task-center/";

        public static String ruleCallUrl = baseUrl + "/rule/call/";
        public static String helpUrl = baseUrl + "/help/";
        public static String beginnerGuideUrl = baseUrl + "/beginner-guide/";
        public static String preOrderUrl = baseUrl + "/mall/pre-order/";
        public static String orderListUrl = baseUrl + "/mall/order-list/";
        public static String expCenterUrl = baseUrl + "/exp-center";
        public static String investRuleUrl = baseUrl + "/beginner-guide/#/invest-ency/rule/3";

        public static String preOrderDetailUrl = baseUrl + "/mall/pre-order/#/detail/%s";

        public static String skuInfoUrl = baseUrl + "/sku-info/?sku=%s";

        /**
         * Takes eight format arguments in order: num and tradeType as %d integers, and the other
         * six as %s.
         */
        public static String orderAgreementUrl = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";

        /**
         * 邀请好友
         */
        public static String inviteUrl = baseUrl + "/invite/#/be-invited";
        /**
         * 邀请
         */
        public static String inviteHomeUrl = baseUrl + "/invite/#/home";

        public static String riseFallGuessUrl = baseUrl + "/activity/rise-and-fall-guess";

        /**
         * 版本更新地址
         */
        public static String versionUpgradeUrl = baseUrl + "/version-upgrade/?version=%s";

        public static String antiAddictionUrl = baseUrl + "/activity/anti-addiction";
    }
}
