/*
 * Checks the positions and pending-order pages of the transaction tab by writing entries straight
 * into the signed-in user's State lists, opening the tab, and reading both the page text and those
 * lists after taps. position and hangOrder build the seeded maps and return them, so tests can
 * watch the very map the backend changes. page finds a page fragment among the tab's child
 * fragments once its view exists. latestAlert waits for a dialog fragment shown by a page, and
 * TradeTabTest also reuses page and hangOrder.
 */
package com.smart.dntz.trade;

import static com.smart.dntz.trade.TradeTabTest.await;
import static com.smart.dntz.trade.TradeTabTest.openTransactionTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.ui.fragment.MineOrderFragment;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.State;

/**
 * The positions and pending-order tabs of the transaction tab, against what the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class PositionsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }

    /** A position as /trade/toTrade/new leaves it: 2 of the silver 1kg SKU bought at 5800 (8 yuan prePay each). */
    static Map<String, Object> position(State.User user, String id) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("holdPositionId", id);
        p.put("commodityId", "100200018");
        p.put("shopName", "白银1kg");
        p.put("skuId", "100200018-1");
        p.put("openDirector", 1);
        p.put("num", 2);
        p.put("holdPositionPrice", new BigDecimal("5800"));
        p.put("overNight", false);
        // Adding the map to the user's list is what makes the backend report it; the map is
        // returned so tests can read fields the app later changes.
        user.list("positions").add(p);
        return p;
    }

    static <T extends Fragment> T page(MainActivity main, Class<T> type) throws InterruptedException {
        // Pages live in the child fragment manager of the fragment tagged
        // MainActivity.TAB_TRANSACTION, not in the activity's own manager.
        Fragment trade = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION);
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment f : trade.getChildFragmentManager().getFragments()) {
                // Only a page whose view has been created counts; if several match, the last one
                // in the list is kept.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static AlertDialog latestAlert(Fragment host, String tag) throws InterruptedException {
        DialogFragment[] dialog = new DialogFragment[1];
        // Looks in host's child fragment manager and waits until the dialog has been created, then
        // casts it to AlertDialog.
        await(() -> (dialog[0] = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)) != null
                && dialog[0].getDialog() != null);
        return (AlertDialog) dialog[0].getDialog();
    }

    @Test
    public void positionIsListedClosedAfterConfirmAndPaysBack() throws Exception {
        State.User user = SignedIn.user();
        position(user, "7001");
        MainActivity main = openTransactionTab();
        MineOrderFragment positions = page(main, MineOrderFragment.class);
        await(() -> Screens.texts(positions.getView()).contains("白银1kg"));

        positions.getView().findViewById(R.id.tv_close).performClick();
        // Closing needs the confirm dialog's positive button; the position map leaves the list
        // only after that.
        latestAlert(positions, "ConfirmCancelDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> user.list("positions").isEmpty());
        // bought at 5800, closed at the last price 5868: 2 * 8 prePay + 2 * 68 profit
        assertEquals(0, new BigDecimal("152").compareTo(user.balance));
        // Closing leaves exactly one entry in the user's trade history.
        assertEquals(1, user.list("tradeHistory").size());
        await(() -> !Screens.texts(positions.getView()).contains("白银1kg"));
    }

    @Test
    public void stopPricesAndOvernightChangeThePosition() throws Exception {
        State.User user = SignedIn.user();
        Map<String, Object> p = position(user, "7002");
        // Starting with overNight true means the later tap on tv_overnight can be seen flipping it
        // to false.
        p.put("overNight", true);
        MainActivity main = openTransactionTab();
        MineOrderFragment positions = page(main, MineOrderFragment.class);
        await(() -> Screens.texts(positions.getView()).contains("白银1kg"));

        positions.getView().findViewById(R.id.tv_set_profit_loss).performClick();
        AlertDialog modify = latestAlert(positions, "TradeOrderModifyDialog");
        ((EditText) modify.findViewById(R.id.et_tp_price)).setText("5900");
        ((EditText) modify.findViewById(R.id.et_sl_price)).setText("5750");
        modify.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // slPrice is absent from the seeded map, so its appearance marks the modify request as
        // handled.
        await(() -> p.containsKey("slPrice"));
        assertEquals(0, new BigDecimal("5900").compareTo((BigDecimal) p.get("tpPrice")));
        // The page shows the two stop prices together as "5900 / 5750".
        await(() -> Screens.texts(positions.getView()).contains("5900 / 5750"));

        positions.getView().findViewById(R.id.tv_overnight).performClick();
        await(() -> Boolean.FALSE.equals(p.get("overNight")));
    }

    @Test
    public void actionsWaitForTheMarketToOpen() throws Exception {
        State.User user = SignedIn.user();
        position(user, "7003");
        Backend backend = Backend.shared();
        // Marks commodity 100200018, the one the seeded position belongs to, as closed in the
        // backend data.
        backend.data.getAsJsonArray("marketClosed").add("100200018");
        try {
            MainActivity main = openTransactionTab();
            MineOrderFragment positions = page(main, MineOrderFragment.class);
            await(() -> Screens.texts(positions.getView()).contains("白银1kg"));
            positions.getView().findViewById(R.id.tv_close).performClick();
            // Tapping close only raises the expected toast: no confirm dialog is added and the
            // position stays.
            await(() -> "显示已休市的弹窗".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(null, positions.getChildFragmentManager().findFragmentByTag("ConfirmCancelDialog"));
            assertEquals(1, user.list("positions").size());
        } finally {
            // Undone in finally, so a failed assertion still does not leave the commodity closed
            // for later tests.
            backend.data.getAsJsonArray("marketClosed").remove(0);
        }
    }

    @Test
    public void pollingAndTheTradeFinishedPushKeepPositionsFresh() throws Exception {
        State.User user = SignedIn.user();
        MainActivity main = openTransactionTab();
        MineOrderFragment positions = page(main, MineOrderFragment.class);
        // With no positions seeded, the page first shows its empty text.
        await(() -> Screens.texts(positions.getView()).contains("暂无数据"));
        // opened elsewhere (another device): the 5 s polling brings it in
        Map<String, Object> p = position(user, "7004");
        await(() -> Screens.texts(positions.getView()).contains("白银1kg"));
        // closed by the backend (stop price reached): the push refreshes at once, before the next poll
        user.list("positions").remove(p);
        // Pushes a TRADE_FIN message naming the removed position's id through the backend to this
        // user.
        Backend.shared().push(user, "TRADE_FIN", java.util.Collections.singletonMap("tradeId", "7004"));
        long pushed = System.currentTimeMillis();
        await(() -> !Screens.texts(positions.getView()).contains("白银1kg"));
        // 2500 ms is half of the 5 s polling interval named above, so a refresh within it is
        // credited to the push rather than the next poll.
        assertTrue(System.currentTimeMillis() - pushed < 2500);
    }

    static Map<String, Object> hangOrder(State.User user, String id) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("hungId", id);
        o.put("commodityId", "100200018");
        o.put("commodityName", "现货白银");
        o.put("skuId", "100200018-1");
        // openDirector 2, with the take-profit at 5850 below and the stop-loss at 5950 above the
        // 5900 hung price.
        o.put("openDirector", 2);
        o.put("quantity", 1);
        o.put("prepay", new BigDecimal("8"));
        o.put("hungPrice", new BigDecimal("5900"));
        o.put("hungRange", new BigDecimal("20"));
        o.put("tpPrice", new BigDecimal("5850"));
        o.put("slPrice", new BigDecimal("5950"));
        o.put("status", "PENDING");
        o.put("createTime", System.currentTimeMillis());
        // Expires 86400000 ms, which is 24 hours, after creation.
        o.put("expireTime", System.currentTimeMillis() + 86400000L);
        user.list("hangOrders").add(o);
        return o;
    }

    @Test
    public void pendingOrderIsModifiedAndCancelledAfterConfirm() throws Exception {
        State.User user = SignedIn.user();
        Map<String, Object> order = hangOrder(user, "8001");
        MainActivity main = openTransactionTab();
        ((androidx.viewpager.widget.ViewPager) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION).getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // The pager was moved to index 1 above, so page waits for the pending-order fragment's
        // view there.
        MinePendingOrderFragment pending = page(main, MinePendingOrderFragment.class);
        await(() -> Screens.texts(pending.getView()).contains("现货白银"));

        pending.getView().findViewById(R.id.tv_modify).performClick();
        AlertDialog modify = latestAlert(pending, "HangOrderModifyDialog");
        ((EditText) modify.findViewById(R.id.et_hang_price)).setText("5910");
        modify.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> new BigDecimal("5910").compareTo((BigDecimal) order.get("hungPrice")) == 0);
        // the list reloads after the change; its answer lands before the cancel
        await(() -> Screens.texts(pending.getView()).contains("5910"));

        pending.getView().findViewById(R.id.tv_cancel).performClick();
        // Cancelling also needs the confirm dialog; afterwards the order leaves hangOrders and is
        // first in hangHistory with status CANCEL.
        latestAlert(pending, "ConfirmCancelDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> user.list("hangOrders").isEmpty());
        assertEquals("CANCEL", user.list("hangHistory").get(0).get("status"));
        await(() -> !Screens.texts(pending.getView()).contains("现货白银"));
    }

    @Test
    public void aModifyDialogOpenWhenTheScreenIsRecreatedCloses() throws Exception {
        hangOrder(SignedIn.user(), "8002");
        // The controller is kept so the same screen can be recreated later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = openTransactionTab(screen);
        ((androidx.viewpager.widget.ViewPager) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION).getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        MinePendingOrderFragment pending = page(main, MinePendingOrderFragment.class);
        await(() -> Screens.texts(pending.getView()).contains("现货白银"));
        pending.getView().findViewById(R.id.tv_modify).performClick();
        // Only waits for the modify dialog to be shown before the recreate.
        latestAlert(pending, "HangOrderModifyDialog");

        // recreate() destroys and rebuilds the activity, so the pending page is looked up again on
        // the new one.
        MinePendingOrderFragment restored = page(screen.recreate().get(), MinePendingOrderFragment.class);
        // The rebuilt page must not bring the modify dialog back under its tag.
        await(() -> restored.getChildFragmentManager().findFragmentByTag("HangOrderModifyDialog") == null);
    }
}
