/*
 * Checks the money records screen and the coupons screen against lists seeded in the signed-in
 * user's State before each screen opens. Both screens are ViewPagers of list fragments. list()
 * finds a page's RecyclerView through the pager fragment's tag, and the shared Ui helpers from
 * RechargeTest wait for loads, clicks and started activities.
 */
package com.smart.dntz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseRecyclerFragment;
import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.money.RechargeTest.Ui;
import com.smart.dntz.ui.activity.CouponActivity;
import com.smart.dntz.ui.activity.FlowRecordActivity;
import com.smart.dntz.ui.activity.TransactionDetailActivity;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.State;

/**
 * The recharge and withdrawal records with a record's detail, and the user's coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndCouponsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }


    @Test
    public void recordTabsListTheMoneyAndARecordOpensItsDetail() throws Exception {
        State.User user = SignedIn.user();
        // Records are seeded before the screen opens; the 100 recharge shows as +100 on the first
        // tab and the 50 withdrawal as -50 on the second.
        user.list("rechargeRecords").add(record(100, "SF70001", "支付宝"));
        user.list("withdrawRecords").add(record(50, "SF70002", "银行卡(1234)"));
        FlowRecordActivity screen = Ui.open(FlowRecordActivity::startFlowRecord, FlowRecordActivity.class);
        Ui.until(() -> texts(screen).contains("+100"));
        assertTrue(texts(screen).containsAll(List.of("充提记录", "充值", "提现", "支付宝")));

        // Clicking the first row starts TransactionDetailActivity, which is then built from that
        // intent so its texts can be read.
        Ui.clickItem(list(screen, 0), 0);
        Intent detail = Ui.next();
        TransactionDetailActivity details = Robolectric.buildActivity(TransactionDetailActivity.class, detail).setup().get();
        assertTrue(Screens.texts(details.getWindow().getDecorView()).containsAll(List.of("100", "SF70001", "支付宝")));

        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        Ui.until(() -> texts(screen).contains("-50"));
        assertTrue(texts(screen).contains("银行卡(1234)"));
    }

    @Test
    public void couponsListedByStateAndOneTakenIntoUse() throws Exception {
        State.User user = SignedIn.user();
        // The same map goes into coupons and activityCoupons, while the expired coupon is only in
        // expiredCoupons.
        Map<String, Object> coupon = coupon(501, "10元交易券", "ACTIVE");
        user.list("coupons").add(coupon);
        user.list("activityCoupons").add(coupon);
        user.list("expiredCoupons").add(coupon(502, "5元过期券", "EXPIRED"));
        CouponActivity screen = Ui.open(CouponActivity::launch, CouponActivity.class);
        Ui.until(() -> texts(screen).contains("10元交易券"));
        assertTrue(texts(screen).containsAll(List.of("我的优惠券", "可使用", "已使用/已过期", "10元", "去使用")));

        // tv_action on the first usable coupon takes it into use; activityCoupons is emptied and
        // the success toast appears.
        Ui.click(list(screen, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        Ui.until(user.list("activityCoupons")::isEmpty);
        Ui.until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        Ui.until(() -> texts(screen).contains("5元过期券"));
        Ui.until(() -> list(screen, 1).findViewHolderForAdapterPosition(0) != null);
        // An expired coupon's row hides its action button.
        assertEquals(View.GONE, list(screen, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action).getVisibility());
    }

    private static List<String> texts(FragmentActivity screen) {
        return Screens.texts(screen.getWindow().getDecorView());
    }

    /** The list of the pager's page at the position. */
    private static RecyclerView list(FragmentActivity screen, int page) {
        // The suffix test relies on page fragment tags ending in ":" plus the position; if several
        // match the last wins, and if none matches found stays null and the cast's field read
        // throws.
        Fragment[] found = new Fragment[1];
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getTag() != null && f.getTag().endsWith(":" + page)) {
                found[0] = f;
            }
        }
        return ((BaseRecyclerFragment<?, ?>) found[0]).mRecyclerView;
    }

    private static Map<String, Object> record(int amount, String sysFlow, String payFor) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("amount", new BigDecimal(amount));
        record.put("sysFlow", sysFlow);
        // A fixed epoch-millisecond time keeps the seeded row's timestamp the same on every run.
        record.put("time", 1765000000000L);
        record.put("payFor", payFor);
        return record;
    }

    private static Map<String, Object> coupon(int id, String name, String status) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("couponId", id);
        coupon.put("couponName", name);
        coupon.put("couponStatus", status);
        // Coupon 501 has face value 10; every other id gets 5.
        coupon.put("faceAmount", new BigDecimal(id == 501 ? 10 : 5));
        return coupon;
    }
}
