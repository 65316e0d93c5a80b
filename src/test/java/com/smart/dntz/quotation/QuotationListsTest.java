/*
 * Checks the price lists and provides the static helpers the other quotation tests import: await
 * polls a condition while idling the main looper, nextStarted waits for the next started activity,
 * withText finds a TextView by its exact text, and click taps a view and then idles. The channel
 * test adds a QuotationFragment to the main screen and reads the pager's pages through the tags
 * the pager adapter gives them. The home test finds QuoSubscribeListFragment under the home tab
 * and reads the group order after each tap on the rate sort. A tapped row is checked through the
 * extras of the details intent it starts.
 */
package com.smart.dntz.quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;
import com.smart.dntz.ui.fragment.QuotationFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/**
 * The price lists: the quotation page's channel tabs (hot market and HT channels) and the home
 * page's commodity list with its rate sort; a tap opens the commodity's quotation.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationListsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test in the class, so the main screens built below load from the
        // shared Backend.
        Backend.shared().pointApp();
    }

    /** The next activity started (ARouter routes off the main thread, then starts it on it). */
    static Intent nextStarted() throws InterruptedException {
        // A one-element array lets the lambda hand the intent out, because variables captured by a
        // lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is stored inside the
        // condition. A second call would return the next start, or null.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 seconds of wall-clock time from the call. After it passes, an
        // AssertionError fails the test.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks queued on the main looper, including results that background
            // loads posted there, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The short sleep gives background threads time to deliver between polls.
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    /**
     * Searches depth-first, checking the view before its children, and matches the whole text
     * exactly: "5868" does not match "+5868". Returns the first match, or null.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void channelTabsListPricesAndOpenTheTappedContract() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no screen of the tree hosts the channel page: it is shown in the main screen's container
        QuotationFragment quotation = new QuotationFragment();
        // commitNow attaches the fragment synchronously, so getView() on the next line is not
        // null.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, quotation).commitNow();
        View page = quotation.getView();
        // Waits for the pager to create page 0 and for that page to list the "现货铜" row.
        await(() -> page(quotation, 0) != null && withText(page(quotation, 0), "现货铜") != null);
        List<String> texts = Screens.texts(page);
        // containsAll ignores order and extra texts, and the message prints every text when the
        // check fails.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("热门行情", "贵金属", "能源",
                "现货白银", "5868", "+0.82%", "现货铜", "67890", "-0.38%", "原油", "518.65")));

        ((View) withText(page(quotation, 0), "现货铜").getParent()).performClick();
        Intent details = nextStarted();
        assertEquals(QuotationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row's intent carries the contract code under the key QuotationSubFragment reads.
        assertEquals("100200021", details.getStringExtra(QuotationSubFragment.CONTRACT_CODE_KEY));

        withText(page, "贵金属").performClick();
        // The tab tap moves the pager to item 1, whose page is made later, so the wait checks
        // both.
        await(() -> quotation.mViewPager.getCurrentItem() == 1 && page(quotation, 1) != null
                && withText(page(quotation, 1), "现货铜") != null);
        View channel = page(quotation, 1);
        texts = Screens.texts(channel);
        // This is an exact list match, so every text on the channel page, its order and its count
        // are fixed. Any added text view breaks it.
        assertEquals(Arrays.asList("现货白银", "100200018", "5871", "+0.81%", "现货铜", "100200021", "67880", "-0.43%"), texts);
        ((View) withText(channel, "现货铜").getParent()).performClick();
        details = nextStarted();
        assertEquals("100200021", details.getStringExtra(QuotationSubFragment.CONTRACT_CODE_KEY));
        // Rows on a channel page also carry the channel code.
        assertEquals("ht_metal", details.getStringExtra(QuotationSubFragment.CHANNEL_KEY));
    }

    /** The view of the pager's page at the position, once it is made. */
    private static View page(QuotationFragment quotation, int position) {
        // The pager adapter tags each page "android:switcher:" + pager id + ":" + position. The
        // lookup returns null until the pager has created that page.
        Fragment page = quotation.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + quotation.mViewPager.getId() + ":" + position);
        return page == null ? null : page.getView();
    }

    @Test
    public void homeListSortsByRateInThreeStatesAndOpensTheTappedSku() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuoSubscribeListFragment list = null;
        // If more than one fragment matches, the last one in the child manager's list is kept.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME).getChildFragmentManager().getFragments()) {
            if (f instanceof QuoSubscribeListFragment) {
                list = (QuoSubscribeListFragment) f;
            }
        }
        ExpandableListView groups = list.expandableQuoListView;
        // The list is ready once there are three groups and the first group holds three children.
        await(() -> groups.getExpandableListAdapter().getGroupCount() == 3 && groups.getExpandableListAdapter().getChildrenCount(0) == 3);
        assertEquals(Arrays.asList("100200018", "100200021", "100200025"), shownCodes(groups));

        View sort = list.getView().findViewById(R.id.change_rate_layout);
        // The first tap sorts by rate in one direction and selects the up arrow: 100200025,
        // 100200018, 100200021.
        click(sort);
        assertEquals(Arrays.asList("100200025", "100200018", "100200021"), shownCodes(groups));
        assertTrue(list.rateUpIv.isSelected());
        // The second tap reverses the order and moves the selection to the down arrow.
        click(sort);
        assertEquals(Arrays.asList("100200021", "100200018", "100200025"), shownCodes(groups));
        assertTrue(list.rateDownIv.isSelected() && !list.rateUpIv.isSelected());

        // a tap on the sorted list opens the commodity shown there, on the tapped SKU
        groups.expandGroup(0);
        // performItemClick takes a flat list position, so the packed position of group 0, child 1
        // is converted. After the second sort, group 0 is 100200021, so the intent must carry that
        // code with position 1.
        int flat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        groups.performItemClick(null, flat, 0);
        Intent details = nextStarted();
        assertEquals("100200021", details.getStringExtra(QuotationSubFragment.CONTRACT_CODE_KEY));
        assertEquals(1, details.getIntExtra(QuotationSubFragment.POSITION_KEY, -1));

        // The third tap completes the three-state cycle and returns the list to its unsorted order
        // with neither arrow selected.
        click(sort);
        assertEquals(Arrays.asList("100200018", "100200021", "100200025"), shownCodes(groups));
        assertTrue(!list.rateDownIv.isSelected() && !list.rateUpIv.isSelected());
    }

    /** A click, then the main looper runs (ButterKnife takes one click per looper pass). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> shownCodes(ExpandableListView groups) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < groups.getExpandableListAdapter().getGroupCount(); i++) {
            // The cast requires every group the adapter holds to be a CommodityPriceBean.
            codes.add(((cn.smart.quotation.bean.CommodityPriceBean) groups.getExpandableListAdapter().getGroup(i)).getContractCode());
        }
        return codes;
    }
}
