/*
 * Shows two ranking pages in a ViewPager joined to a TabLayout. Page 0 is a DailyProfitFragment
 * and every other position is a WeeklyProfitFragment. The number of tabs and their labels come
 * from the profit_ranking_titles string array. initView sets a light status bar and picks the
 * layout. initData then wires the title, back button, pager and tabs, and last of all moves to the
 * page the intent asks for.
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

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

/**
 * Full profit rankings, daily and weekly, opened from the find tab on the one it was showing.
 */
public class ProfitRankingActivity extends BaseActivity {
    /**
     * 0 opens the daily ranking, 1 the weekly one.
     */
    public static final String RANK_TYPE_KEY = "rank_type";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_profit_ranking;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.profit_ranking);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        final String[] titles = getResources().getStringArray(R.array.profit_ranking_titles);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach RESUMED, while
        // the page off screen stays STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Every position other than 0 falls to the weekly page, so a third title in the
                // array would give a second weekly page.
                if (position == 0) {
                    return DailyProfitFragment.newInstance(null);
                }
                return WeeklyProfitFragment.newInstance(null);
            }

            @Override
            public int getCount() {
                // The page count follows the array, so the array and getItem must agree on how
                // many pages there are.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // With no extra this opens page 0, the daily ranking. ViewPager clamps a value outside the
        // valid range to the nearest page.
        viewPager.setCurrentItem(getIntent().getIntExtra(RANK_TYPE_KEY, 0));
    }
}
