/*
 * Exercises the order dialog activity that the quotation tab's buy and pending-order buttons
 * start, and checks what the app's requests leave in the signed-in user's State lists. Each test
 * seeds a user with trader, builds MainActivity, and gets a PlaceOrderDialog from openDialog,
 * which clicks a button, catches the started intent and builds the activity from it. tapSku and
 * placeOrder then drive the dialog. slowTaps and TradeTabTest.routeFromThisApp first reset the
 * static tap throttles so clicks are not dropped, and shown waits for a follow-up DialogFragment
 * by its tag.
 */
package com.smart.dntz.trade;

import static com.smart.dntz.trade.TradeTabTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.base.utils.ClickUtils;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.dialog.NotEnoughBalanceDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.State;

/**
 * The order dialog, opened from the quotation tab's buy buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }

    /** Opens the quotation tab and taps one of its order buttons; returns the order dialog it opens. */
    static PlaceOrderDialog openDialog(MainActivity main, int button) throws Exception {
        // Both throttles are reset before the tab click, so a tap left over from an earlier test
        // cannot swallow it.
        TradeTabTest.routeFromThisApp();
        slowTaps();
        main.findViewById(R.id.tab_quotation).performClick();
        // Waits until the button is shown and the screen text contains that product name, so the
        // click acts on loaded quotes.
        await(() -> main.findViewById(button) != null && main.findViewById(button).isShown()
                && Screens.texts(main.getWindow().getDecorView()).contains("白银100kg"));
        main.findViewById(button).performClick();
        // Waits up to 10000 ms for the dialog activity's intent; Robolectric does not launch it,
        // so it is built from that intent below.
        Intent intent = Screens.awaitNextActivity(main, 10000);
        assertEquals(PlaceOrderDialog.class.getName(), intent.getComponent().getClassName());
        PlaceOrderDialog dialog = Robolectric.buildActivity(PlaceOrderDialog.class, intent).setup().get();
        // Runs what the dialog posted to the main looper during setup before callers look at its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Tests keep the returned object and read its balance and lists afterwards to see what the
     * app's requests changed; every trader also gets hasRealName set to true.
     */
    static State.User trader(String balance) throws Exception {
        State.User user = SignedIn.user();
        user.balance = new BigDecimal(balance);
        user.fields.put("hasRealName", true);
        return user;
    }

    static void tapSku(PlaceOrderDialog dialog, int position) throws InterruptedException {
        RecyclerView skus = dialog.findViewById(R.id.rv_order_type);
        // RecyclerView children exist only after layout, so this waits until the row at position
        // has been laid out.
        await(() -> skus.getChildCount() > position);
        skus.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the order button; taps closer than ClickUtils' interval apart are ignored, so the clock moves on first. */
    public static void placeOrder(PlaceOrderDialog dialog) throws Exception {
        slowTaps();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_place_order).performClick();
    }

    /** ClickUtils ignores taps closer than its interval; its last tap time outlives the test whose clock set it. */
    public static void slowTaps() throws Exception {
        // Reads ClickUtils' private static lastClickTime by reflection; passing null as the target
        // works because the field is static.
        java.lang.reflect.Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Puts the last tap 60000 ms before Robolectric's current clock, so the next tap clears
        // any interval shorter than a minute.
        last.setLong(null, android.os.SystemClock.elapsedRealtime() - 60000);
    }

    static DialogFragment shown(PlaceOrderDialog dialog, String tag) throws InterruptedException {
        // A one-slot array carries the match out of the lambda, which cannot assign a local. The
        // wait also needs getDialog() to be non-null, meaning the fragment has created its dialog.
        DialogFragment[] found = new DialogFragment[1];
        await(() -> (found[0] = (DialogFragment) dialog.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getDialog() != null);
        return found[0];
    }

    @Test
    public void balanceOrderOpensAPositionAndShowsTheSuccessDialog() throws Exception {
        State.User user = trader("1000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rl_buy_fall leads to an order with openDirector 2, as asserted below.
        PlaceOrderDialog dialog = openDialog(main, R.id.rl_buy_fall);
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("现货白银"));
        tapSku(dialog, 0);
        // quantity "other" opens the full list 1..10, then 3 is picked
        RecyclerView nums = dialog.findViewById(R.id.rv_order_num);
        nums.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> nums.getChildCount() == 10);
        nums.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        placeOrder(dialog);
        await(() -> !user.list("positions").isEmpty());
        Map<String, Object> position = user.list("positions").get(0);
        assertEquals("100200018-1", position.get("skuId"));
        assertEquals(3, position.get("num"));
        assertEquals(2, position.get("openDirector"));
        // (8 prePay + 1 commission) * 3
        assertEquals(0, new BigDecimal("973").compareTo(user.balance));
        // Times out unless the success DialogFragment appears under its tag.
        shown(dialog, "CreateOrderSuccessDialog");
    }

    @Test
    public void couponOrderUsesTheCouponAndLeadsToTheTransactionTab() throws Exception {
        // A zero balance leaves the coupon as the payment the later checks expect: the coupon is
        // used up and the balance stays 0.
        State.User user = trader("0");
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("couponId", 501);
        coupon.put("couponName", "8元体验券");
        coupon.put("commodityId", "100200018");
        // The coupon is bound to commodity 100200018, whose first SKU is tapped below, with an 8
        // prepay and a weight of 1.
        coupon.put("faceAmount", new BigDecimal("8"));
        coupon.put("prepay", new BigDecimal("8"));
        coupon.put("weight", new BigDecimal("1"));
        coupon.put("profitLimit", new BigDecimal("12"));
        coupon.put("lossLimit", new BigDecimal("6"));
        user.list("coupons").add(coupon);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaceOrderDialog dialog = openDialog(main, R.id.rl_buy_rise);
        tapSku(dialog, 0);
        RadioButton couponPayment = dialog.findViewById(R.id.rb_coupon_payment);
        // Nothing in the test checks this option; it waits for the dialog to check it.
        await(couponPayment::isChecked);
        placeOrder(dialog);
        await(() -> !user.list("positions").isEmpty());
        assertTrue(user.list("coupons").isEmpty());
        assertEquals(0, BigDecimal.ZERO.compareTo(user.balance));

        AlertDialog done = (AlertDialog) shown(dialog, "ConfirmCancelDialog").getDialog();
        // In this flow the confirm dialog's negative button is the one that switches to the
        // transaction tab; the hang order test uses the positive one.
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.tab_transaction).isSelected());
    }

    @Test
    public void shortBalanceWithoutFirstPaymentLeadsToRecharge() throws Exception {
        // 5 is under the 8 prePay that one unit of SKU 100200018-1 takes, so the order is refused
        // and no position is opened.
        State.User user = trader("5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaceOrderDialog dialog = openDialog(main, R.id.rl_buy_rise);
        tapSku(dialog, 0);
        placeOrder(dialog);
        // NotEnoughBalanceDialog is tagged by its class name rather than by a short tag.
        DialogFragment notEnough = shown(dialog, NotEnoughBalanceDialog.class.getName());
        assertTrue(user.list("positions").isEmpty());
        notEnough.getDialog().findViewById(R.id.recharge_now_tv).performClick();
        Intent recharge = TradeTabTest.started();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
    }

    @Test
    public void hangOrderNeedsAPriceAndIsKeptWithTheLoadedRange() throws Exception {
        State.User user = trader("1000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlaceOrderDialog dialog = openDialog(main, R.id.tv_pending_order);
        tapSku(dialog, 0);
        // The ±20 range is loaded by the dialog after the SKU tap; the saved order must carry that
        // same 20.
        await(() -> ((TextView) dialog.findViewById(R.id.tv_hang_range)).getText().toString().equals("±20"));
        ((EditText) dialog.findViewById(R.id.et_hang_price)).setText("");
        // With an empty price the click only raises the input_hang_price toast and stores no hang
        // order.
        placeOrder(dialog);
        await(() -> dialog.getString(R.string.input_hang_price).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.list("hangOrders").isEmpty());

        ((EditText) dialog.findViewById(R.id.et_hang_price)).setText("5850");
        // The second placeOrder call resets the tap clock again, so this click is not dropped as
        // too close to the first.
        placeOrder(dialog);
        await(() -> !user.list("hangOrders").isEmpty());
        Map<String, Object> order = user.list("hangOrders").get(0);
        assertEquals(0, new BigDecimal("5850").compareTo((BigDecimal) order.get("hungPrice")));
        assertEquals(0, new BigDecimal("20").compareTo((BigDecimal) order.get("hungRange")));
        AlertDialog done = (AlertDialog) shown(dialog, "ConfirmCancelDialog").getDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.tab_transaction).isSelected());
    }
}
