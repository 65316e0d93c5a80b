/*
 * Tests LoginActivity in its SMS, password, sign-up and one-click modes, along with its links and
 * input checks. The same class holds the static helpers AccountScreensTest imports: number
 * generation, launching routed screens, catching started intents, typing, clicking and polling.
 * Screens are launched through routing, their intents are caught from the application's shadow,
 * and then they are built with Robolectric. Each click is followed by a main-looper idle. Results
 * are read both from toasts and from the backend's State, whose user objects the tests also seed
 * before a login.
 */
package com.smart.dntz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import com.smart.dntz.ui.activity.ServiceActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.smart.base.widget.ConfirmCancelDialog;

import standin.Backend;
import standin.State;

/**
 * The login screen in its modes (SMS code, password, sign-up, one-click), its links and the input
 * checks, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The start value varies between runs, and each call increments it, so numbers within a run do
     * not repeat. For example, a seed of 4217 makes the first number 13700004218.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 100000));
    /**
     * Set once in startBackend. The tests seed users and read SMS codes, tokens and fields through
     * backend.state.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.shared().pointApp();
    }

    @Before
    public void signedOutOnThisApp() throws Exception {
        // The UserManager singleton carries logins between tests, so each test begins by ending
        // any that is left.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void passwordLoginFromMineTabShowsTheUserThere() throws Exception {
        String mobile = newMobile();
        // The user exists only on the backend. A nickname is set on the returned object so the
        // mine tab can be checked for it after login.
        State.User user = backend.state.register(mobile, "secret88");
        user.nickname = "小明";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_mine);
        // While signed out, the user-info row opens the login screen, whose intent is caught
        // below.
        click(main, R.id.rl_user_info);

        LoginActivity login = start(LoginActivity.class, nextStarted());
        // login_way_tv switches the screen to password login before the phone and password are
        // typed.
        click(login, R.id.login_way_tv);
        type(login, R.id.phone_et, mobile);
        type(login, R.id.password_et, "secret88");
        // Ticking the agreement box here avoids the agreement float that the SMS test triggers by
        // leaving it unticked.
        click(login, R.id.agreement_cb);
        click(login, R.id.login_btn);

        await(login::isFinishing);
        // Login finishes with RESULT_OK. The token the app stored must resolve on the backend to
        // the very object that register returned.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(ShadowToast.showedToast(getString(R.string.login_success)));
        assertSame(user, backend.state.userOfToken(UserManager.getInstance().getToken(false)));
        TextView nickname = main.findViewById(R.id.tv_nick_name);
        // The main activity built earlier updates its mine tab after login, so the nickname is
        // awaited and the login prompt must be hidden.
        await(() -> "小明".equals(nickname.getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void smsLoginOfANewNumberSignsUpWithTheInviteCodeAfterTheAgreementFloat() throws Exception {
        String mobile = newMobile();
        LoginActivity login = openLogin();
        type(login, R.id.phone_et, mobile);
        // The number is new, so logging in with its code must also sign it up with the typed
        // invite code.
        click(login, R.id.verification_code_send_view);
        await(() -> backend.state.smsCode(mobile) != null);
        type(login, R.id.verification_code_et, backend.state.smsCode(mobile));
        type(login, R.id.invite_code_et, "INV42");
        click(login, R.id.login_btn);
        // With the agreement unticked, the login click must show the agreement float. Agreeing
        // there lets the login continue to a finish.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_agreement_float_layout).getVisibility());
        click(login, R.id.login_agree_tv);

        await(login::isFinishing);
        State.User user = backend.state.userOfMobile(mobile);
        assertEquals("INV42", user.fields.get("inviteCode"));
        assertSame(user, backend.state.userOfToken(UserManager.getInstance().getToken(false)));
    }

    @Test
    public void signUpOnTheLoginScreenThenTheSameNumberAgainShowsAccountExists() throws Exception {
        String mobile = newMobile();
        LoginActivity login = openLogin();
        // register_tv switches to sign-up, where a code and a password are both typed.
        click(login, R.id.register_tv);
        type(login, R.id.phone_et, mobile);
        click(login, R.id.verification_code_send_view);
        await(() -> backend.state.smsCode(mobile) != null);
        type(login, R.id.verification_code_et, backend.state.smsCode(mobile));
        type(login, R.id.password_et, "abc12345");
        click(login, R.id.agreement_cb);
        click(login, R.id.login_btn);
        await(login::isFinishing);
        assertEquals("abc12345", backend.state.userOfMobile(mobile).password);

        // Logging out restores the signed-out state for the repeat. The code 000000 is arbitrary.
        // The repeat must show the backend's message as a toast and open ConfirmCancelDialog,
        // leaving the screen open.
        UserManager.getInstance().logout();
        LoginActivity again = openLogin();
        click(again, R.id.register_tv);
        type(again, R.id.phone_et, mobile);
        type(again, R.id.verification_code_et, "000000");
        type(again, R.id.password_et, "abc12345");
        click(again, R.id.agreement_cb);
        click(again, R.id.login_btn);
        await(() -> again.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") instanceof ConfirmCancelDialog);
        assertTrue(ShadowToast.showedToast("账号已存在"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void oneClickLoginSignsInThisPhonesNumber() throws Exception {
        LoginActivity login = openLogin();
        // Nothing is typed here. The number comes from the backend's oneLogin data, and the user
        // is looked up by that number afterwards.
        click(login, R.id.one_key_login_btn);
        await(login::isFinishing);
        String mobile = backend.data.getAsJsonObject("oneLogin").get("mobile").getAsString();
        assertSame(backend.state.userOfMobile(mobile), backend.state.userOfToken(UserManager.getInstance().getToken(false)));
    }

    @Test
    public void agreementPrivacyServiceAndForgotPasswordLinksOpenTheirScreens() throws Exception {
        LoginActivity login = openLogin();
        TextView agreement = login.findViewById(R.id.agreement_tv);
        // The agreement text must carry exactly two ClickableSpans, and each one starts one web
        // page. Their order is not assumed, so both urls are searched in the concatenation.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(agreement);
        }
        String first = nextStarted().getStringExtra("url");
        String second = nextStarted().getStringExtra("url");
        // Each failure message shows both urls, so it is clear which pages came up.
        assertTrue(first + " " + second, (first + second).contains(UrlStore.UrlPaths.userAgreementUrl));
        assertTrue(first + " " + second, (first + second).contains(UrlStore.UrlPaths.privacyStatementUrl));

        // The service icon opens ServiceActivity directly. The forget-password link is reached
        // after switching login mode.
        click(login, R.id.action_service);
        assertEquals(ServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(login, R.id.login_way_tv);
        click(login, R.id.forget_password_tv);
        assertEquals(ModifyLoginPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rejectedInputsShowTheirMessages() throws Exception {
        String mobile = newMobile();
        backend.state.register(mobile, "secret88");
        LoginActivity login = openLogin();
        // Ticked first so the login clicks below are not held at the agreement float.
        click(login, R.id.agreement_cb);
        // The checks run in order: an empty phone, then a five-digit number refused on sending a
        // code, then a valid number with no code.
        clickShows(login, R.id.login_btn, R.string.phone_num_cannot_empty);
        type(login, R.id.phone_et, "12345");
        clickShows(login, R.id.verification_code_send_view, R.string.please_input_correct_phone_num);
        type(login, R.id.phone_et, mobile);
        clickShows(login, R.id.login_btn, R.string.input_verification_code_empty_err);

        click(login, R.id.login_way_tv);
        clickShows(login, R.id.login_btn, R.string.input_password_empty_err);
        // A wrong password passes the local checks and is refused by the backend. Its toast is
        // awaited, and the app must stay signed out.
        type(login, R.id.password_et, "wrong999");
        click(login, R.id.login_btn);
        await(() -> ShadowToast.showedToast("账号或密码错误"));
        assertFalse(UserManager.getInstance().isLogin());

        // In sign-up mode, a three-letter password fails the local rule with a message of its own.
        click(login, R.id.register_tv);
        type(login, R.id.phone_et, mobile);
        type(login, R.id.password_et, "abc");
        clickShows(login, R.id.login_btn, R.string.input_password_illegal_err);
    }

    /**
     * The prefix 137 is followed by the counter padded to eight digits. SignedIn uses 138, so
     * numbers from the two never collide.
     */
    static String newMobile() {
        return String.format("137%08d", NEXT.incrementAndGet());
    }

    static LoginActivity openLogin() throws InterruptedException {
        // Routing starts the screen asynchronously, so the intent is caught with nextStarted
        // instead of being read at once.
        LoginActivity.launch("test");
        return start(LoginActivity.class, nextStarted());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checking the component first makes a wrong route fail with both class names instead of a
        // later cast error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** ARouter routes on its own threads, then starts the activity from the main loop. */
    static Intent nextStarted() throws InterruptedException {
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes each intent it returns, so successive calls yield intents in start order.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** ButterKnife lets one click through per main-loop turn, so each click runs the loop. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling also runs what the click posted, such as toasts and routed starts, before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click whose check stops with the message. */
    static void clickShows(Activity activity, int id, int message) {
        // Resetting the toast record first ensures the message found came from this click and not
        // an earlier one.
        ShadowToast.reset();
        click(activity, id);
        // The expected text is the failure message, so a failure names what was missing.
        assertTrue(getString(message), ShadowToast.showedToast(getString(message)));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to five seconds, idling the main looper between checks so that posted
        // replies and starts can run. On timeout, the failure names the latest toast, which shows
        // what the app last reported.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets background threads make progress between looper turns.
            Thread.sleep(20);
        }
    }
}
