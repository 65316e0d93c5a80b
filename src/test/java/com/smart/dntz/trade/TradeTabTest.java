/*
 * Holds the polling and launch helpers that the other trade tests share, and tests the transaction
 * tab itself. A signed-out user gets a two-page guide and a login button, and a sticky
 * TradeTabIndexEvent opens the history pages. await, used throughout these tests, idles the main
 * looper between checks, and started collects intents recorded on the application.
 * routeFromThisApp and openTransactionTab prepare MainActivity's tab so its click is not
 * swallowed.
 */
package com.smart.dntz.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;

import androidx.viewpager.widget.ViewPager;

import event.TradeTabIndexEvent;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.greenrobot.eventbus.EventBus;

import standin.Backend;
import standin.State;

/**
 * The transaction tab: the guide for a signed-out user, the order tabs for a signed-in one.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTabTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }

    /**
     * Checks the condition first, then idles the main looper and sleeps 20 ms between tries so
     * background work can deliver. It gives up after 10000 ms with an AssertionError that quotes
     * the last toast as a hint to what the app reported.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next activity started from anywhere in the app (ARouter starts them from the application, after its interceptors). */
    /** The next activity started from anywhere in the app (ARouter starts them from the application, after its interceptors). */
    static Intent started() throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call yields a different
        // launch; it is polled because the start can come after asynchronous work.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Statics that outlive a test: ARouter's init runs once per JVM and keeps the first test's
     * Application (give it this test's one); ButterKnife blocks taps until a main-looper task of the
     * last tap runs, which the looper's reset between tests can drop.
     */
    static void routeFromThisApp() throws Exception {
        // Sets ButterKnife's static DebouncingOnClickListener.enabled back to true by reflection,
        // so a tap is not blocked by a re-enable task that the looper reset dropped.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static MainActivity openTransactionTab() throws Exception {
        return openTransactionTab(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /**
     * Takes a controller so a caller can keep it and recreate the screen later; taps are
     * re-enabled before the tab click and the looper is idled after it.
     */
    static MainActivity openTransactionTab(ActivityController<MainActivity> screen) throws Exception {
        MainActivity main = screen.get();
        routeFromThisApp();
        main.findViewById(R.id.tab_transaction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void signedOutShowsTheGuideAndLogin() throws Exception {
        // Logging out makes the tab take its signed-out layout.
        UserManager.getInstance().logout();
        MainActivity main = openTransactionTab();
        View login = main.findViewById(R.id.login_btn);
        ViewPager guide = main.findViewById(R.id.not_login_view_pager);
        await(() -> guide.getAdapter() != null && login.isShown());
        // Signed out, the order layout stays gone and the guide pager has two pages.
        assertEquals(View.GONE, main.findViewById(R.id.coordinator_layout).getVisibility());
        assertEquals(2, guide.getAdapter().getCount());
        login.performClick();
        Intent next = started();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void stickyTabIndexOpensHangHistoryAndTradeHistoryLists() throws Exception {
        State.User user = SignedIn.user();
        Map<String, Object> order = PositionsTest.hangOrder(user, "8101");
        // The order is moved from the pending list to hangHistory with status CANCEL, as a
        // cancelled order would be.
        user.list("hangOrders").remove(order);
        order.put("status", "CANCEL");
        user.list("hangHistory").add(order);
        Map<String, Object> trade = new LinkedHashMap<>();
        trade.put("shopName", "原油10桶");
        trade.put("openDirector", 2);
        // A closed trade of another product with a loss, for the trade record page at pager index
        // 2.
        trade.put("profit", new BigDecimal("-12.5"));
        trade.put("createTime", System.currentTimeMillis() - 60000);
        trade.put("closeTime", System.currentTimeMillis());
        user.list("tradeHistory").add(trade);

        MainActivity main = openTransactionTab();
        // as the order dialog does after switching to this tab
        EventBus.getDefault().postSticky(new TradeTabIndexEvent(TradeFragment.TAB_HISTORY_ORDER));
        // Idling delivers the sticky event to TradeFragment, which moves the pager to
        // TAB_HISTORY_ORDER.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION).getView();
        List<String> titles = Screens.texts(tab.findViewById(R.id.magic_indicator));
        // The indicator lists four titles in this order, which fixes the pager indexes used below.
        assertEquals(Arrays.asList("持仓", "挂单", "成交记录", "挂单记录"), titles);
        ViewPager pager = tab.findViewById(R.id.view_pager);
        assertEquals(TradeFragment.TAB_HISTORY_ORDER, pager.getCurrentItem());
        HangOrderRecordFragment history = PositionsTest.page(main, HangOrderRecordFragment.class);
        await(() -> history.getView().findViewById(R.id.csl_container) != null);
        View row = history.getView().findViewById(R.id.csl_container);
        // Texts are read from the row's parent so that the whole list item is included, not only
        // the tapped container; the list doubles as the assertion message.
        List<String> shown = Screens.texts((View) row.getParent());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("现货白银", "已撤销", "±20")));
        row.performClick();
        // Tapping the row expands its detail, and the product name in it opens the quotation
        // details screen.
        await(() -> history.getView().findViewById(R.id.csl_detail).isShown());
        history.getView().findViewById(R.id.tv_product_name).performClick();
        Intent quote = started();
        assertEquals(QuotationDetailsActivity.class.getName(), quote.getComponent().getClassName());

        // Index 2 is the trade record page, which must list the seeded trade.
        pager.setCurrentItem(2);
        TradeOrderRecordFragment records = PositionsTest.page(main, TradeOrderRecordFragment.class);
        await(() -> Screens.texts(records.getView()).contains("原油10桶"));
    }
}
