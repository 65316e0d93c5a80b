/*
 * Shows the user's coupons in tabs. A ViewPager adapter builds one CouponListFragment per entry in
 * the coupon_titles string array, and a TabLayout takes its labels from getPageTitle. The activity
 * has no presenter or injection and is opened by path through ARouter.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.smart.base.utils.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.CouponListFragment;

/**
 * My coupons: the usable ones and the others, one CouponListFragment per tab.
 */
@Route(path = "/app/coupon")
public class CouponActivity extends BaseActivity {

    public static void launch() {
        ARouter.getInstance().build("/app/coupon").navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_coupon;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_coupon);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The array length sets the page count, so adding a title adds a tab; getItem passes true
        // only for position 0, and every later tab gets false.
        final String[] titles = getResources().getStringArray(R.array.coupon_titles);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed;
        // the others stay at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Tab 0 lists the usable coupons, tab 1 the used and expired ones.
                return CouponListFragment.newInstance(position == 0);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // The tabs take their text from the adapter's page titles and follow the pager's current
        // position.
        tabLayout.setupWithViewPager(viewPager);
    }
}
