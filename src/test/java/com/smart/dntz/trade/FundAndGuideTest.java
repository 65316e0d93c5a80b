package com.smart.dntz.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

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
        Robolectric.buildActivity(MainActivity.class).setup();
        // the main screen loads the commodities and their SKUs the guide lists
        TradeTabTest.await(() -> ContractManager.getInstance().getContractList().size() == 3
                && SkuManager.getInstance().getSkuList("100200018", null, null).size() == 3);
        assertTrue(TradeGuideActivity.shouldShowGuide());

        TradeGuideActivity.start(RuntimeEnvironment.getApplication());
        Intent intent = TradeTabTest.started();
        TradeGuideActivity guide = Robolectric.buildActivity(TradeGuideActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.cl_step1).getVisibility());
        assertEquals(3, ((RecyclerView) guide.findViewById(R.id.rv_commodity)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) guide.findViewById(R.id.rv_order_type)).getAdapter().getItemCount());

        guide.findViewById(R.id.tv_step1_next).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.cl_step2).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.cl_step1).getVisibility());
        guide.findViewById(R.id.tv_step2_next).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.cl_step3).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.tv_skip).getVisibility());
        assertFalse(guide.isFinishing());

        guide.findViewById(R.id.tv_step3_finish).performClick();
        assertTrue(guide.isFinishing());
        assertFalse(TradeGuideActivity.shouldShowGuide());
    }
}
