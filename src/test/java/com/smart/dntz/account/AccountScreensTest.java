/*
 * Drives sign-up, password reset, settings, feedback, invite codes and login-guarded routes
 * against the shared Backend. Each test builds screens with Robolectric and catches routed intents
 * with nextStarted, and start checks each intent's target class. Input goes through the static
 * type, click and clickShows helpers from LoginTest. Results are checked both as toasts and in the
 * backend's State, such as users, passwords, SMS codes, fields and per-user lists. Each test
 * starts signed out, and tests that need an account begin with SignedIn.user().
 */
package com.smart.dntz.account;

import static com.smart.dntz.account.LoginTest.await;
import static com.smart.dntz.account.LoginTest.click;
import static com.smart.dntz.account.LoginTest.getString;
import static com.smart.dntz.account.LoginTest.newMobile;
import static com.smart.dntz.account.LoginTest.nextStarted;
import static com.smart.dntz.account.LoginTest.openLogin;
import static com.smart.dntz.account.LoginTest.start;
import static com.smart.dntz.account.LoginTest.clickShows;
import static com.smart.dntz.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.ChangeUserNameActivity;
import com.smart.dntz.ui.activity.FeedbackActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import com.smart.dntz.ui.activity.RegisterActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import java.io.ByteArrayInputStream;

import org.junit.Before;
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
 * Sign-up, password reset, the settings page with the pages it opens, and the sign-in check of
 * the routes that need a user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Kept for the whole class so tests can both seed and read backend.state directly.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.shared().pointApp();
    }

    @Before
    public void signedOutOnThisApp() throws Exception {
        // UserManager is a singleton that outlives each test. A login left by an earlier test
        // would otherwise change which screens and routes open.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void registerScreenSignsUpAndAnExistingNumberGetsTheDialog() throws Exception {
        String mobile = newMobile();
        RegisterActivity register = openRegister();
        type(register, R.id.et_phone, mobile);
        // Requesting a code makes the backend record one for this number. The await polls until it
        // exists, and that value is then typed in, so no code needs to be known in advance.
        click(register, R.id.verification_code_send_view);
        await(() -> backend.state.smsCode(mobile) != null);
        // With only the phone filled in, register must stop at the empty-code message. Next, a
        // three-letter password must be refused before a valid one is accepted.
        clickShows(register, R.id.btn_register, R.string.verification_code_can_not_empty);
        type(register, R.id.et_verification_code, backend.state.smsCode(mobile));
        type(register, R.id.et_password, "abc");
        clickShows(register, R.id.btn_register, R.string.password_illegal_error);
        type(register, R.id.et_password, "abc12345");
        click(register, R.id.btn_register);
        // A successful sign-up finishes the activity. After that the backend must hold the chosen
        // password and the app must count as logged in.
        await(register::isFinishing);
        assertTrue(ShadowToast.showedToast(getString(R.string.register_success)));
        assertEquals("abc12345", backend.state.userOfMobile(mobile).password);
        assertTrue(UserManager.getInstance().isLogin());

        // A second sign-up with the same number and an arbitrary code must end in a
        // ConfirmCancelDialog instead of finishing. The test waits only for that fragment to
        // appear.
        RegisterActivity again = openRegister();
        type(again, R.id.et_phone, mobile);
        type(again, R.id.et_verification_code, "123456");
        type(again, R.id.et_password, "abc12345");
        click(again, R.id.btn_register);
        await(() -> again.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCode() throws Exception {
        String mobile = newMobile();
        // Seeding the user straight on the backend gives a known old password that the reset must
        // replace.
        State.User user = backend.state.register(mobile, "old12345");
        LoginActivity login = openLogin();
        // The switch to the other login mode comes first, and the forget-password link is clicked
        // after it, as in LoginTest.
        click(login, R.id.login_way_tv);
        click(login, R.id.forget_password_tv);
        ModifyLoginPasswordActivity reset = start(ModifyLoginPasswordActivity.class, nextStarted());
        type(reset, R.id.et_mobile_phone, mobile);
        click(reset, R.id.verification_code_send_view);
        await(() -> backend.state.smsCode(mobile) != null);
        type(reset, R.id.et_verification_code, backend.state.smsCode(mobile));
        type(reset, R.id.et_new_password, "new12345");
        type(reset, R.id.et_new_password_again, "new54321");
        // New passwords that differ must be refused with the mismatch message. Only after the
        // second field matches does confirm go through.
        clickShows(reset, R.id.btn_confirm, R.string.password_different_error);
        type(reset, R.id.et_new_password_again, "new12345");
        click(reset, R.id.btn_confirm);
        await(reset::isFinishing);
        assertTrue(ShadowToast.showedToast(getString(R.string.reset_password_success)));
        // The assertion reads the object that register returned, so it expects the backend to
        // update that same user in place.
        assertEquals("new12345", user.password);
    }

    @Test
    public void settingsFromMineTabChangesNicknameAndPhotoShownThere() throws Exception {
        // SignedIn.user() returns only after the app has loaded this user, so the mine tab below
        // starts with their data.
        State.User user = SignedIn.user();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_mine);
        // The mine tab is known to have rendered once this text appears. Only then are its rows
        // clicked.
        await(() -> Screens.texts(main.getWindow().getDecorView()).contains("填写邀请码"));
        // the app's own browser link (task center) opens in the web page
        click(main, R.id.sign_in_rl);
        // sign_in_rl starts a web page whose url extra must end with the task-center path.
        assertTrue(nextStarted().getStringExtra("url").endsWith("/task-center/"));
        click(main, R.id.rl_user_info);
        SettingsActivity settings = start(SettingsActivity.class, nextStarted());
        TextView nickname = settings.findViewById(R.id.tv_nickname);
        // The settings screen fills the nickname after a load, so the test waits until it matches
        // the backend's nickname.
        await(() -> user.nickname.equals(nickname.getText().toString()));

        click(settings, R.id.rl_nickname);
        ChangeUserNameActivity change = start(ChangeUserNameActivity.class, nextStarted());
        // An empty name must be refused with the empty-name message before a real name is sent.
        type(change, R.id.et_user_name, "");
        clickShows(change, R.id.btn_confirm, R.string.user_name_empty);
        type(change, R.id.et_user_name, "新昵称");
        click(change, R.id.btn_confirm);
        await(change::isFinishing);
        // After the change, three places must agree: the backend record, the still-open settings
        // screen, and the mine tab of the main activity built earlier.
        assertEquals("新昵称", user.nickname);
        assertEquals("新昵称", nickname.getText().toString());
        assertEquals("新昵称", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());

        // the photo comes from the gallery, goes up, and its address becomes the profile photo
        click(settings, R.id.rl_avatar);
        // The avatar row starts a pick for a result. The intent is taken from the settings
        // activity's shadow so the result can be answered.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The three-byte stream registered for the content Uri lets the app read the picked image.
        // The result is then delivered as if the picker had returned it.
        shadowOf(settings.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The first wait is for the upload to set profilePhoto on the backend. The second reads
        // that field only after the first has proved it non-null, and waits for the app's cached
        // user to hold the same address.
        await(() -> user.fields.get("profilePhoto") != null);
        await(() -> user.fields.get("profilePhoto").equals(UserManager.getInstance().getUser().getProfilePhoto()));
    }

    @Test
    public void feedbackAndLogoutFromSettings() throws Exception {
        State.User user = SignedIn.user();
        // The token is kept before logout so the test can check afterwards that the backend no
        // longer resolves it.
        String token = UserManager.getInstance().getToken(false);
        // A bare Activity serves as the launching context. The routed intent is then caught and
        // built as the settings screen.
        SettingsActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        SettingsActivity settings = start(SettingsActivity.class, nextStarted());
        click(settings, R.id.rl_feedback);
        FeedbackActivity feedback = start(FeedbackActivity.class, nextStarted());
        // Submitting with no text must show the empty-feedback message. The text sent after that
        // must be the first entry of the user's feedback list on the backend.
        clickShows(feedback, R.id.btn_submit, R.string.feedback_empty);
        type(feedback, R.id.et_feedback, "行情刷新慢");
        click(feedback, R.id.btn_submit);
        await(feedback::isFinishing);
        assertTrue(ShadowToast.showedToast(getString(R.string.feedback_success)));
        assertEquals("行情刷新慢", user.list("feedback").get(0).get("content"));

        click(settings, R.id.tv_logout);
        // Right after the click, settings must be finishing and the app signed out. The backend
        // session is awaited instead, since it ends only after a request.
        assertTrue(settings.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        await(() -> backend.state.userOfToken(token) == null);
    }

    @Test
    public void inviteCodeDialogBindsTheCode() throws Exception {
        State.User user = SignedIn.user();
        InviteCodeDialog.start(Robolectric.buildActivity(Activity.class).setup().get());
        InviteCodeDialog dialog = start(InviteCodeDialog.class, nextStarted());
        // As with the other forms, an empty code is rejected with its message, and a typed code is
        // then bound on the backend.
        clickShows(dialog, R.id.tv_confirm, R.string.invite_code_empty);
        type(dialog, R.id.et_invite_code, "FRIEND7");
        click(dialog, R.id.tv_confirm);
        await(dialog::isFinishing);
        assertTrue(ShadowToast.showedToast(getString(R.string.invite_code_bind_success)));
        assertEquals("FRIEND7", user.fields.get("inviteCode"));
    }

    @Test
    public void routesNeedingAUserOpenLoginWhenSignedOutAndGoOnWhenSignedIn() throws Exception {
        // Signed out, launching the message center routes to LoginActivity. The assertNull after
        // it shows that no second activity was started.
        MessageCenterActivity.launch();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Once signed in, the same launch reaches MessageCenterActivity itself.
        SignedIn.user();
        MessageCenterActivity.launch();
        assertEquals(MessageCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Shared by both register flows: a plain host activity launches the register screen, and the
     * routed intent is built.
     */
    private static RegisterActivity openRegister() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterActivity.start(host);
        return start(RegisterActivity.class, nextStarted());
    }
}
