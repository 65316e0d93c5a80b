/*
 * Robolectric tests of MainActivity's mine tab, both signed out and signed in. The signed-in tests
 * set fields on the Backend's user record before the activity is built, then check header texts,
 * badges, menu rows and which activity each tap starts. The static helpers at the bottom are
 * shared with the other tests in this package. mineTab builds the screen and switches tabs, and
 * click taps through ButterKnife's debounce. started waits for the next launched activity, item
 * and laidOut find rows in a RecyclerView, and await polls a condition while idling the main
 * looper.
 */
package com.smart.dntz.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.FeedbackActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import cn.smart.base.utils.PreferenceHelper;
import cn.udesk.UdeskSDKManager;
import standin.Backend;
import standin.State;

/**
 * The mine tab of the main screen, signed out and signed in, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // pointApp runs once per class, before any screen is built.
        Backend.shared().pointApp();
    }

    @Before
    public void onThisApp() throws Exception {
        // Logging out any earlier session keeps each test's starting state independent of the
        // tests that ran before it.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }
        PreferenceHelper.putBoolean("is_show_permission_set", true);
    }

    @Test
    public void signedOutShowsTheEmptyHeaderAndTheSignInLeadsToLogin() throws Exception {
        MainActivity main = mineTab();
        // Signed out, the login prompt shows in place of the nickname and experience line.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_nick_name).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_experience).getVisibility());
        click(main.findViewById(R.id.sign_in_rl));
        // Tapping sign-in while signed out leads to LoginActivity instead of performing the
        // sign-in.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void signedInShowsLevelBalanceSignInBadgesAndBanner() throws Exception {
        State.User user = SignedIn.user();
        user.nickname = "小红";
        user.balance = new BigDecimal("1234.5");
        // An experience of 350 is expected to show as 350/1000, with the level badge's drawable at
        // level 1.
        user.fields.put("experience", 350);
        user.fields.put("points", 80);
        user.fields.put("signedToday", true);
        user.fields.put("levelGift", true);
        // The controller is kept, not only the activity, so the test can pause and resume the
        // screen later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mineTab(screen);
        // Header values come from asynchronous backend calls, so each one is awaited rather than
        // asserted at once.
        await(() -> "350/1000".equals(((TextView) main.findViewById(R.id.tv_experience)).getText().toString())
                && ((ImageView) main.findViewById(R.id.user_leave_iv)).getDrawable().getLevel() == 1);
        await(() -> "小红".equals(((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString()));
        await(() -> ((TextView) main.findViewById(R.id.tv_balance)).getText().toString().contains("1234.5"));
        await(() -> main.findViewById(R.id.tv_sign_tips).getVisibility() == View.VISIBLE);
        await(() -> main.findViewById(R.id.iv_image_state).getVisibility() == View.VISIBLE);
        // the mall hotline from the backend adds its row (the menu is rebuilt), then a message to the chat
        String hotline = main.getString(MineMenuType.MALL_PHONE.getNameResId());
        await(() -> laidOut(main, R.id.rv_menu).contains(hotline));
        UdeskSDKManager.getInstance().agentSends("您好");
        screen.pause().resume();
        // The describe text of each of the two named rows should read 1 for one unread item.
        await(() -> "1".equals(describe(main, R.id.rv_menu, "在线客服")));
        await(() -> "1".equals(describe(main, R.id.rv_menu, "消息中心")));

        click(main.findViewById(R.id.const_image_state));
        // This only checks that some component was started, not which one.
        assertTrue(started().getComponent() != null);

        // The withdraw shortcut sits in the rv_function grid and is found by its label text.
        View withdraw = item((RecyclerView) main.findViewById(R.id.rv_function), main.getString(R.string.quick_receipt));
        click(withdraw);
        assertEquals(WithdrawActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void unreadMessagesMarkTheMessageCentreAndNoLevelGiftHidesItsTip() throws Exception {
        // With levelGift false, membership_benefits_tips_iv is expected to end up hidden.
        SignedIn.user().fields.put("levelGift", false);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mineTab(screen);
        // once the hotline's row has rebuilt the menu, a resume asks again
        String hotline = main.getString(MineMenuType.MALL_PHONE.getNameResId());
        await(() -> laidOut(main, R.id.rv_menu).contains(hotline));
        screen.pause().resume();
        await(() -> "1".equals(describe(main, R.id.rv_menu, "消息中心")));
        await(() -> main.findViewById(R.id.membership_benefits_tips_iv).getVisibility() == View.GONE);
    }

    @Test
    public void menuRowsOpenFeedbackTheVersionPageAndTheInviteCodeThatReachesTheBackend() throws Exception {
        State.User user = SignedIn.user();
        MainActivity main = mineTab();
        // Waiting for the invite row's describe text also makes sure the menu is built before any
        // of its rows are tapped.
        await(() -> "填写邀请码".equals(describe(main, R.id.rv_menu, main.getString(R.string.user_be_invite))));
        click(item(main.findViewById(R.id.rv_menu), main.getString(R.string.feedback)));
        assertEquals(FeedbackActivity.class.getName(), started().getComponent().getClassName());
        click(item(main.findViewById(R.id.rv_menu), main.getString(R.string.version_update)));
        // The version page is opened with a url extra that ends in the app's version query.
        assertTrue(started().getStringExtra("url").endsWith("/version-upgrade/?version=4.0.4"));

        click(item(main.findViewById(R.id.rv_menu), main.getString(R.string.user_be_invite)));
        // The tap only records an intent, so the test builds the InviteCodeDialog activity itself
        // from that intent.
        InviteCodeDialog invite = Robolectric.buildActivity(InviteCodeDialog.class, started()).setup().get();
        click(invite.findViewById(R.id.tv_confirm));
        // Confirming with an empty field shows the invite_code_empty toast and leaves the dialog
        // open.
        assertEquals(main.getString(R.string.invite_code_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText(" AB12 ");
        // The padded input " AB12 " is trimmed before it is sent, so the backend stores AB12.
        click(invite.findViewById(R.id.tv_confirm));
        // The dialog finishing marks a successful submission.
        await(invite::isFinishing);
        assertEquals("AB12", user.fields.get("inviteCode"));
    }

    static MainActivity mineTab() throws Exception {
        // setup takes the activity through create, start and resume, so the screen is fully shown
        // before mineTab switches tabs.
        return mineTab(Robolectric.buildActivity(MainActivity.class).setup());
    }

    static MainActivity mineTab(ActivityController<MainActivity> screen) throws Exception {
        MainActivity main = screen.get();
        click(main.findViewById(R.id.tab_mine));
        // Idling the main looper lets the tab's fragment transaction and its posted work run
        // before callers inspect views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A tap (ButterKnife ignores a tap until the main loop ran after the previous one, which a test's end may drop). */
    static void click(View view) throws Exception {
        // The flag is static and shared by every ButterKnife listener, so it is set through
        // reflection before each tap. The finally block sets it again so that a tap whose
        // re-enable post never runs cannot block the next tap or the next test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        try {
            view.performClick();
            // Idling runs the work the click posted, such as navigation and fragment changes.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            enabled.set(null, true);
        }
    }

    /** The next activity started (ARouter starts them from the application). */
    static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so each poll stores it in the
        // array slot for the lambda to hand back.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The row of the list that shows the text. */
    static View item(RecyclerView list, String text) {
        // Only attached child views are searched, so a row outside the laid-out area is missed;
        // laidOut first lays the list out tall enough.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // On failure, the message lists every text in the list to show what was on screen.
        throw new AssertionError(text + " not in " + Screens.texts(list));
    }

    private static String describe(MainActivity main, int list, String name) {
        // Laying out first makes sure rows added since the last layout are attached before the
        // search.
        laidOut(main, list);
        return ((TextView) item(main.findViewById(list), name).findViewById(R.id.tv_describe)).getText().toString();
    }

    /** The texts of the list's rows, all laid out. */
    private static java.util.List<String> laidOut(MainActivity main, int list) {
        RecyclerView rv = main.findViewById(list);
        // Measuring at an exact width of 1080 and a height of at most 4000, then laying out at the
        // measured height, binds as many rows as fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return Screens.texts(rv);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds. Each round idles the main looper, then sleeps 20 ms so
        // background threads can deliver their responses.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // A timeout is an AssertionError, which PopupsTest.dialog catches to add the tag
                // it was waiting for.
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
