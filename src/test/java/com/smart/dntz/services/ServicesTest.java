/*
 * Checks the services the app starts against the Backend: API calls through the Retrofit service,
 * fund pushes on the MQTT broker, prices from the websocket, the config load with its EventBus
 * events, and the server check that can open the urgent notice. The Backend is shared by the whole
 * class and its data outlives each test, so tests that change data or install a handler restore
 * them in finally. Waiting uses the file's own await, which has a 10-second wall-clock limit and
 * puts a label in its timeout message. Events records the names of the config events it receives.
 */
package com.smart.dntz.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.smart.base.net.exception.ApiException;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.R;
import com.smart.dntz.SignedIn;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerUrlChecker;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.UrgentNoticeActivity;

import app.api.SmartApiService;

import event.LiveChangeEvent;
import event.RechargeAwardsUpdateEvent;
import event.RegisterCouponUpdateEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Api;
import standin.Backend;
import standin.State;

/**
 * The services App starts against the stand-in servers: the API through Retrofit's Domain-Name
 * scheme, the MQTT pushes, the price websocket, the config load and the server check.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Set once in startBackend from the value pointApp returns, and used by every test to change
     * data, push messages and install handlers.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.shared().pointApp();
    }

    @Test
    public void apiCallsReachTheStandInThroughTheApiDomain() throws Exception {
        // The API base URL comes from the dntz.apiUrl system property.
        assertEquals(System.getProperty("dntz.apiUrl"), UrlStore.getApiBaseUrl());
        // The service comes from the app component's repository manager, the same path the app's
        // own calls use.
        SmartApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(SmartApiService.class);

        UserManager.getInstance().logout();
        try {
            // With no user signed in, the call must fail with an ApiException of code 401. If it
            // returns, fail ends the test.
            api.getMqttInfo().blockingFirst();
            fail("answered without a token");
        } catch (ApiException e) {
            assertEquals(401, e.getCode());
        }

        State.User user = SignedIn.user();
        // After sign-in, the MQTT topic is "dntz/" plus the user's id, and the host is the one the
        // Backend reports.
        MqttInfoBean info = api.getMqttInfo().blockingFirst().getData();
        assertEquals("dntz/" + user.userId, info.getTopic());
        assertEquals(Backend.mqttHost(), info.getHost());
    }

    @Test
    public void fundUpdatePushedOnTheBrokerRefreshesTheFund() throws Exception {
        UserManager users = UserManager.getInstance();
        users.logout();
        State.User user = SignedIn.user();
        // The first fund load must finish first, so the later check sees the push's refresh and
        // not the initial load.
        await(() -> users.getAccountBalance() != null, "first fund load");

        user.balance = new BigDecimal("1234.5");
        // Only the balance on the Backend's user changes. The FUND_UPDATE push, sent with a null
        // payload, must make the app reload it.
        backend.push(user, "FUND_UPDATE", null);
        // compareTo ignores scale, so 1234.5 still matches a margin returned as 1234.50.
        await(() -> new BigDecimal("1234.5").compareTo(users.getAccountBalance().getTradeMargin()) == 0,
                "fund refreshed by the push");
    }

    @Test
    public void priceFromTheWebsocketReachesPriceManager() throws Exception {
        // the prices the socket sent on open (and the list loaded at start)
        await(() -> PriceManager.getInstance().getPrice("100200021") != null, "first prices");
        // The displayed price is kept so finally can publish it again.
        String before = PriceManager.getInstance().getPrice("100200021").getLatestPriceDisplay();
        try {
            backend.publishPrice("100200021", new BigDecimal("67999"));
            await(() -> "67999".equals(PriceManager.getInstance().getPrice("100200021").getLatestPriceDisplay()),
                    "price 67999");
        } finally {
            // the price cache lives as long as the JVM: leave the data's price for the next tests
            backend.publishPrice("100200021", new BigDecimal(before));
            await(() -> before.equals(PriceManager.getInstance().getPrice("100200021").getLatestPriceDisplay()),
                    "price " + before);
        }
    }

    @Test
    public void configLoadAppliesTheBackendsConfigAndPostsItsEvents() throws Exception {
        AppConfigManager config = AppConfigManager.getInstance();
        Events events = new Events();
        EventBus.getDefault().register(events);
        // the load App started (all of its answers in): switches and keys only the backend gives
        await(() -> config.isShowLive() && config.isOrderAgreementSwitch() && config.getRealNameTips() != null
                && events.received.containsAll(List.of("awards", "coupons")), "config from the stand-in");
        assertEquals("5", config.getRealNameTips().getRewardAmount());

        // Clearing the list means only events from the reload below count.
        events.received.clear();
        setConfig(false, "438", "白银商品");
        try {
            // The reload must post all three events and apply every changed value. The second
            // award, which setConfig does not touch, stays "1148".
            config.loadConfig();
            await(() -> events.received.containsAll(List.of("live", "awards", "coupons")) && !config.isShowLive()
                    && "438".equals(config.getRechargeAwards().getFirstAward().getGift())
                    && "白银商品".equals(config.getNewRegisterCoupons().getFirstCoupon().getCouponName()),
                    "the new config and its events");
            assertEquals("1148", config.getRechargeAwards().getSecondAward().getGift());
        } finally {
            EventBus.getDefault().unregister(events);
            // Puts back the data's values and reloads, so later tests read the original config.
            setConfig(true, "428", "银商品");
            config.loadConfig();
            await(() -> config.isShowLive() && "428".equals(config.getRechargeAwards().getFirstAward().getGift()),
                    "the data's config again");
        }
    }

    private static void setConfig(boolean showLive, String firstGift, String firstCoupon) {
        // Edits the Backend's JSON objects in place, so the next request reads the new values.
        backend.data.getAsJsonObject("appConfig").addProperty("showLive", showLive);
        backend.data.getAsJsonObject("rechargeAwards").getAsJsonObject("firstAward").addProperty("gift", firstGift);
        backend.data.getAsJsonObject("registerCoupons").getAsJsonObject("firstCoupon").addProperty("couponName", firstCoupon);
    }

    @Test
    public void failedAwardsFallBackToTheDefaultsAndStillPostTheirEvent() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // Every awards request now fails with code 500 and the message "busy". The app shows the
        // message as a toast and still posts the awards event.
        backend.handle("app/general/threeRechargeAwards", request -> {
            throw new Api.Failure(500, "busy");
        });
        AppConfigManager config = AppConfigManager.getInstance();
        try {
            config.loadConfig();
            await(() -> "busy".equals(ShadowToast.getTextOfLatestToast()) && events.received.contains("awards"),
                    "the error's toast and the awards event");
        } finally {
            // Restores the handler that answers with the data's rechargeAwards object.
            backend.handle("app/general/threeRechargeAwards", request -> backend.data.get("rechargeAwards"));
            EventBus.getDefault().unregister(events);
        }
        // After the failed request the awards still hold these values.
        assertEquals("428", config.getRechargeAwards().getFirstAward().getGift());
        assertEquals("1998", config.getRechargeAwards().getThirdAward().getPay());
    }

    @Test
    public void warningPageOfTheServerCheckOpensTheUrgentNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the context of its first init: in this JVM, an earlier test's application
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        String page = backend.url() + "notice.html";
        // The check answers with a warningPage pointing to a page on the Backend.
        backend.handle("monitor/check", request -> Collections.singletonMap("warningPage", page));
        Intent intent;
        try {
            ServerUrlChecker.getInstance().checkApiServerAsync();
            intent = awaitStarted(app);
        } finally {
            // Resets the check handler to answer null for later tests.
            backend.handle("monitor/check", request -> null);
        }
        assertEquals(UrgentNoticeActivity.class.getName(), intent.getComponent().getClassName());
        // The notice activity is built from the captured intent, and its web view must load the
        // warning page's URL.
        UrgentNoticeActivity notice = Robolectric.buildActivity(UrgentNoticeActivity.class, intent).setup().get();
        WebView web = notice.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    public static class Events {
        /**
         * EventBus calls subscribers on the posting thread by default, which can be a background
         * thread. The synchronized list lets the test read it safely while events arrive.
         */
        final List<String> received = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void onLive(LiveChangeEvent event) {
            received.add("live");
        }

        @Subscribe
        public void onAwards(RechargeAwardsUpdateEvent event) {
            received.add("awards");
        }

        @Subscribe
        public void onCoupons(RegisterCouponUpdateEvent event) {
            received.add("coupons");
        }
    }

    private static void await(BooleanSupplier condition, String what) throws InterruptedException {
        // The deadline is 10 seconds of wall-clock time, and the timeout message names what was
        // awaited.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the results that background work posted to the main looper before each
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static Intent awaitStarted(Application app) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes what it returns, so the intent is stored inside the
        // condition through the one-element array.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, "a started activity");
        return started[0];
    }
}
