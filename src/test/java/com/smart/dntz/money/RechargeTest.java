/*
 * Drives the recharge screen end to end under Robolectric against the shared Backend, which the
 * app is pointed at once per class. Each test signs a user in, opens RechargeActivity through its
 * launch route and picks amounts and channels in the two RecyclerViews. It then presses pay,
 * answers the payee and confirm dialogs, and checks the started intent, the dialog shown, or the
 * balance and records in the user's State. The nested Ui helpers, also used by the other money
 * tests, turn the app's asynchronous work into waits: each wait idles the main looper and polls a
 * condition until it holds or twenty seconds pass.
 */
package com.smart.dntz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.RechargeActivity;

import android.widget.EditText;

import android.widget.TextView;


import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.State;

/**
 * Recharge: amounts and channels from the stand-in, the payee check, each pay result, the
 * "completed?" dialog crediting the balance, and the error codes' dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the whole class, so every test shares one Backend and its State; each test
        // still gets its own user from SignedIn.user().
        Backend.shared().pointApp();
    }


    @Test
    public void redirectPaymentOpensCashierAndCompletedCreditsBalance() throws Exception {
        State.User user = SignedIn.user();
        RechargeActivity screen = Ui.open(RechargeActivity::launch, RechargeActivity.class);
        // Both lists must be loaded: an amount item and the bank channel label appear only after
        // the screen's requests answer.
        Ui.until(() -> Screens.texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("1998元", "送428", "网银支付")));
        // The default selection totals 100.00, the amount later expected in the balance.
        assertEquals("100.00", ((android.widget.TextView) screen.findViewById(R.id.tv_total_amount)).getText().toString());

        Ui.click(screen.findViewById(R.id.tv_immediate_payment));
        // Pressing pay first shows RechargePayeeDialog, and only its positive button starts the
        // payment, which here leads to AgentWebActivity with a cashier URL.
        Ui.button(screen, "RechargePayeeDialog", DialogInterface.BUTTON_POSITIVE);
        Intent web = Ui.next();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("pay/cashier?flowId="));

        // The positive answer in ConfirmCancelDialog syncs the order; the balance reaching 100 and
        // the screen finishing confirm the credit.
        Ui.button(screen, "ConfirmCancelDialog", DialogInterface.BUTTON_POSITIVE);
        Ui.until(() -> user.balance.compareTo(new BigDecimal(100)) == 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachPayResultOpensItsPageAndAsksIfPaid() throws Exception {
        State.User user = SignedIn.user();
        // A realName with a card number is set before opening, so channel 1 opens its page instead
        // of the RealNameTipsDialog that backendRefusalsShowTheirDialogs expects.
        user.fields.put("realName", new HashMap<>(Collections.singletonMap("bankCardNum", "6222020000000001")));
        RechargeActivity screen = openLoaded();
        RecyclerView channels = screen.findViewById(R.id.rv_payment);

        // Channel positions lead to different results here: 1 loads a bundled asset page, 3 hands
        // a cashier URL to a browser through ACTION_VIEW, and 2 expects no started activity.
        Ui.clickItem(channels, 1);
        Intent page = pay(screen);
        assertEquals("file:///android_asset/recharge_html/unionpay.html", page.getStringExtra("url"));
        // Checks that the URL points at a file that really ships in the app's assets.
        assertTrue(Arrays.asList(screen.getAssets().list("recharge_html")).contains("unionpay.html"));
        Ui.button(screen, "ConfirmCancelDialog", DialogInterface.BUTTON_NEGATIVE);

        Ui.clickItem(channels, 3);
        Intent browser = pay(screen);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("pay/cashier?flowId="));
        Ui.button(screen, "ConfirmCancelDialog", DialogInterface.BUTTON_NEGATIVE);

        // WeChat is not installed here: the mini program does not open, the dialog still asks.
        Ui.clickItem(channels, 2);
        // pay() is not used for this channel because it waits for a started activity, so its steps
        // are repeated without Ui.next().
        Ui.click(screen.findViewById(R.id.tv_immediate_payment));
        Ui.button(screen, "RechargePayeeDialog", DialogInterface.BUTTON_POSITIVE);
        Ui.button(screen, "ConfirmCancelDialog", DialogInterface.BUTTON_NEGATIVE);
        // "Not finished" syncs too: the stand-in counts each synced order as paid.
        Ui.until(() -> user.balance.compareTo(new BigDecimal(1550)) == 0);
        // One record for each of the three channels tried.
        assertEquals(3, user.list("rechargeRecords").size());
        // Negative answers keep the screen open, unlike the positive answer in the first test.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backendRefusalsShowTheirDialogs() throws Exception {
        // This user has no realName, which is what makes channel 1 end in RealNameTipsDialog.
        State.User user = SignedIn.user();
        RechargeActivity screen = openLoaded();
        RecyclerView channels = screen.findViewById(R.id.rv_payment);

        Ui.clickItem(channels, 1);
        payAndExpect(screen, "RealNameTipsDialog");

        // Channel 0 succeeds once, and the same payment made again ends in GoToAlipayAppDialog;
        // dismissing the confirm dialog without a button readies the screen for the second try.
        Ui.clickItem(channels, 0);
        pay(screen);
        Ui.dialog(screen, "ConfirmCancelDialog").dismiss();
        payAndExpect(screen, "GoToAlipayAppDialog");

        // Channel 3 passes with amount item 1 but ends in BankUnavailableDialog with amount item
        // 0.
        Ui.clickItem(channels, 3);
        Ui.clickItem(screen.findViewById(R.id.rv_recharge_amount), 1);
        pay(screen);
        Ui.dialog(screen, "ConfirmCancelDialog").dismiss();
        Ui.clickItem(screen.findViewById(R.id.rv_recharge_amount), 0);
        payAndExpect(screen, "BankUnavailableDialog");
        // The confirm dialogs were dismissed rather than answered, and the balance is checked to
        // still be zero.
        assertEquals(0, user.balance.signum());
    }

    @Test
    public void customAmountMustBeInsideTheChannelLimits() throws Exception {
        SignedIn.user();
        RechargeActivity screen = openLoaded();
        RecyclerView amounts = screen.findViewById(R.id.rv_recharge_amount);
        // Item 5 is the custom-amount cell: selecting it drops the total to 0.00 until digits are
        // typed into its et_amount.
        Ui.clickItem(amounts, 5);
        EditText custom = amounts.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.et_amount);
        assertEquals("0.00", ((TextView) screen.findViewById(R.id.tv_total_amount)).getText().toString());
        // Each pair is an input and the toast expected on pay: empty, below the channel's 10
        // minimum, and above its 5000 maximum.
        String[][] cases = {{"", "请选择充值金额"}, {"5", "支付宝单笔充值最低10元"}, {"6000", "支付宝单笔充值最高5000元"}};
        for (String[] c : cases) {
            custom.setText(c[0]);
            Ui.click(screen.findViewById(R.id.tv_immediate_payment));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // 66 lies inside 10..5000, so the total follows the text and pay gets as far as the payee
        // dialog, whose arguments carry the amount.
        custom.setText("66");
        assertEquals("66.00", ((TextView) screen.findViewById(R.id.tv_total_amount)).getText().toString());
        Ui.click(screen.findViewById(R.id.tv_immediate_payment));
        assertTrue(Ui.dialog(screen, "RechargePayeeDialog").getArguments().toString().contains("66"));
    }

    @Test
    public void backShowsTheRetainFloatAndRulesOpen() throws Exception {
        SignedIn.user();
        RechargeActivity screen = openLoaded();
        // recharge_rule_tv and rule_close_iv toggle csl_rule_float between VISIBLE and GONE.
        Ui.click(screen.findViewById(R.id.recharge_rule_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.csl_rule_float).getVisibility());
        Ui.click(screen.findViewById(R.id.rule_close_iv));
        assertEquals(View.GONE, screen.findViewById(R.id.csl_rule_float).getVisibility());

        // The tips are closed first; back then shows csl_recharge_float instead of finishing.
        Ui.click(screen.findViewById(R.id.rule_tips_close_iv));
        screen.onBackPressed();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.csl_recharge_float).getVisibility());
        assertFalse(screen.isFinishing());
        // Continue returns to the payment flow at the payee dialog, while tv_get_away is the path
        // that finishes.
        Ui.click(screen.findViewById(R.id.tv_continue_recharge));
        Ui.dialog(screen, "RechargePayeeDialog");
        Ui.click(screen.findViewById(R.id.tv_get_away));
        assertTrue(screen.isFinishing());
    }

    /**
     * The screen counts as ready once the bank channel label is on screen, meaning the channel
     * list has loaded.
     */
    private static RechargeActivity openLoaded() throws Exception {
        RechargeActivity screen = Ui.open(RechargeActivity::launch, RechargeActivity.class);
        Ui.until(() -> Screens.texts(screen.getWindow().getDecorView()).contains("网银支付"));
        return screen;
    }

    /**
     * Needs a selected channel that starts an activity; otherwise Ui.next() fails after its
     * twenty-second wait.
     */
    private static Intent pay(RechargeActivity screen) throws Exception {
        Ui.click(screen.findViewById(R.id.tv_immediate_payment));
        Ui.button(screen, "RechargePayeeDialog", DialogInterface.BUTTON_POSITIVE);
        return Ui.next();
    }

    /**
     * For payments that end in a dialog instead of a started activity; dismissing it leaves the
     * screen clear for the next step.
     */
    private static void payAndExpect(RechargeActivity screen, String dialogTag) throws Exception {
        Ui.click(screen.findViewById(R.id.tv_immediate_payment));
        Ui.button(screen, "RechargePayeeDialog", DialogInterface.BUTTON_POSITIVE);
        Ui.dialog(screen, dialogTag).dismiss();
    }

    /** Helpers shared by the money tests. */
    static final class Ui {
        /**
         * launch goes through the app's own navigation, so the started intent is taken back with
         * next() and the activity is built from it and set up (created, started, resumed).
         */
        static <T extends Activity> T open(Runnable launch, Class<T> type) throws Exception {
            launch.run();
            return Robolectric.buildActivity(type, next()).setup().get();
        }

        /** The next activity started anywhere (ARouter's interceptors run off the main thread). */
        static Intent next() throws Exception {
            // The one-element array lets the lambda hand the intent out; getNextStartedActivity
            // removes the intent it returns, so each started intent is read once.
            Intent[] found = new Intent[1];
            until(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            return found[0];
        }

        /**
         * Each round idles the main looper before checking, so work posted from background threads
         * runs first; after 20000 ms it fails with AssertionError, sleeping 20 ms between rounds.
         */
        static void until(BooleanSupplier condition) throws Exception {
            long end = System.currentTimeMillis() + 20000;
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.getAsBoolean()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met");
                }
                Thread.sleep(20);
            }
        }

        static void click(View view) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        /**
         * Waits both for the tagged fragment and for its Dialog, since a DialogFragment is added
         * before its dialog is built.
         */
        static DialogFragment dialog(FragmentActivity screen, String tag) throws Exception {
            DialogFragment[] found = new DialogFragment[1];
            until(() -> (found[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)) != null
                    && found[0].getDialog() != null);
            return found[0];
        }

        static void button(FragmentActivity screen, String tag, int which) throws Exception {
            // The cast assumes the tagged dialog is an androidx AlertDialog; the assert fails if
            // it has no button for which.
            View button = ((AlertDialog) dialog(screen, tag).getDialog()).getButton(which);
            assertNotNull(button);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        static void clickItem(RecyclerView list, int position) throws Exception {
            // Rows are bound asynchronously, so waiting for the holder keeps the click from
            // hitting null.
            until(() -> list.findViewHolderForAdapterPosition(position) != null);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
