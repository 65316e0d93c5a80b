/*
 * Drives the trade guide activity through its three steps under Robolectric once the main screen
 * has loaded the commodity list and its SKUs. It then checks that finishing the guide clears the
 * flag that asks for it. TradeTabTest.await polls while idling the main looper, and
 * TradeTabTest.started picks up the intent the app launched. The local tap helper idles the looper
 * after each click so the next tap is accepted.
 */
package com.smart.dntz.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.ui.activity.TradeGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * The three-step trade guide. (FundFragment, its UserFundView and FastTradeFragment have no host
 * the app shows; a flow record's TransactionDetailActivity runs in RecordsAndCouponsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class FundAndGuideTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }

    @Test
    public void guideWalksThreeStepsWithTheCommoditiesAndIsNotShownAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen loads the commodities and their SKUs the guide lists
        TradeTabTest.await(() -> ContractManager.getInstance().getContractList().size() == 3
                && SkuManager.getInstance().getSkuList("100200018", null, null).size() == 3);
        // Must be true on entry, since the last assertion expects the finish tap to turn it false.
        assertTrue(TradeGuideActivity.shouldShowGuide());

        TradeGuideActivity.start(main);
        // Robolectric records started activities but does not launch them, so the guide is built
        // by hand from the recorded intent.
        Intent intent = TradeTabTest.started();
        TradeGuideActivity guide = Robolectric.buildActivity(TradeGuideActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.cl_step1).getVisibility());
        // Each list has three rows, matching the three contracts and three SKUs awaited above.
        assertEquals(3, ((RecyclerView) guide.findViewById(R.id.rv_commodity)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) guide.findViewById(R.id.rv_order_type)).getAdapter().getItemCount());

        tap(guide.findViewById(R.id.tv_step1_next));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.cl_step2).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.cl_step1).getVisibility());
        tap(guide.findViewById(R.id.tv_step2_next));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.cl_step3).getVisibility());
        // On the last step the skip link is hidden, and the activity keeps running until the
        // finish tap.
        assertEquals(View.GONE, guide.findViewById(R.id.tv_skip).getVisibility());
        assertFalse(guide.isFinishing());

        tap(guide.findViewById(R.id.tv_step3_finish));
        assertTrue(guide.isFinishing());
        assertFalse(TradeGuideActivity.shouldShowGuide());
    }

    /** A tap, then the main-looper work it posts (ButterKnife lets the next tap through only after it). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
