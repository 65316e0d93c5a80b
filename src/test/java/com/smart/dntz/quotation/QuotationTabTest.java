/*
 * Tests the main screen's quotation tab. main() builds MainActivity and records its controller for
 * teardown. openTab taps the tab and waits until both the contract list and the SKU strip hold
 * three items. tradingUser signs a user in and sets hasRealName in that user's fields. The
 * ordering tests check the extras of the PlaceOrderDialog intent. The market-closed test changes
 * the shared Backend's marketClosed array and the status held by MarketStatusManager, and restores
 * both in finally so later tests see the commodity open.
 */
package com.smart.dntz.quotation;

import static com.smart.dntz.quotation.QuotationListsTest.await;
import static com.smart.dntz.quotation.QuotationListsTest.click;
import static com.smart.dntz.quotation.QuotationListsTest.nextStarted;
import static com.smart.dntz.quotation.QuotationListsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.adapter.SkuAdapter;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.fragment.NewQuotationWebFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.widge.QuotationProductView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Backend;
import standin.State;

/**
 * The quotation tab of the main screen: contract and SKU strips, price info, the chart, the SKU
 * page, ordering through the market-status gate, and the positions' close button.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationTabTest {
    /**
     * Every main controller a test builds, destroyed by closeScreens after the test.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test in the class, pointing the screens built below at the shared
        // Backend.
        Backend.shared().pointApp();
    }


    /** Stops the screens (and with them the tab's position polling). */
    @After
    public void closeScreens() {
        for (ActivityController<MainActivity> screen : opened) {
            // Goes from resumed down to destroyed, the order the controller's lifecycle calls
            // require.
            screen.pause().stop().destroy();
        }
    }

    private MainActivity main() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(screen);
        return screen.get();
    }

    private static QuotationSubFragment openTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tab_quotation).performClick();
        // The fragment is looked up by its tab tag right after the tap. The wait below then gives
        // its data time to load.
        QuotationSubFragment tab = (QuotationSubFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_QUOTATION);
        await(() -> tab.recyclerView.getAdapter().getItemCount() == 3 && tab.skuTypeRv.getAdapter() != null
                && tab.skuTypeRv.getAdapter().getItemCount() == 3);
        return tab;
    }

    private static BaseQuotationDetailFragment.ChartData chart(QuotationSubFragment tab) {
        // Reaches the chart through the tab's child fragment manager, where the detail fragment is
        // registered under fragment_quotation_details.
        return ((BaseQuotationDetailFragment) tab.getChildFragmentManager().findFragmentById(R.id.fragment_quotation_details)).getChartData();
    }

    private static SkuAdapter skus(QuotationSubFragment tab) {
        return (SkuAdapter) tab.skuTypeRv.getAdapter();
    }

    private static State.User tradingUser() throws Exception {
        // The returned user is changed in place, so hasRealName is true on the user that the later
        // requests are answered for.
        State.User user = SignedIn.user();
        user.fields.put("hasRealName", true);
        return user;
    }

    @Test
    public void tabShowsContractsSkusPriceInfoChartAndSkuPageOfTheChosenContract() throws Exception {
        QuotationSubFragment tab = openTab(main());
        // Waits for 40 time-share points and for "5880" in the price info before the texts are
        // read.
        await(() -> chart(tab).getTLines().size() == 40 && withText(tab.mQuotationPriceInfoView, "5880") != null);
        List<String> texts = Screens.texts(tab.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("现货白银", "5868", "+0.82%", "现货铜", "67890", "-0.38%",
                "5826", "5880", "5801", "5820", "分时", "5分", "日K", "买涨", "买跌", "挂单")));
        // The tab opens on the first contract with its SKU at position 2 selected.
        assertEquals(2, skus(tab).getSelectedPosition());
        // Index 39 is the last of the 40 points, and its price matches the 5868 shown in the list.
        assertEquals(5868, chart(tab).getTLines().get(39).getPrice().intValue());
        assertEquals("62", FollowRateManager.getInstance().getFollowRate("100200018").getUpPercent());

        // a SKU's trade facts open below the chart
        click(tab.skuTypeRv.findViewHolderForAdapterPosition(2).itemView);
        NewQuotationWebFragment page = (NewQuotationWebFragment) tab.getChildFragmentManager().findFragmentByTag("NewQuotationWebFragment");
        WebView web = page.webView;
        assertEquals(String.format(UrlStore.UrlPaths.tradeInfoUrl, "100200018-3"), shadowOf(web).getLastLoadedUrl());

        // The "5分" tab switches the chart to MIN5, and the wait needs 24 candles.
        withText(tab.getView(), "5分").performClick();
        await(() -> chart(tab).getLineType() == LineType.MIN5 && chart(tab).getKLines().size() == 24);

        ((View) withText(tab.recyclerView, "现货铜").getParent()).performClick();
        // After switching to the other contract, the price info and the first candle change. The
        // next assertions show that the SKU strip is reloaded and the MIN5 line type stays.
        await(() -> withText(tab.mQuotationPriceInfoView, "68320") != null
                && chart(tab).getKLines().get(0).getOpen().intValue() == 68150);
        assertEquals("铜1kg", skus(tab).getItem(0).getShopName());
        assertEquals(LineType.MIN5, chart(tab).getLineType());
    }

    @Test
    public void buyRiseBuyFallAndPendingOrderOpenThePlaceOrderDialogWhenTheMarketIsOpen() throws Exception {
        // Logging out first makes the first tap open LoginActivity instead of the order dialog.
        UserManager.getInstance().logout();
        MainActivity main = main();
        QuotationSubFragment tab = openTab(main);
        click(tab.getView().findViewById(R.id.rl_buy_rise));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The user signs in after the tab is open. The same tab then opens the dialog without
        // being rebuilt.
        tradingUser();
        // Each row holds the view id to tap, the expected option, and the expected open direction:
        // 1 for rise and the pending order, 2 for fall.
        Object[][] buttons = {{R.id.rl_buy_rise, CreateOrderDialogParams.Option.CREATE_ORDER, 1},
                {R.id.rl_buy_fall, CreateOrderDialogParams.Option.CREATE_ORDER, 2},
                {R.id.tv_pending_order, CreateOrderDialogParams.Option.HANG_ORDER, 1}};
        for (Object[] button : buttons) {
            click(tab.getView().findViewById((Integer) button[0]));
            // Each tap starts a fresh PlaceOrderDialog intent. The helper waits for it on the main
            // activity, with 10000 passed as the limit.
            Intent order = Screens.awaitNextActivity(main, 10000);
            assertEquals(PlaceOrderDialog.class.getName(), order.getComponent().getClassName());
            CreateOrderDialogParams params = (CreateOrderDialogParams) order.getSerializableExtra(PlaceOrderDialog.EXTRA_ORDER_PARAMS);
            assertEquals("100200018", params.getCommodityId());
            // The SKU id is the one at the tab's default position 2.
            assertEquals("100200018-3", params.getSkuId());
            assertEquals(button[1], params.getOption());
            assertEquals(button[2], params.getOpenDirector());
        }
    }

    @Test
    public void buyingWhileTheMarketIsClosedShowsTheClosedDialogAndMarksTheCommodityClosed() throws Exception {
        Backend backend = Backend.shared();
        JsonPrimitive silver = new JsonPrimitive("100200018");
        // 100200018 is added to the Backend's closed list before the main screen is built, so the
        // first status load already marks it closed.
        backend.data.getAsJsonArray("marketClosed").add(silver);
        try {
            tradingUser();
            MainActivity main = main();
            View homeList = main.findViewById(R.id.expand_quo_list);
            // Waits for the home list to show the commodity's price, so its cell exists when the
            // status is checked.
            await(() -> withText(homeList, "5868") != null);
            QuotationSubFragment tab = openTab(main);
            click(tab.getView().findViewById(R.id.rl_buy_rise));
            // With the market closed, the tap shows a ConfirmCancelDialog instead of starting an
            // activity, as the null check below confirms.
            await(() -> main.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
            AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog")).getDialog();
            assertTrue(Screens.texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("已休市", "当前为休市时间，请在交易时间内下单", "知道了", "交易时间")));
            assertNull(shadowOf(main).getNextStartedActivity());

            // the status reaches the home list's cell of the commodity (MarketStatusEvent)
            ViewParent cell = withText(homeList, "5868").getParent();
            // Walks up from the price text to the enclosing QuotationProductView cell.
            while (!(cell instanceof QuotationProductView)) {
                cell = cell.getParent();
            }
            assertEquals(View.VISIBLE, ((QuotationProductView) cell).noTradeIv.getVisibility());

            // The negative button opens the trading rules in AgentWebActivity, with investRuleUrl
            // passed under "url".
            click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            Intent rule = nextStarted();
            assertEquals(AgentWebActivity.class.getName(), rule.getComponent().getClassName());
            assertEquals(UrlStore.UrlPaths.investRuleUrl, rule.getStringExtra("url"));
        } finally {
            // Removes the element equal to the added primitive, restoring the Backend's data.
            backend.data.getAsJsonArray("marketClosed").remove(silver);
            MarketStatusBean open = new Gson().fromJson("{\"commodityId\":\"100200018\",\"inTradeTime\":true}", MarketStatusBean.class);
            // Pushing an in-trade status straight into the manager reopens the commodity for later
            // tests without waiting for a reload.
            MarketStatusManager.getInstance().updateStatuses(Collections.singletonList(open));
        }
    }

    @Test
    public void polledPositionsShowTheCloseButtonOnTheCommodityAPositionOpensAndItClosesThem() throws Exception {
        State.User user = tradingUser();
        Map<String, Object> position = new HashMap<>();
        position.put("holdPositionId", "p1");
        position.put("commodityId", "100200025");
        position.put("skuId", "100200025-1");
        position.put("openDirector", 1);
        position.put("num", 1);
        position.put("shopName", "原油1桶");
        position.put("holdPositionPrice", new BigDecimal("516.20"));
        position.put("overNight", false);
        // The position goes into the user's list before the screen exists, so the tab's position
        // polling finds it from the start.
        user.list("positions").add(position);

        MainActivity main = main();
        // Round-tripping the map through Gson JSON builds a HoldPositionBean with the same fields.
        HoldPositionBean held = new Gson().fromJson(new Gson().toJson(position), HoldPositionBean.class);
        // Switching tabs with the held position opens the quotation tab on 100200025, its
        // commodity.
        MainActivity.switchToTab(MainActivity.TAB_QUOTATION, held);
        QuotationSubFragment tab = (QuotationSubFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_QUOTATION);
        await(() -> tab.mAdsorptionBtn.getVisibility() == View.VISIBLE && tab.skuTypeRv.getAdapter() != null);
        // The count in brackets equals the number of positions held on this commodity, here 1.
        assertEquals("一键平仓(1)", tab.mAdsorptionBtn.getText().toString());
        assertEquals("100200025", tab.contractCode);
        assertEquals("原油1桶", skus(tab).getItem(0).getShopName());

        click(tab.mAdsorptionBtn);
        // Tapping the button shows a CancelOrderDialog, and its positive button confirms the
        // close.
        AlertDialog confirm = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CancelOrderDialog")).getDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The button hides once the positions are gone, and the Backend's list is emptied by the
        // close.
        await(() -> tab.mAdsorptionBtn.getVisibility() == View.GONE);
        assertTrue(user.list("positions").isEmpty());
    }
}
