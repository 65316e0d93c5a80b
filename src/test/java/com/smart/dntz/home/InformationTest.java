/*
 * Exercises the information screens against the shared Backend: the news tabs of
 * InformationActivity with paging, the financial data tab and its detail, the 24-hour tab, the
 * data and event lists of one date, and the expert analysis list with its web page. Screens are
 * reached either through the app's own start method, building the activity from the intent
 * nextStarted returns, or by adding a fragment to a bare AppCompatActivity host. The h2000dp
 * qualifier keeps each list tall enough that the rows asserted on are laid out and have view
 * holders. The polling helpers come from HomeTest.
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
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseRecyclerFragment;
import com.smart.dntz.R;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.activity.InformationActivity;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;
import com.smart.dntz.ui.fragment.FinancialDataFragment;
import com.smart.dntz.ui.fragment.FinancialEventFragment;
import com.smart.dntz.ui.fragment.InformationFragment;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Backend;

/** Information: news tabs by type, the small calendar, 24-hour news, the financial calendar of a date, expert analysis. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InformationTest {
    /**
     * Same one-time backend setup as the other tests of this package.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }


    @Test
    public void newsTabsPageUntilTheLastPageAndCalendarAndHourlyTabsShowTheirData() throws Exception {
        // trade mode comes with the remote config read at the start
        await(() -> AppConfigManager.getInstance().isShowTrade());
        // startInformation only starts an intent; the activity is then built from that intent so
        // any extras it carries reach the screen.
        InformationActivity.startInformation();
        InformationActivity screen = Robolectric.buildActivity(InformationActivity.class, nextStarted()).setup().get();
        InformationFragment information = (InformationFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        ViewPager pager = information.mViewPager;
        assertEquals("国内趋势", pager.getAdapter().getPageTitle(0));

        BaseRecyclerFragment<?, ?> news = (BaseRecyclerFragment<?, ?>) page(information, 0);
        // The first page of news holds 20 items; autoLoadMore then requests the next page, and
        // reaching 25 means that page added 5.
        await(() -> news.mRecyclerView.getAdapter().getItemCount() == 20);
        news.mSmartRefresh.autoLoadMore();
        await(() -> news.mRecyclerView.getAdapter().getItemCount() == 25);
        // the stand-in said there is no next page: no more loading
        assertFalse(news.mSmartRefresh.autoLoadMore());
        // Tapping the first article must pass its address and the localized details title to the
        // web screen.
        news.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = nextStarted();
        assertEquals("https://news.invalid/gc/1.html", article.getStringExtra("url"));
        assertEquals(screen.getString(R.string.information_details), article.getStringExtra("title"));

        // Pages are created when they become current or adjacent; page() idles the looper first so
        // tab 3 exists before it is looked up.
        pager.setCurrentItem(3);
        BaseRecyclerFragment<?, ?> finData = (BaseRecyclerFragment<?, ?>) page(information, 3);
        awaitTexts(finData.mRecyclerView, "美国CPI", "非农就业");
        // Position 1 is the second row of the financial data list, whose detail is then built from
        // the started intent.
        finData.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(FinDataDetailActivity.class.getName(), detail.getComponent().getClassName());
        FinDataDetailActivity detailScreen = Robolectric.buildActivity(FinDataDetailActivity.class, detail).setup().get();
        awaitTexts(detailScreen.getWindow().getDecorView(), "非农就业", "非农业部门新增就业人数。");

        pager.setCurrentItem(4);
        // The 24-hour tab must show at least its first and third items.
        awaitTexts(page(information, 4).getView(), "24小时快讯第1条", "24小时快讯第3条");
    }

    @Test
    public void financialCalendarOfADateOpensDataDetailAndListsEvents() throws Exception {
        // A plain AppCompatActivity hosts the two fragments so they can be tested without the
        // screen that normally holds them.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FinancialDataFragment data = FinancialDataFragment.newInstance("2026-12-16");
        FinancialEventFragment events = FinancialEventFragment.newInstance("2026-12-16");
        // Both fragments are added in one commitNow, so they are attached and start loading for
        // the same date before either wait begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, data).add(android.R.id.content, events).commitNow();
        awaitTexts(events.mRecyclerView, "美国", "美联储主席讲话");
        awaitTexts(data.mRecyclerView, "美国11月CPI年率", "EIA原油库存");

        data.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(FinancialDataDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is absent, so 31 shows the tapped row's
        // id was passed on.
        assertEquals(31, detail.getIntExtra("id", 0));
        FinancialDataDetailActivity detailScreen = Robolectric.buildActivity(FinancialDataDetailActivity.class, detail).setup().get();
        awaitTexts(detailScreen.getWindow().getDecorView(), "美国11月CPI年率", "美国劳工部", "每月");
    }

    @Test
    public void expertAnalysisTapOpensTheAnalysisPage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExpertAnalysisFragment experts = new ExpertAnalysisFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, experts).commitNow();
        awaitTexts(experts.mRecyclerView, "黄金短线看涨", "白银区间震荡");
        experts.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = nextStarted();
        // The expected URL is built from the same format string the app uses, filled with the
        // second analysis's id and commodity.
        String url = String.format(UrlStore.UrlPaths.expertViewUrl, 12, "AG");
        assertEquals(url, web.getStringExtra("url"));

        AgentWebActivity page = Robolectric.buildActivity(AgentWebActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        // Confirms the web screen actually loaded the address it was given, not only received it.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Idles the main looper first so a page made current just before is committed and can be found
     * by its tag.
     */
    private static Fragment page(InformationFragment information, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        return information.getChildFragmentManager().findFragmentByTag("android:switcher:" + information.mViewPager.getId() + ":" + index);
    }
}
