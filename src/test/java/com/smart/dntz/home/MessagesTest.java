/*
 * Drives the message center for a signed-in user against the shared Backend and checks both the
 * screen and the user's stored message records in State.User. The center is opened through
 * MessageCenterActivity.launch and built from the intent it starts; the type list sits in the
 * activity and the message list in a MessageCenterDetailFragment in its container. Reading is
 * checked both on the row's unread dot and on the "readed" flag of the stored message, and unread
 * counts are read from each type row through countOf.
 */
package com.smart.dntz.home;

import static com.smart.dntz.home.HomeTest.await;
import static com.smart.dntz.home.HomeTest.awaitTexts;
import static com.smart.dntz.home.HomeTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.InformationActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.MessageCenterDetailActivity;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Backend;
import standin.State;

/** The message center: types with unread counts, the list, marking read, clearing unread. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MessagesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }


    @Test
    public void readingAMessageChangesItsRowAndTheUnreadCountAndOpensItsLink() throws Exception {
        // The returned user gives access to the stored messages whose flags are checked after each
        // tap.
        State.User user = SignedIn.user();
        MessageCenterActivity center = openCenter();
        RecyclerView types = center.rvMessageType;
        // The "2" is the unread count shown on the system message type.
        awaitTexts(types, "系统消息", "2", "活动消息", "交易消息");
        RecyclerView list = list(center);
        awaitTexts(list, "欢迎使用", "实名认证提醒", "新人福利", "订单成交");
        // Row 1 starts unread, so its dot is shown before the tap.
        View secondUnread = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_unread);
        assertEquals(View.VISIBLE, secondUnread.getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_unread).getVisibility() == View.GONE);
        // The row at position 1 is expected to be the stored message with id 2, now flagged read
        // on the backend.
        assertEquals(true, message(user, 2).get("readed"));
        // the types reload: one system message left unread
        await(() -> "1".equals(countOf(types, 0)));

        // a message with a link opens it
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening the link also marks the message read, checked on the stored message with id 1.
        assertEquals(InformationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(true, message(user, 1).get("readed"));
    }

    @Test
    public void clearingUnreadEmptiesTheCountsAndATypeOpensItsOwnList() throws Exception {
        State.User user = SignedIn.user();
        MessageCenterActivity center = openCenter();
        RecyclerView types = center.rvMessageType;
        awaitTexts(types, "系统消息", "2");
        // The title bar's right button clears unread: both counts must hide and every stored
        // message must end up flagged read.
        center.findViewById(R.id.tv_right).performClick();
        await(() -> countOf(types, 0) == null && countOf(types, 1) == null);
        for (Map<String, Object> message : user.list("messages")) {
            assertEquals(true, message.get("readed"));
        }

        // Position 2 is the trade type; its tap starts the detail screen with type TRADE, whose
        // list must hold trade messages only.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals("TRADE", intent.getStringExtra("type"));
        MessageCenterDetailActivity trade = Robolectric.buildActivity(MessageCenterDetailActivity.class, intent).setup().get();
        View root = trade.getWindow().getDecorView();
        awaitTexts(root, "交易消息", "订单成交");
        assertFalse(Screens.texts(root).contains("欢迎使用"));
    }

    @Test
    public void signedOutTheMessageCenterAsksToSignIn() throws Exception {
        // After logout, launching the center must lead to the login screen instead.
        UserManager.getInstance().logout();
        MessageCenterActivity.launch();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Asserts the launch targeted the center itself, which holds only while a user is signed in.
     */
    private static MessageCenterActivity openCenter() throws Exception {
        MessageCenterActivity.launch();
        Intent intent = nextStarted();
        assertEquals(MessageCenterActivity.class.getName(), intent.getComponent().getClassName());
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        return center;
    }

    /**
     * Idles first so the detail fragment's transaction is committed before it is looked up in the
     * container.
     */
    private static RecyclerView list(MessageCenterActivity center) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((MessageCenterDetailFragment) center.getSupportFragmentManager().findFragmentById(R.id.frag_container_layout)).mRecyclerView;
    }

    /** The unread count shown on a type, null when hidden. */
    private static String countOf(RecyclerView types, int position) {
        // Returns "?" rather than null when the row is not laid out, so a missing row never passes
        // a check for a hidden count.
        RecyclerView.ViewHolder holder = types.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return "?";
        }
        TextView count = holder.itemView.findViewById(R.id.tv_count);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    /**
     * Compares ids as strings so an id stored as any number type or as text still matches; throws
     * when no stored message has the id.
     */
    private static Map<String, Object> message(State.User user, int id) {
        List<Map<String, Object>> messages = user.list("messages");
        for (Map<String, Object> message : messages) {
            if (String.valueOf(message.get("id")).equals(String.valueOf(id))) {
                return message;
            }
        }
        throw new AssertionError("no message " + id);
    }
}
