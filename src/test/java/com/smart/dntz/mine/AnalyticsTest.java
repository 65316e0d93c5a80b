/*
 * Robolectric tests that open the mine tab as a signed-in user and check that the load-time
 * measurement and several taps show up in the user's "events" list held by the Backend. Setup and
 * taps reuse MineTabTest's static helpers mineTab, click and await. recorded scans that list for
 * an event with a matching kind and name. Each test starts signed out, with the permission-list
 * preference set so that dialog does not cover the screen.
 */
package com.smart.dntz.mine;

import static com.smart.dntz.mine.MineTabTest.await;
import static com.smart.dntz.mine.MineTabTest.mineTab;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.SignedIn;
import com.smart.dntz.manager.UserManager;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.smart.base.utils.PreferenceHelper;
import standin.Backend;
import standin.State;

/**
 * What the app reports to the backend's event calls: the mine tab's load time (DurationTracker),
 * counted clicks (UmengEventTracker / AnalyseTimesUtils -> userEvent/record) and events with
 * parameters (EventManager -> activity/center/userEventKey).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // pointApp runs once for the whole class, before any activity is built.
        Backend.shared().pointApp();
    }

    @Before
    public void onThisApp() throws Exception {
        // UserManager is a singleton that outlives a single test, so an earlier session is ended
        // to keep tests independent of their order.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().logout();
        }
        PreferenceHelper.putBoolean("is_show_permission_set", true);
    }

    @Test
    public void mineTabLoadTimeAndClicksReachTheBackend() throws Exception {
        State.User user = SignedIn.user();
        MainActivity main = mineTab();
        List<Map<String, Object>> events = user.list("events");
        // Events arrive asynchronously, so await polls for up to ten seconds, idling the main
        // looper between checks, before the value is read.
        await(() -> recorded(events, "record", "mine_jzdg") != null);
        // The value is a string of milliseconds; for example "842" parses to 842 and passes, while
        // a negative value or one above 60000 fails as an implausible load time.
        long millis = Long.parseLong((String) recorded(events, "record", "mine_jzdg").get("value"));
        if (millis < 0 || millis > 60000) {
            throw new AssertionError("duration " + millis);
        }

        MineTabTest.click(main.findViewById(R.id.rl_level_info));
        MineTabTest.click(main.findViewById(R.id.sign_in_rl));
        MineTabTest.click(main.findViewById(R.id.const_image_state));
        await(() -> recorded(events, "record", "mine_head_level_click") != null);
        await(() -> recorded(events, "record", "sign_in_times") != null);
        await(() -> recorded(events, "record", "mine_head_sign_click") != null);
        // The welfare click goes through the parameter path, so it is recorded under kind
        // userEventKey rather than record, and its value is the parameters map as JSON.
        await(() -> recorded(events, "userEventKey", "mine_walfare_ad_click") != null);
        String data = String.valueOf(recorded(events, "userEventKey", "mine_walfare_ad_click").get("value"));
        // the parameters as JSON
        if (!"{\"state\":\"1\"}".equals(data)) {
            throw new AssertionError(data);
        }
        // A single tap on the sign-in row is counted once, so the recorded value is the string 1.
        if (!"1".equals(recorded(events, "record", "sign_in_times").get("value"))) {
            throw new AssertionError(events.toString());
        }
    }

    /**
     * Returns the first event whose kind and name both match, or null if none does yet. The scan
     * holds the list's monitor because the test polls it while requests may still be arriving.
     */
    private static Map<String, Object> recorded(List<Map<String, Object>> events, String kind, String name) {
        synchronized (events) {
            for (Map<String, Object> event : events) {
                if (kind.equals(event.get("kind")) && name.equals(event.get("name"))) {
                    return event;
                }
            }
        }
        return null;
    }
}
