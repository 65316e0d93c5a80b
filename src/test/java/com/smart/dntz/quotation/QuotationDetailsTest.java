/*
 * Drives the commodity quotation screen under Robolectric. Each test builds the main activity and
 * calls a static start or launch method on QuotationDetailsActivity, picks up the intent that call
 * started with nextStarted, and builds the details activity from that intent with open. Results
 * are read from the QuotationSubFragment in fl_container and from the ChartData of the detail
 * fragment nested inside it. The shared await waits until the loaded lists reach fixed sizes: 40
 * time-share points or 24 candles. Every controller that is built is recorded in opened and torn
 * down after the test, and the chart test renders the ChartView onto the recording Strokes canvas
 * to count colours.
 */
package com.smart.dntz.quotation;

import static com.smart.dntz.quotation.QuotationListsTest.await;
import static com.smart.dntz.quotation.QuotationListsTest.click;
import static com.smart.dntz.quotation.QuotationListsTest.nextStarted;
import static com.smart.dntz.quotation.QuotationListsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.SkuAdapter;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.fragment.QuotationDetailsLandFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.smart.chart.view.ChartView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Backend;

/**
 * A commodity's quotation page (QuotationDetailsActivity) as the lists open it, and the charts
 * drawn from the stand-in's lines.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationDetailsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test in the class, so every screen built below loads from the one
        // shared Backend.
        Backend.shared().pointApp();
    }

    /**
     * Holds each controller built by main or open, in build order. JUnit makes a new instance per
     * test, so the list only ever holds the current test's screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();


    /** Stops the screens (and with them the pages' position polling). */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            // These calls follow the lifecycle down from the resumed state that setup() leaves the
            // activity in, so they must stay in this order.
            screen.pause().stop().destroy();
        }
    }

    private MainActivity main() {
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist when get() returns it.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(screen);
        return screen.get();
    }

    private QuotationSubFragment open(Intent intent) {
        ActivityController<QuotationDetailsActivity> screen = Robolectric.buildActivity(QuotationDetailsActivity.class, intent).setup();
        opened.add(screen);
        QuotationDetailsActivity details = screen.get();
        // The cast requires the details activity to host a QuotationSubFragment in fl_container.
        // The chart helper below depends on this fragment.
        return (QuotationSubFragment) details.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static BaseQuotationDetailFragment.ChartData chart(QuotationSubFragment page) {
        // The chart data sits two levels down: the page's child fragment manager holds the detail
        // fragment under fragment_quotation_details.
        return ((BaseQuotationDetailFragment) page.getChildFragmentManager().findFragmentById(R.id.fragment_quotation_details)).getChartData();
    }

    @Test
    public void commodityPageOpensOnTheContractAndSkuItWasStartedWith() throws Exception {
        // The returned activity is not needed here. It is built only so its lists load the
        // contracts and SKUs that the details page reads.
        main();
        // the main screen's lists load the commodities and their SKUs
        await(() -> ContractManager.getInstance().getContract("100200021") != null
                && SkuManager.getInstance().getSkuList("100200021", null, null).size() == 3);
        // The call does not return the intent. nextStarted polls the shadow application until the
        // start has been recorded.
        QuotationDetailsActivity.startWithPosition("100200021", 1);
        Intent intent = nextStarted();
        QuotationSubFragment page = open(intent);
        // Three SKUs and 40 time-share points must both be loaded before any assertion reads the
        // page.
        await(() -> page.skuTypeRv.getAdapter() != null && page.skuTypeRv.getAdapter().getItemCount() == 3
                && chart(page).getTLines().size() == 40);
        assertEquals("铜", ((android.widget.TextView) page.getActivity().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("100200021", page.contractCode);
        // 1 is the position passed to startWithPosition, so the strip selects the second of the
        // three SKUs.
        assertEquals(1, ((SkuAdapter) page.skuTypeRv.getAdapter()).getSelectedPosition());
        // Opened without a channel, the page shows the buy buttons and hides the trading-floor
        // link. The channel test below checks the reverse.
        assertEquals(View.VISIBLE, page.mButtonsLayout.getVisibility());
        assertEquals(View.GONE, page.mToTradingFloorTv.getVisibility());
    }

    @Test
    public void channelContractPageShowsTheChannelsQuoteAndLeadsToTheTradingFloor() throws Exception {
        // The main activity is kept because the trading-floor tap is checked against its tab bar.
        MainActivity main = main();
        QuotationDetailsActivity.launch("100200021", "ht_metal");
        QuotationSubFragment page = open(nextStarted());
        // The page waits for "68120", one of the four channel prices checked next, and for the 40
        // time-share points.
        await(() -> withText(page.mQuotationPriceInfoView, "68120") != null && chart(page).getTLines().size() == 40);
        assertTrue(Screens.texts(page.mQuotationPriceInfoView).containsAll(Arrays.asList("68120", "68300", "67750", "68170")));
        assertEquals(View.GONE, page.mButtonsLayout.getVisibility());
        assertEquals(View.VISIBLE, page.mToTradingFloorTv.getVisibility());

        // click idles the main looper after the tap, so the tab switch has run before the
        // selection is read.
        click(page.mToTradingFloorTv);
        assertTrue(main.findViewById(R.id.tab_transaction).isSelected());
    }

    @Test
    public void chartsDrawTheTimeShareLineAndTheCandlesOfTheLoadedLines() throws Exception {
        main();
        QuotationDetailsActivity.start("100200018");
        QuotationSubFragment page = open(nextStarted());
        await(() -> chart(page).getTLines().size() == 40);
        QuotationDetailsLandFragment land = new QuotationDetailsLandFragment();
        // commitNow swaps the fragment in fl_container synchronously, so land has a view before
        // loadDetails runs.
        page.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, land).commitNow();
        // Loads a different contract, 100200025, from the one the activity opened, in the
        // time-share line type.
        land.loadDetails("100200025", LineType.T_LINE);
        await(() -> land.getChartData().getTLines().size() == 40);
        ChartView chart = chartView(land.getView());
        Strokes line = draw(chart);
        // paths maps each colour to itself, so one entry means the time-share line was stroked in
        // a single colour. The next assertion checks that this colour is the one expected.
        assertEquals(1, line.paths.size());
        assertEquals(Color.parseColor("#3D7EFF"), (int) line.paths.get(Color.parseColor("#3D7EFF")));

        // The tab labelled "日K" switches the line type to DAY1. The wait then needs 24 candles
        // before the chart is drawn again.
        withText(land.getView(), "日K").performClick();
        await(() -> land.getChartData().getLineType() == LineType.DAY1 && land.getChartData().getKLines().size() == 24);
        // A null theme resolves the colour resources without theme attributes.
        int rise = land.getResources().getColor(R.color.chart_rise, null);
        int fall = land.getResources().getColor(R.color.chart_fall, null);
        Strokes candles = draw(chart);
        // Each candle body counts as one rectangle in either the rise or the fall colour, so the
        // two counts add up to 24. getOrDefault makes a colour that was never drawn count as 0.
        assertEquals(24, candles.rects.getOrDefault(rise, 0) + candles.rects.getOrDefault(fall, 0));
        assertTrue(candles.rects.get(rise) > 0 && candles.rects.get(fall) > 0);
    }

    /**
     * Searches depth-first, checking the view itself before its children in child order. Returns
     * the first ChartView found, or null if there is none.
     */
    private static ChartView chartView(View view) {
        if (view instanceof ChartView) {
            return (ChartView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ChartView found = chartView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a chart draws: paths and rectangles by colour. */
    static final class Strokes extends Canvas {
        /**
         * Used as a set of the colours seen on stroked paths. merge keeps the first value, so
         * repeated paths of one colour leave a single entry.
         */
        final Map<Integer, Integer> paths = new HashMap<>();
        /**
         * Counts drawRect calls per paint colour. For example, two rise candles and one fall
         * candle give rise→2 and fall→1.
         */
        final Map<Integer, Integer> rects = new HashMap<>();

        @Override
        public void drawPath(Path path, Paint paint) {
            // Only stroked paths count, so filled shapes drawn as paths add no colour.
            if (paint.getStyle() == Paint.Style.STROKE) {
                paths.merge(paint.getColor(), paint.getColor(), (a, b) -> a);
            }
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            // Every drawRect call counts, whatever the paint's style.
            rects.merge(paint.getColor(), 1, Integer::sum);
        }
    }

    /** Lays the chart out at 400 x 240 and draws it. */
    private static Strokes draw(View view) {
        // EXACTLY specs force 400 x 240 whatever the view's layout params are, so the chart has a
        // non-zero size to draw into.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 240);
        Strokes strokes = new Strokes();
        // The canvas has no bitmap. Strokes only records the calls that the chart's draw code
        // makes.
        view.draw(strokes);
        return strokes;
    }
}
