/*
 * Covers screens that hand off elsewhere: customer service through the Udesk SDK, web pages in
 * AgentWebActivity and UrgentNoticeActivity, the picture viewer, and the notification prompt of
 * the message center. Each test starts a screen with the app's own static starter, builds it from
 * the intent nextStarted returns, then checks through Robolectric shadows what it logged, loaded
 * or started next. Permission and notification states are set on the shadow application and
 * NotificationManager before the screen is built.
 */
package com.smart.dntz.home;

import static com.smart.dntz.home.HomeTest.await;
import static com.smart.dntz.home.HomeTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import cn.smart.base.widget.PicViewPagerActivity;
import cn.udesk.UdeskSDKManager;

import com.smart.dntz.R;
import com.smart.dntz.SignedIn;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.ServiceActivity;
import com.smart.dntz.ui.activity.UrgentNoticeActivity;
import com.smart.dntz.ui.dialog.OpenNotificationDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.Backend;
import standin.State;

/** Customer service, web pages, the warning page, the picture viewer and the notification prompt. */
@RunWith(RobolectricTestRunner.class)
public class WebAndServiceTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }


    @Test
    public void serviceChatCarriesTheUserAndAgentMessagesShowAsUnread() throws Exception {
        // The signed-in user's mobile is later looked for in the SDK's log entry.
        State.User user = SignedIn.user();
        // Granting the image permission lets ServiceActivity enter the chat and then finish
        // itself, which the await below waits for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ServiceActivity.start();
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, nextStarted()).setup().get();
        await(service::isFinishing);
        // The first entry logged under the SDK's tag is expected to carry the user's mobile in a
        // cellphone= field.
        String entry = ShadowLog.getLogsForTag("UdeskSDKManager").get(0).msg;
        assertTrue(entry, entry.contains("cellphone=" + user.mobile));

        RechargeActivity.launch();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, nextStarted()).setup().get();
        // The recharge screen's right title text shows the plain service icon while no agent
        // message is unread.
        assertEquals(R.mipmap.icon_service, serviceIcon(recharge));
        // An agent message arriving must switch the icon to its unread variant and make the unread
        // count read 1.
        UdeskSDKManager.getInstance().agentSends("您好，请问有什么可以帮您？");
        await(() -> serviceIcon(recharge) == R.mipmap.icon_service_unread);
        assertEquals(1, UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(recharge, ""));
    }

    /** Without the storage permission (and no rationale to show) the chat isn't entered: the settings are offered. */
    @Test
    public void withoutStoragePermissionServiceOffersTheAppSettings() throws Exception {
        // No permission is granted in this test, so ServiceActivity shows its confirm dialog under
        // the tag ConfirmCancelDialog instead of entering the chat.
        ServiceActivity.start();
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, nextStarted()).setup().get();
        DialogFragment[] dialog = new DialogFragment[1];
        await(() -> (dialog[0] = (DialogFragment) service.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog")) != null);
        // Idling lets the dialog be created, so getDialog and its buttons exist before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) dialog[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(service).getNextStartedActivity().getAction());
        assertTrue(service.isFinishing());
        // An empty SDK log shows the chat was never entered.
        assertTrue(ShadowLog.getLogsForTag("UdeskSDKManager").isEmpty());
    }

    @Test
    public void webPagesLoadTheirAddressAndHtmlPagesOpenLinksInTheBrowser() throws Exception {
        AgentWebActivity.startHtml("recharge_html/pay.html", true, "支付");
        AgentWebActivity page = Robolectric.buildActivity(AgentWebActivity.class, nextStarted()).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/recharge_html/pay.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("支付", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // shouldOverrideUrlLoading returning true means the page does not load the link itself; it
        // is handed to an ACTION_VIEW intent instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://pay.invalid/order"));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // The warning page address is built on the backend's base URL, and the notice screen must
        // load it unchanged.
        String warning = Backend.shared().url() + "warning.html";
        UrgentNoticeActivity.showWarning(warning, "系统维护");
        UrgentNoticeActivity notice = Robolectric.buildActivity(UrgentNoticeActivity.class, nextStarted()).setup().get();
        assertEquals(warning, shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("系统维护", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the viewer at index 1 of two pictures; the pager is read as the first child of
        // the content view.
        PicViewPagerActivity.start(host, new ArrayList<>(Arrays.asList("a.png", "b.png")), 1);
        PicViewPagerActivity pictures = Robolectric.buildActivity(PicViewPagerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager shown = (ViewPager) ((android.view.ViewGroup) pictures.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, shown.getAdapter().getCount());
        assertEquals(1, shown.getCurrentItem());
        // Clicking the last child of the pager must finish the viewer.
        shown.getChildAt(shown.getChildCount() - 1).performClick();
        assertTrue(pictures.isFinishing());
    }

    @Test
    public void withNotificationsOffTheMessageCenterPromptsToTurnThemOn() throws Exception {
        SignedIn.user();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Turning notifications off before the center is built makes it start the prompt during
        // its own setup.
        shadowOf(notifications).setNotificationsEnabled(false);
        MessageCenterActivity.launch();
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, nextStarted()).setup().get();
        // The prompt is started by the center itself, so it is read from the center's shadow
        // without waiting.
        Intent prompt = shadowOf(center).getNextStartedActivity();
        assertEquals(OpenNotificationDialog.class.getName(), prompt.getComponent().getClassName());
        OpenNotificationDialog dialog = Robolectric.buildActivity(OpenNotificationDialog.class, prompt).setup().get();
        dialog.findViewById(R.id.start_now_tv).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(dialog).getNextStartedActivity().getAction());
        assertTrue(dialog.isFinishing());
    }

    /**
     * Index 2 of getCompoundDrawables is the right drawable; its shadow records the resource id it
     * was created from.
     */
    private static int serviceIcon(RechargeActivity recharge) {
        return shadowOf(recharge.mRightTv.getCompoundDrawables()[2]).getCreatedFromResId();
    }
}
