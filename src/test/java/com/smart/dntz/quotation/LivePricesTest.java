/*
 * Checks that prices published by Backend over the price websocket reach the home screen's cells
 * and the app's price cache. The first test finds silver's row in the home tab's
 * QuoSubscribeListFragment and silver's card in the feed, publishes two prices and reads each
 * cell's text, colour and icon. The second closes the sockets, lets QuotationManager reconnect and
 * checks that a price still arrives. Both restore silver's price to 5868 in a finally block, so
 * later tests start from the data's price.
 */
package com.smart.dntz.quotation;

import static com.smart.dntz.quotation.QuotationListsTest.await;
import static com.smart.dntz.quotation.QuotationListsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.smart.quotation.QuotationManager;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;
import com.smart.dntz.widge.ProductQuotationView;
import com.smart.dntz.widge.QuotationProductView;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * Prices pushed on the price websocket reach the shown price cells (the home list's and the home
 * feed's); a fall shows in the fall colour and icon, a rise in the rise ones. A socket that the feed
 * closes is followed by a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePricesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }

    @Test
    public void pushedPriceChangesTheShownPriceAndItsDirection() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuoSubscribeListFragment list = null;
        // The last QuoSubscribeListFragment found wins; if there is none, list stays null and the
        // next line throws.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME).getChildFragmentManager().getFragments()) {
            if (f instanceof QuoSubscribeListFragment) {
                list = (QuoSubscribeListFragment) f;
            }
        }
        ExpandableListView groups = list.expandableQuoListView;
        // The row is found by its starting price 5868 once the list has loaded.
        await(() -> withText(groups, "5868") != null);
        android.view.ViewParent cell = withText(groups, "5868").getParent();
        // Walks up from the price text to the enclosing QuotationProductView row.
        while (!(cell instanceof QuotationProductView)) {
            cell = cell.getParent();
        }
        QuotationProductView silver = (QuotationProductView) cell;
        await(() -> silverCard(main.getWindow().getDecorView()) != null);
        ProductQuotationView card = silverCard(main.getWindow().getDecorView());
        // At the starting price the card shows the rise icon and the row the rise colour.
        assertEquals(R.mipmap.icon_quotation_rise, shadowOf(card.mQuotationIv.getDrawable()).getCreatedFromResId());
        int rise = main.getColor(R.color.chart_rise);
        int fall = main.getColor(R.color.chart_fall);
        assertEquals(rise, silver.latestPriceTv.getCurrentTextColor());

        Backend backend = Backend.shared();
        try {
            // Changes are measured against 5820: 5790 - 5820 = -30 and -30 / 5820 ≈ -0.52%, so the
            // row turns to the fall colour and the card to the fall icon.
            backend.publishPrice("100200018", new BigDecimal("5790"));
            await(() -> "5790".equals(silver.latestPriceTv.getText().toString()));
            assertEquals("-30", silver.changeAmountTv.getText().toString());
            assertEquals("-0.52%", silver.changeRateTv.getText().toString());
            assertEquals(fall, silver.latestPriceTv.getCurrentTextColor());
            assertEquals("5790", card.mLatestPriceTv.getText().toString());
            assertEquals(R.mipmap.icon_quotation_fall, shadowOf(card.mQuotationIv.getDrawable()).getCreatedFromResId());

            // 5901 - 5820 = +81 and 81 / 5820 ≈ +1.39%, which brings back the rise colour and
            // icon.
            backend.publishPrice("100200018", new BigDecimal("5901"));
            await(() -> "5901".equals(silver.latestPriceTv.getText().toString()));
            assertEquals("+81", silver.changeAmountTv.getText().toString());
            assertEquals("+1.39%", silver.changeRateTv.getText().toString());
            assertEquals(rise, silver.latestPriceTv.getCurrentTextColor());
            assertEquals(R.mipmap.icon_quotation_rise, shadowOf(card.mQuotationIv.getDrawable()).getCreatedFromResId());
        } finally {
            // back to the data's price, here and in the app's price cache, for the next tests
            backend.publishPrice("100200018", new BigDecimal("5868"));
            // Waiting for the shown price makes sure the restore has landed before the test ends.
            await(() -> "5868".equals(silver.latestPriceTv.getText().toString()));
        }
    }

    @Test
    public void aFeedThatClosesItsSocketIsConnectedAgain() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        QuotationManager quotes = QuotationManager.getInstance();
        // The first connection must be up before it is closed, so the later wait sees a new one.
        await(quotes::isConnected);
        Backend backend = Backend.shared();
        backend.closePriceSockets();
        // the app answers the feed's close, and connects again after its delay
        await(() -> !quotes.isConnected());
        // Moves the main looper clock three seconds so the app's delayed reconnect runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(quotes::isConnected);
        try {
            backend.publishPrice("100200018", new BigDecimal("5811"));
            // A price reaching PriceManager after the reconnect shows the new socket delivers
            // prices.
            await(() -> new BigDecimal("5811").compareTo(PriceManager.getInstance().getPrice("100200018").getLatestPrice()) == 0);
        } finally {
            backend.publishPrice("100200018", new BigDecimal("5868"));
            await(() -> new BigDecimal("5868").compareTo(PriceManager.getInstance().getPrice("100200018").getLatestPrice()) == 0);
        }
    }

    /** The home feed's price card of silver. */
    private static ProductQuotationView silverCard(View view) {
        // Depth-first over the view tree, returning the first ProductQuotationView whose
        // commodityId is 100200018, or null if there is none.
        if (view instanceof ProductQuotationView && "100200018".equals(((ProductQuotationView) view).commodityId)) {
            return (ProductQuotationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ProductQuotationView found = silverCard(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
