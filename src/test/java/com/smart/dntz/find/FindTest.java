/*
 * Exercises the find tab and the screens it leads to: rankings, the follow-order list with its
 * sort and variety filter, a master's page, the gain square and the follow settings. Lists are
 * read through Screens.texts or adapter data and compared with the values the backend returns.
 * Intents are caught from the application's shadow, and screens are built with Robolectric. The
 * class keeps its own click, await and nextStarted because its await advances the main looper's
 * clock, which animated refresh layouts need. Tests that need an account call SignedIn.user() and
 * then set balance or fields on the returned State.User.
 */
package com.smart.dntz.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;
import com.smart.dntz.ui.activity.GainSquareActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.ProfitRankingActivity;
import com.smart.dntz.ui.adapter.GainSquareAdapter;
import com.smart.dntz.ui.adapter.MasterOrderAdapter;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import com.smart.dntz.ui.fragment.GainSquareFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.State;

/**
 * The find tab: the daily and weekly top three, the ranking pages, the follow-order list, a master's
 * page, the gain square and the follow settings.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Only points the app at the shared backend. Tests reach state through SignedIn.user() or
        // Backend.shared().
        Backend.shared().pointApp();
    }

    /** ARouter keeps the application of its first init in a static field; later tests have another one. */

    @Test
    public void findTabShowsTopThreeAndWeeklyEntryOpensMaster() throws Exception {
        // There is no @Before logout in this class, so a screen may open with a login left by an
        // earlier test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_find));
        // The same list shows the daily and then the weekly top three, so it is read again after
        // the switch.
        RecyclerView rank = main.findViewById(R.id.rv_rank);
        // first place sits in the middle column
        await(() -> Screens.texts(rank).equals(Arrays.asList("2", "稳稳的", "5310.0", "1", "金手指", "8620.5", "3", "早起的鸟", "2788.2")));

        click(main.findViewById(R.id.tv_week_profit_ranking));
        await(() -> Screens.texts(rank).containsAll(Arrays.asList("铜线行者", "银河大牛", "白银猎手")));
        // Each row gives three texts (rank, name, profit), so index 4 is the name in the second,
        // middle row.
        assertEquals("银河大牛", Screens.texts(rank).get(4));
        // Adapter position 1 is tapped and must open MasterInfoActivity for master 9001.
        click(rank.findViewHolderForAdapterPosition(1).itemView);
        Intent master = nextStarted();
        assertEquals(MasterInfoActivity.class.getName(), master.getComponent().getClassName());
        assertEquals("9001", master.getStringExtra("userId"));
    }

    @Test
    public void rankingLinkOpensDailyAndWeeklyRankingsAndRulesLinkOpensRules() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_find));
        click(main.findViewById(R.id.tv_week_profit_ranking));
        // The ranking link is clicked while weekly is selected, and its intent carries rank type
        // 1. It is kept so the ranking page can be built from it below.
        click(main.findViewById(R.id.tv_check_ranking));
        Intent ranking = nextStarted();
        assertEquals(1, ranking.getIntExtra(ProfitRankingActivity.RANK_TYPE_KEY, -1));
        click(main.findViewById(R.id.tv_buy_rules));
        // The rules link opens a web page at exactly ruleCallUrl.
        assertEquals(UrlStore.UrlPaths.ruleCallUrl, nextStarted().getStringExtra("url"));

        ProfitRankingActivity page = Robolectric.buildActivity(ProfitRankingActivity.class, ranking).setup().get();
        ViewPager pager = page.findViewById(R.id.view_pager);
        // The weekly page is awaited through the pager's texts. Its list is then taken from
        // WeeklyProfitFragment to check a single row.
        await(() -> Screens.texts(pager).containsAll(Arrays.asList("1", "银河大牛", "4", "慢就是快")));
        RecyclerView weekly = fragment(page, WeeklyProfitFragment.class).mRecyclerView;
        // Index 1 is the first row's name, which follows its rank. Tapping that row must open
        // master 9002.
        assertEquals("银河大牛", Screens.texts(weekly).get(1));
        click(weekly.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("9002", nextStarted().getStringExtra("userId"));

        // Tapping the first tab moves the pager to page 0, whose daily names are then awaited
        // along with the page change.
        click(((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(0).view);
        await(() -> pager.getCurrentItem() == 0 && Screens.texts(pager).containsAll(Arrays.asList("金手指", "小试牛刀")));
    }

    @Test
    public void followOrdersLoadSortFilterAndFollowOpensPlaceOrderInFollowMode() throws Exception {
        State.User user = SignedIn.user();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.tab_find));
        // The follow list lives inside the find tab's fragment, tagged TAB_FIND, in its child
        // container fl_container.
        FollowOrderFragment follow = (FollowOrderFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_FIND)
                .getChildFragmentManager().findFragmentById(R.id.fl_container);
        // by floating profit first
        await(() -> tradeIds(follow).equals(Arrays.asList("F102", "F101", "F104", "F103")));
        // the list's load state reaches the tab, which reports its load time once ranking and list are in
        await(() -> new ArrayList<>(user.list("events")).stream().anyMatch(e -> "find_jzdg".equals(e.get("name"))));

        // Sorting by win streak reloads the list. The expected ids are the backend's order for
        // that sort.
        click(main.findViewById(R.id.rb_sort_wins));
        await(() -> tradeIds(follow).equals(Arrays.asList("F101", "F103", "F102", "F104")));
        // the refresh layout takes the next refresh once its last one has settled
        await(() -> follow.mSmartRefresh.getState() == RefreshState.None);

        // The variety filter opens a PopupWindow. Its list is read from the latest popup the
        // application shadow recorded.
        click(main.findViewById(R.id.rl_variety));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView varieties = popup.getContentView().findViewById(R.id.rv_list);
        await(() -> Screens.texts(varieties).equals(Arrays.asList("全部", "白银", "铜", "原油")));
        // Position 2 is the third of the four entries. Choosing it must keep only F103 and F102,
        // set the variety label and close the popup.
        click(varieties.findViewHolderForAdapterPosition(2).itemView);
        await(() -> tradeIds(follow).equals(Arrays.asList("F103", "F102")));
        assertEquals("铜", ((TextView) main.findViewById(R.id.tv_variety)).getText().toString());
        assertFalse(popup.isShowing());

        // back on the tab within two minutes of the last refresh the list stays (the app reads the
        // wall clock, so the reload after two minutes can't be reached here)
        long refreshed = follow.getLastRefreshTime();
        // A positive time proves that a refresh was recorded. Pause and resume stand for leaving
        // and returning, and after two seconds of looper time the timestamp must be unchanged.
        assertTrue(refreshed > 0);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(refreshed, follow.getLastRefreshTime());

        RecyclerView list = follow.mRecyclerView;
        // After filtering, the first row is F103. Its buy button must route to PlaceOrderDialog
        // with parameters for follow mode.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_buy_tv));
        Intent intent = nextStarted();
        assertEquals(PlaceOrderDialog.class.getName(), intent.getComponent().getClassName());
        CreateOrderDialogParams params = (CreateOrderDialogParams) intent.getSerializableExtra(PlaceOrderDialog.EXTRA_ORDER_PARAMS);
        assertEquals(CreateOrderDialogParams.Option.FOLLOW_ORDER, params.getOption());
        assertEquals("F103", params.getFollowTradeId());
        // The sku id must be the one the backend's data gives for F103.
        assertEquals("100200021-2", params.getSkuId());

        // the dialog in follow mode places the follow order: a position of that order on the backend
        user.balance = new java.math.BigDecimal("1000");
        // Funds and the real-name flag are set before the dialog is built, so what it loads
        // already includes them.
        user.fields.put("hasRealName", true);
        PlaceOrderDialog dialog = Robolectric.buildActivity(PlaceOrderDialog.class, intent).setup().get();
        // Idling lets the dialog's startup requests answer before PlaceOrderTest.placeOrder works
        // its controls.
        shadowOf(Looper.getMainLooper()).idle();
        com.smart.dntz.trade.PlaceOrderTest.placeOrder(dialog);
        await(() -> !user.list("positions").isEmpty());
        // The new position carries the followed trade's id, which ties it to F103.
        assertEquals("F103", user.list("positions").get(0).get("followTradeId"));
    }

    @Test
    public void followingAnOrderOfTwoOrdersTwo() throws Exception {
        State.User user = SignedIn.user();
        user.balance = new java.math.BigDecimal("1000");
        // Set before any screen loads, as in the previous test, so that placing the order can
        // proceed.
        user.fields.put("hasRealName", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_find));
        FollowOrderFragment follow = (FollowOrderFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_FIND)
                .getChildFragmentManager().findFragmentById(R.id.fl_container);
        // by win streak, the first order is F101, of two (the refresh layout takes the sort's
        // refresh once the first load's has settled)
        await(() -> !tradeIds(follow).isEmpty() && follow.mSmartRefresh.getState() == RefreshState.None);
        click(main.findViewById(R.id.rb_sort_wins));
        // Only the head of the list is checked: after sorting by wins it must be F101.
        await(() -> !tradeIds(follow).isEmpty() && tradeIds(follow).get(0).equals("F101"));
        // the list lays out its rows on the next frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 0 holds F101. Following it must create a position whose num is 2, a value the test
        // never types.
        click(follow.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_buy_tv));
        PlaceOrderDialog dialog = Robolectric.buildActivity(PlaceOrderDialog.class, nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.smart.dntz.trade.PlaceOrderTest.placeOrder(dialog);
        await(() -> !user.list("positions").isEmpty());
        assertEquals(2, user.list("positions").get(0).get("num"));
    }

    @Test
    public void masterPageShowsHeaderAndTheMastersOrders() throws Exception {
        // Launched without signing in first. The header values are matched as displayed, including
        // the percent signs.
        MasterInfoActivity.launch("9001");
        MasterInfoActivity page = Robolectric.buildActivity(MasterInfoActivity.class, nextStarted()).setup().get();
        View root = page.getWindow().getDecorView();
        await(() -> Screens.texts(root).containsAll(Arrays.asList("银河大牛", "87%", "76%", "9")));
        RecyclerView orders = root.findViewById(R.id.recycler_view);
        // Exactly two orders of master 9001 are expected. The row texts include the direction, the
        // variety, the price and the buy button.
        assertEquals(2, orders.getAdapter().getItemCount());
        assertTrue(Screens.texts(orders).containsAll(Arrays.asList("买涨", "白银", "5630", "去购买")));
    }

    @Test
    public void gainSquarePagesTenAtATime() throws Exception {
        GainSquareActivity.startGainSquare();
        GainSquareActivity page = Robolectric.buildActivity(GainSquareActivity.class, nextStarted()).setup().get();
        GainSquareFragment fragment = fragment(page, GainSquareFragment.class);
        RecyclerView list = fragment.mRecyclerView;
        // The first load must give 10 items. One autoLoadMore then adds 2, so index 11 is the
        // twelfth and last item.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(Screens.texts(list).containsAll(Arrays.asList("阿福", "盈利 120 元")));
        fragment.mSmartRefresh.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("七七", ((GainSquareAdapter) list.getAdapter()).getItem(11).getNickname());
    }

    @Test
    public void followSettingsLoadAndSwitchesReachTheBackend() throws Exception {
        State.User user = SignedIn.user();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FollowOrderSettingActivity.start(host);
        // A plain activity launches the settings page, and the routed intent is built into it.
        FollowOrderSettingActivity page = Robolectric.buildActivity(FollowOrderSettingActivity.class, nextStarted()).setup().get();
        SwitchCompat follow = page.findViewById(R.id.switch_allow_other_order_follow);
        SwitchCompat push = page.findViewById(R.id.switch_receive_and_buy_push);
        // The follow switch must come up on after the load, and the push switch off. The wait
        // ensures the load is done before any tap.
        await(follow::isChecked);
        assertFalse(push.isChecked());

        click(push);
        // Each tap sends the switch's new state. The settings map is fetched once and then polled,
        // so the backend must update that same map.
        click(follow);
        Map<?, ?> settings = (Map<?, ?>) user.fields.get("followSettings");
        await(() -> Boolean.TRUE.equals(settings.get("followPushStatus")) && Boolean.FALSE.equals(settings.get("followStatus")));
    }

    @Test
    public void signedOutFollowOpensLoginAndUnknownMasterShowsTheBackendsMessage() throws Exception {
        // Without a @Before logout in this class, this test ends any leftover login itself.
        UserManager.getInstance().logout();
        MasterInfoActivity.launch("9001");
        MasterInfoActivity page = Robolectric.buildActivity(MasterInfoActivity.class, nextStarted()).setup().get();
        RecyclerView orders = page.findViewById(R.id.recycler_view);
        // Rows appear once the orders load. Tapping buy while signed out must route to
        // LoginActivity.
        await(() -> orders.findViewHolderForAdapterPosition(0) != null);
        click(orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_buy_tv));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // For id 404, the backend's error message must be shown as a toast, and the header
        // nickname must stay empty.
        MasterInfoActivity.launch("404");
        MasterInfoActivity unknown = Robolectric.buildActivity(MasterInfoActivity.class, nextStarted()).setup().get();
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) unknown.findViewById(R.id.tv_nick_name)).getText().toString());
    }

    @Test
    public void aSwitchTheBackendRefusesTurnsBack() throws Exception {
        State.User user = SignedIn.user();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FollowOrderSettingActivity.start(host);
        FollowOrderSettingActivity page = Robolectric.buildActivity(FollowOrderSettingActivity.class, nextStarted()).setup().get();
        SwitchCompat follow = page.findViewById(R.id.switch_allow_other_order_follow);
        await(follow::isChecked);

        // Only the backend session is ended, so the next settings request fails while the app
        // still holds its token.
        Backend.shared().state.logout(UserManager.getInstance().getToken(false));
        // The switch turns off on the tap itself, then must turn back on when the request is
        // refused. The backend keeps followStatus true.
        follow.performClick();
        assertFalse(follow.isChecked());
        await(follow::isChecked);
        assertEquals(true, ((Map<?, ?>) user.fields.get("followSettings")).get("followStatus"));
    }

    /** A tap; ButterKnife's click listeners take the next one only after the main looper ran. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first fragment of the requested type among the activity's top-level
        // fragments; child fragments are not searched. It throws AssertionError when none matches.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> tradeIds(FollowOrderFragment fragment) {
        List<String> ids = new ArrayList<>();
        // Reads the adapter's data instead of the rows on screen, so order and filtering are
        // checked even for rows not yet laid out.
        for (FollowOrderBean bean : ((MasterOrderAdapter) fragment.mRecyclerView.getAdapter()).getData()) {
            ids.add(bean.getTradeId());
        }
        return ids;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Allows up to ten seconds, twice LoginTest's limit. Unlike idle(), idleFor moves the
        // looper clock 50 ms each round, so delayed posts and animations run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // the refresh layout's animations run on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Same capture as LoginTest.nextStarted, but through this class's await, so the looper
        // clock advances while it waits.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
