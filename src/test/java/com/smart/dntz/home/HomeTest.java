/*
 * Drives the home tab of MainActivity under Robolectric against the shared Backend, signing a user
 * in or out first and then asserting on the FrontFragment header, its ViewPager pages and the
 * HomeFragment feed. Each test builds a fresh MainActivity through startFront and finds pager
 * pages by the "android:switcher" tags that a FragmentPagerAdapter gives its fragments. Loads that
 * finish later are waited for with await and awaitTicks, which advance the paused main looper in
 * 50 ms steps and sleep 20 ms of real time between steps so other threads can deliver. nextStarted
 * takes the next started activity intent off the shadow application's queue; await, awaitTexts and
 * nextStarted are also used by the other tests in this package.
 */
package com.smart.dntz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import cn.smart.base.utils.PreferenceHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FloatImageManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.HomeAdapter;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.ui.fragment.InformationFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.Backend;

/** The home tab: its header (notices, red point, buttons), its pager and the home feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Points the app at the shared Backend once per class, before any test builds a screen.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }


    /**
     * Checks the home header for a signed-in user: the first notice title, the unread red point,
     * the two header buttons and the three pager pages.
     */
    @Test
    public void frontHeaderShowsNoticesRedPointButtonsAndPages() throws Exception {
        SignedIn.user();
        // setup() runs create, start and resume, so the tab fragment is attached by the time
        // findFragmentByTag looks it up under TAB_HOME.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrontFragment front = (FrontFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME);
        // The notice arrives from the backend after the activity is built, so the title is polled
        // rather than read once.
        await(() -> "关于春节休市的公告".equals(front.mNoticeTitleTv.getText().toString()));
        assertEquals(View.VISIBLE, front.mFrontNoticeLayout.getVisibility());
        // the new user has unread messages
        await(() -> front.redPointIv.getVisibility() == View.VISIBLE);

        // Each click is followed by its own nextStarted before the next click, because nextStarted
        // takes intents off the queue in order; clicking both first would pair each assertion with
        // the wrong intent.
        front.getView().findViewById(R.id.service_iv).performClick();
        assertEquals(MessageCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        front.getView().findViewById(R.id.recharge_iv).performClick();
        assertEquals(RechargeActivity.class.getName(), nextStarted().getComponent().getClassName());

        ViewPager pager = front.mViewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("资讯", pager.getAdapter().getPageTitle(2));
        // Idling runs the pending fragment transaction so page 2 is created; page 0 can still be
        // found by tag because a FragmentPagerAdapter detaches pages that fall out of range
        // instead of removing them.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(front, 0) instanceof HomeFragment);
        assertTrue(page(front, 2) instanceof InformationFragment);
    }

    /** A notice closed today stays hidden on the next start, and comes back on another day. */
    @Test
    public void closedNoticeStaysHiddenUntilTomorrow() throws Exception {
        // Signed in, so the backend returns notices for a user.
        SignedIn.user();
        FrontFragment front = startFront();
        await(() -> "关于春节休市的公告".equals(front.mNoticeTitleTv.getText().toString()));
        // Closing the first notice moves straight to the next one, checked without waiting; after
        // the second close no notice is left and the whole layout is hidden.
        front.getView().findViewById(R.id.front_notice_close_iv).performClick();
        assertEquals("系统升级通知", front.mNoticeTitleTv.getText().toString());
        // Runs work posted by the first close before the second close is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        front.getView().findViewById(R.id.front_notice_close_iv).performClick();
        assertEquals(View.GONE, front.mFrontNoticeLayout.getVisibility());

        // A new activity must read the stored close state; there is nothing visible to wait for,
        // so awaitTicks gives the notices 40 ticks (2 s of looper time, about 0.8 s of real time)
        // to arrive before asserting they stayed hidden.
        FrontFragment again = startFront();
        awaitTicks(40);
        assertEquals(View.GONE, again.mFrontNoticeLayout.getVisibility());

        // Overwrites the stored close date with a past day, so the saved date no longer matches
        // today and the next start shows the notices again from the first.
        PreferenceHelper.putString("front_closed_notice_date", "2000-01-01");
        FrontFragment tomorrow = startFront();
        await(() -> tomorrow.mFrontNoticeLayout.getVisibility() == View.VISIBLE
                && "关于春节休市的公告".equals(tomorrow.mNoticeTitleTv.getText().toString()));
    }

    /**
     * The tall h10000dp screen lets the RecyclerView lay out every row at once, so
     * findViewHolderForAdapterPosition returns a holder for any row and Screens.texts sees all of
     * their texts.
     */
    @Test
    @Config(qualifiers = "h10000dp")
    public void homeFeedShowsBannersMenusExpertsMallsAndRefreshes() throws Exception {
        SignedIn.user();
        FrontFragment front = startFront();
        HomeFragment home = (HomeFragment) page(front, 0);
        RecyclerView feed = home.mRecyclerView;
        // Waits for menu names, both analyses, a mall item and the notice to appear anywhere in
        // the feed; on timeout awaitTexts reports what was shown.
        awaitTexts(feed, "资讯", "消息", "客服", "黄金短线看涨", "白银区间震荡", "金条兑换", "关于春节休市的公告");
        HomeAdapter adapter = (HomeAdapter) feed.getAdapter();
        // The feed is expected to hold exactly two banner rows.
        assertEquals(2, rowsOf(adapter, BannerBean.class));

        // a tap on an analysis opens its page
        feed.findViewHolderForAdapterPosition(indexOf(adapter, ExpertAnalysisBean.class)).itemView.performClick();
        Intent web = nextStarted();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL doubles as the assertion message so a failure prints it; only the path and query
        // are compared.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/expert-view/detail/?id=11&commodityId=AU"));

        // pull to refresh reads the feed again
        JsonArray menus = Backend.shared().data.getAsJsonObject("home").getAsJsonArray("menus");
        // Adds a menu to the backend's home data in place, so the next read of the feed returns
        // one entry more than the first.
        JsonObject added = new JsonObject();
        added.addProperty("name", "新菜单");
        menus.add(added);
        // The finally removes the added menu even when the wait fails, because the Backend data is
        // shared and later tests would otherwise see it.
        try {
            pull(home.mRefreshLayout);
            awaitTexts(feed, "新菜单");
        } finally {
            menus.remove(added);
        }
    }

    @Test
    public void floatImageLeadsASignedInUserWithoutFirstPaymentToRecharge() throws Exception {
        // The recharge image's visibility is asserted once right after start, so the remote config
        // and the float image must already be loaded before the screen is built.
        await(() -> AppConfigManager.getInstance().isShowTrade() && FloatImageManager.getInstance().getFloatImg() != null);
        SignedIn.user();
        HomeFragment home = (HomeFragment) page(startFront(), 0);
        View image = home.getView().findViewById(R.id.iv_recharge);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        assertEquals(RechargeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedOutHomeHasNoNoticesAndOnlyTheOpenFeed() throws Exception {
        // Signed out, the feed must still fill its two banners; extra ticks then pass so any late
        // notice, red point or personal row would have appeared before their absence is asserted.
        UserManager.getInstance().logout();
        FrontFragment front = startFront();
        HomeAdapter adapter = (HomeAdapter) ((HomeFragment) page(front, 0)).mRecyclerView.getAdapter();
        await(() -> rowsOf(adapter, BannerBean.class) == 2);
        awaitTicks(40);
        assertEquals(View.GONE, front.mFrontNoticeLayout.getVisibility());
        assertEquals(View.GONE, front.redPointIv.getVisibility());
        assertEquals(0, rowsOf(adapter, ExpertAnalysisBean.class) + rowsOf(adapter, MessageBean.class));
    }

    /**
     * Builds a new MainActivity and returns its home tab fragment; every call starts a fresh
     * activity, which is how the tests simulate a new start.
     */
    private static FrontFragment startFront() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (FrontFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME);
    }

    /**
     * A FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; returns null
     * when that page has not been created yet.
     */
    private static Fragment page(FrontFragment front, int index) {
        return front.getChildFragmentManager().findFragmentByTag("android:switcher:" + front.mViewPager.getId() + ":" + index);
    }

    /**
     * Returns the position of the first item of the given type, or -1 when there is none.
     */
    private static int indexOf(HomeAdapter adapter, Class<?> type) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts the adapter items of the given type, including subclasses; 0 on an empty adapter.
     */
    private static int rowsOf(HomeAdapter adapter, Class<?> type) {
        int count = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            count += type.isInstance(adapter.getItem(i)) ? 1 : 0;
        }
        return count;
    }

    /** What a pull down does once released: the layout calls its refresh listener (no header here to drag). */
    static void pull(SmartRefreshLayout layout) throws Exception {
        // Reads the private listener by reflection; the field name must match the library's, or
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
    }

    /**
     * Rethrows a timeout with the texts on screen at that moment, so a failing test shows what it
     * saw rather than only "timed out".
     */
    static void awaitTexts(View view, String... texts) throws InterruptedException {
        try {
            await(() -> Screens.texts(view).containsAll(Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + Screens.texts(view));
        }
    }

    /**
     * Advances time with no condition to wait for: each tick runs main-looper work due in the next
     * 50 ms and sleeps 20 ms, so 40 ticks give 2 s of looper time and about 0.8 s of real time.
     */
    static void awaitTicks(int ticks) throws InterruptedException {
        for (int i = 0; i < ticks; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Polls the condition, running main-looper work due in the next 50 ms and sleeping 20 ms
     * between polls; fails with "timed out" after 10 s of wall time. The condition is checked
     * before any idling, so a condition already true returns at once.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * The one-element array lets the lambda keep the intent it polled; getNextStartedActivity
     * removes the intent from the queue, so each call returns the next intent and none is returned
     * twice.
     */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
