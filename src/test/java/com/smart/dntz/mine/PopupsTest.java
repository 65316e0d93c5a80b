/*
 * Robolectric tests of the pop-ups shown by MainActivity and SplashActivity. The Backend queues
 * alerts per user, each a type plus a data map, and they appear as DialogFragments that are found
 * by tag. Closing or acting on an alert removes it from the queue, and the next one is then shown.
 * The new-user gift is switched on through the backend's shared JSON data and switched off after
 * every test, along with any RxJava scheduler override. The permission list appears while its
 * preference is missing, and refusing privacy consent is observed by intercepting System.exit.
 */
package com.smart.dntz.mine;

import static com.smart.dntz.mine.MineTabTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.SignedIn;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.SplashActivity;
import com.smart.dntz.ui.dialog.NewUserCouponGainDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderSuccessDialog;

import cn.smart.base.utils.PreferenceHelper;
import cn.smart.quotation.QuotationManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.security.Permission;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;
import standin.State;

/**
 * The pop-ups of the main screen: the backend's alerts by type (shown one after the other as each is
 * dismissed), the new-user gift, the permission list and the privacy consent.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    /**
     * Kept from pointApp so tests can edit the backend's shared data, as gift does.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.shared().pointApp();
    }

    @Before
    public void onThisApp() throws Exception {
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }
        PreferenceHelper.putBoolean("is_show_permission_set", true);
    }

    @After
    public void noGift() {
        // Running in @After, this switches the gift off and drops any test clock even when a test
        // fails, so neither reaches the next test.
        gift().addProperty("popup", false);
        RxJavaPlugins.reset();
    }

    @Test
    public void lossAlertThenTheLossBoxWhoseRewardIsReceived() throws Exception {
        State.User user = SignedIn.user();
        // Alerts are queued before the activity is built, because the screen fetches them when it
        // starts.
        user.list("alerts").add(alert("NEW_COUPON_LOSS", "commodityName", "白银", "prepay", 10.00));
        Map<String, Object> box = alert("LOSS_BOX");
        ((Map<String, Object>) box.get("data")).put("rewardList", Arrays.asList(reward(50)));
        user.list("alerts").add(box);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first queued alert is the one shown first.
        DialogFragment loss = dialog(main, "NewUserCouponLossDialog");
        // A prepay of 10.00 is expected to show as 10, without trailing zeros.
        assertEquals("10", text(loss, R.id.tv_price));
        assertTrue(text(loss, R.id.coupon_name_tv).contains("白银"));
        MineTabTest.click(loss.getDialog().findViewById(R.id.iv_close));

        DialogFragment lossBox = dialog(main, "LossBoxDialog");
        // Closing the loss dialog removed its alert, leaving only the box in the queue.
        assertEquals(1, user.list("alerts").size());
        MineTabTest.click(lossBox.getDialog().findViewById(R.id.iv_box));
        assertEquals("+50积分", text(lossBox, R.id.tv_integral));
        MineTabTest.click(lossBox.getDialog().findViewById(R.id.iv_happy_accept));
        // Accepting the box makes the backend mark it received and credit the 50 points.
        await(() -> Boolean.TRUE.equals(user.fields.get("boxReceived")));
        assertEquals(50, user.fields.get("points"));
        await(() -> user.list("alerts").isEmpty());
    }

    @Test
    public void lossAlertsMakeUpNowOpensTheOrderOfItsSku() throws Exception {
        State.User user = SignedIn.user();
        // With hasRealName set, make-up-now is expected to lead to the order screen.
        user.fields.put("hasRealName", true);
        user.list("alerts").add(alert("NEW_COUPON_LOSS", "commodityName", "白银", "prepay", 10.00,
                "commodityId", "100200018", "skuId", "100200018-1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment loss = dialog(main, "NewUserCouponLossDialog");
        MineTabTest.click(loss.getDialog().findViewById(R.id.tv_immediately_recharge));
        Intent order = MineTabTest.started();
        assertEquals(PlaceOrderDialog.class.getName(), order.getComponent().getClassName());
        // The alert's skuId reaches the order screen through the intent's serializable order
        // parameters.
        assertEquals("100200018-1", ((CreateOrderDialogParams) order.getSerializableExtra(PlaceOrderDialog.EXTRA_ORDER_PARAMS)).getSkuId());
    }

    @Test
    public void gainAlertCountsDownOneHourOnceASecondAndLeadsToRecharge() throws Exception {
        // A TestScheduler replaces the computation scheduler, so the countdown only moves when the
        // test advances the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        State.User user = SignedIn.user();
        user.list("alerts").add(alert("NEW_COUPON_GAIN", "closeGainAndLoss", 12.50, "prepay", 9.90));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        DialogFragment gain = dialog(main, "NewUserCouponGainDialog");
        assertTrue(text(gain, R.id.tv_profit).contains("12.5"));
        // The value 19.8 equals 2 × the 9.90 prepay; the test checks only the displayed text.
        assertTrue(text(gain, R.id.tv_tips).contains("19.8"));
        // The short real sleep gives the dialog time to subscribe its timer, so the first clock
        // advance reaches a running subscription.
        Thread.sleep(300);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // One second into a one-hour countdown, the text reads 59:59.
        await(() -> text(gain, R.id.count_down_tv).contains("59:59"));
        clock.advanceTimeBy(3600, TimeUnit.SECONDS);
        // Even after more than an hour in total, the text stops at one second left.
        await(() -> text(gain, R.id.count_down_tv).equals("00:00:01后失效"));
        String last = text(gain, R.id.count_down_tv);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // Idling flushes any posted text updates, so the comparison shows the countdown really
        // stopped after 10 more seconds.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(last, text(gain, R.id.count_down_tv));

        MineTabTest.click(gain.getDialog().findViewById(R.id.tv_immediately_recharge));
        assertEquals(RechargeActivity.class.getName(), MineTabTest.started().getComponent().getClassName());
        // The recharge tap also removes the alert on the backend.
        await(() -> user.list("alerts").isEmpty());
        // the same pop again within 3 s of the last one is not shown
        NewUserCouponGainDialog.show(null, "NEW_COUPON_GAIN", main.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NewUserCouponGainDialog"));
    }

    @Test
    public void levelUpAndAdvertAlertsOpenTheirPages() throws Exception {
        State.User user = SignedIn.user();
        // couponNameList is added to the data map afterwards; its first name fills tv_coupon_one.
        Map<String, Object> levelUp = alert("LEVEL_UP", "oldLevel", 1, "newLevel", 2);
        ((Map<String, Object>) levelUp.get("data")).put("couponNameList", Arrays.asList("5元券"));
        user.list("alerts").add(levelUp);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment level = dialog(main, "LevelUpDialog");
        assertEquals("5元券", text(level, R.id.tv_coupon_one));
        MineTabTest.click(level.getDialog().findViewById(R.id.tv_more_levels_benefits));
        assertEquals(AgentWebActivity.class.getName(), MineTabTest.started().getComponent().getClassName());

        // Clearing the queue and building a second MainActivity makes the advert the first pop-up
        // of a fresh screen.
        user.list("alerts").clear();
        user.list("alerts").add(alert("POPUP_ADVERT", "mainPhoto", "advert.png", "linkUrl", "/app/information"));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment advert = dialog(again, "PopupAdvertDialog");
        MineTabTest.click(advert.getDialog().findViewById(R.id.iv_popup_advert));
        MineTabTest.started();
        // After the tap, a positive long is stored with the advert's image name as its preference
        // key.
        assertTrue(PreferenceHelper.getLong("advert.png", 0) > 0);
    }

    @Test
    public void closingALevelUpPopShowsTheNextPop() throws Exception {
        State.User user = SignedIn.user();
        user.list("alerts").add(alert("LEVEL_UP", "oldLevel", 1, "newLevel", 2));
        user.list("alerts").add(alert("NEW_COUPON_LOSS", "commodityName", "白银", "prepay", 10.00));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pressing back on the level-up dialog removes its alert just as closing does, so the loss
        // alert follows.
        dialog(main, "LevelUpDialog").getDialog().onBackPressed();
        dialog(main, "NewUserCouponLossDialog");
        // While the loss dialog is showing, its alert is the only one still queued.
        assertEquals("NEW_COUPON_LOSS", user.list("alerts").get(0).get("type"));
        assertEquals(1, user.list("alerts").size());
    }

    @Test
    public void newUserGiftSignedOutLeadsToLogin() throws Exception {
        // The gift pop-up is driven by the backend's data, not by the user, so it shows while
        // signed out too.
        gift().addProperty("popup", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment gift = dialog(main, "NewUserCouponDialog");
        MineTabTest.click(gift.getDialog().findViewById(R.id.tv_place_order));
        assertEquals(LoginActivity.class.getName(), MineTabTest.started().getComponent().getClassName());
    }

    @Test
    public void newUserGiftWithACouponPlacesTheCouponOrder() throws Exception {
        State.User user = SignedIn.user();
        // a coupon for 1 kg of silver (sku 100200018-1), written with the alert helper's data map
        Map<String, Object> coupon = (Map<String, Object>) alert("", "couponId", 601, "couponName", "8元新人券",
                "commodityId", "100200018", "faceAmount", 8, "prepay", 8, "weight", 1, "profitLimit", 12, "lossLimit", 6).get("data");
        user.list("coupons").add(coupon);
        gift().addProperty("popup", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment gift = dialog(main, "NewUserCouponDialog");
        // Ordering needs a live quote, so the test waits for QuotationManager to connect before
        // tapping.
        await(() -> QuotationManager.getInstance().isConnected());
        MineTabTest.click(gift.getDialog().findViewById(R.id.tv_place_order));
        // The backend opens a position, uses up the coupon and flags the position as paid with the
        // coupon.
        await(() -> !user.list("positions").isEmpty());
        assertTrue(user.list("coupons").isEmpty());
        assertEquals(Boolean.TRUE, user.list("positions").get(0).get("useCoupon"));
        assertEquals(PlaceOrderSuccessDialog.class.getName(), MineTabTest.started().getComponent().getClassName());
    }

    @Test
    public void permissionListShowsOnceOnTheMainScreen() throws Exception {
        // Removing the flag that onThisApp set makes the first MainActivity show the list.
        PreferenceHelper.remove("is_show_permission_set");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment permissions = dialog(main, "PermissionListDialog");
        MineTabTest.click(permissions.getDialog().findViewById(R.id.tv_confirm));
        // Confirming writes the flag, so a second MainActivity finds it set and shows no list.
        await(() -> PreferenceHelper.getBoolean("is_show_permission_set", false));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets any pop-up the screen would post appear before the test asserts that none
        // did.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PermissionListDialog"));
    }

    @Test
    public void refusingThePrivacyPolicyEndsTheApp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        // The previous security manager is kept so that the finally block can restore it.
        SecurityManager before = System.getSecurityManager();
        // This manager permits everything except exit. checkPermission is empty so that installing
        // it and later restoring the old manager are allowed, and checkExit turns System.exit into
        // an ExitCalled that the test catches.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            MineTabTest.click(privacy.getDialog().findViewById(R.id.tv_refuse));
            // Reaching this line means the refusal never called System.exit.
            throw new AssertionError("the app went on");
        } catch (ExitCalled exit) {
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(before);
        }
        // Refusing leaves the agreement preference false or unset.
        assertFalse(PreferenceHelper.getBoolean(SplashActivity.PRIVACY_AGREED_KEY, false));
    }

    /**
     * Thrown from checkExit, so it propagates out of System.exit and carries the exit status to
     * the catch block.
     */
    private static final class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    /**
     * The gift settings live in the shared backend data under mine.newUserGift, so a change holds
     * for every later test until noGift resets popup.
     */
    private static JsonObject gift() {
        return backend.data.getAsJsonObject("mine").getAsJsonObject("newUserGift");
    }

    /**
     * fields are alternating names and values; for example ("prepay", 9.90) puts prepay → 9.90
     * into data, and LinkedHashMap keeps the order given. An odd count throws on the last name,
     * and a name that is not a String throws a ClassCastException.
     */
    private static Map<String, Object> alert(String type, Object... fields) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            data.put((String) fields[i], fields[i + 1]);
        }
        Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("type", type);
        alert.put("data", data);
        return alert;
    }

    private static Map<String, Object> reward(int points) {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("reward", points);
        return reward;
    }

    /**
     * Reads from the fragment's Dialog view tree, which exists only once dialog has waited for it.
     */
    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    private static DialogFragment dialog(MainActivity main, String tag) throws InterruptedException {
        FragmentManager fm = main.getSupportFragmentManager();
        try {
            // Both the fragment and its Dialog must exist, because callers call
            // getDialog().findViewById straight away.
            MineTabTest.await(() -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        } catch (AssertionError e) {
            // The timeout message names the tag and lists the fragments that were present.
            throw new AssertionError(tag + " not in " + fm.getFragments());
        }
        return (DialogFragment) fm.findFragmentByTag(tag);
    }
}
