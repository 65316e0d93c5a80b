/*
 * Shows the recharge and withdrawal record screen as tabbed pages: a ViewPager fed by
 * FlowRecordPagerAdapter, with a MagicIndicator tab strip kept in step with it. initData reads the
 * tab titles from a string array resource, and both the pager adapter and the tab navigator use
 * that one list for their counts and labels. The activity passes itself to the pager adapter as
 * its listener, and its createFragment maps a page index to a fragment. Tapping a tab moves the
 * pager, and ViewPagerHelper carries pager swipes back to the tab strip.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.widget.magicindicator.TabIndicatorFactory;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.FlowRecordPagerAdapter;
import com.smart.dntz.ui.fragment.FlowRecordFragment;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.alibaba.android.arouter.facade.annotation.Route;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * @Description 资金流向
 */
@Route(path = "/account/capital/record", extras = 1)
public class FlowRecordActivity extends BaseActivity implements FlowRecordPagerAdapter.ChannelClickListener {
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Shared by the pager adapter and the navigator adapter, so the number of tabs and the number
     * of pages both follow the length of R.array.flow_record_titles.
     */
    private List<String> titles;

    /**
     * 跳转资金流向模块
     */
    public static void startFlowRecord() {
        // Navigates by route path only, with no extras, because the screen needs no input.
        ARouter.getInstance().build("/account/capital/record").navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this, true);
        return R.layout.activity_flow_record;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(getString(R.string.recharge_withdrawal_record));
        // Arrays.asList gives a fixed-size list backed by the resource array, which is enough here
        // since the titles are only read.
        titles = Arrays.asList(getResources().getStringArray(R.array.flow_record_titles));
        // Passing this as the listener lets the pager adapter obtain each page's fragment from
        // createFragment.
        FlowRecordPagerAdapter pagerAdapter = new FlowRecordPagerAdapter(getSupportFragmentManager(), this, titles);
        mViewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Uses the same title list as the pager, so tab count equals page count.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is 32dp wide and 3dp tall, in color FF5828, with a 3dp Y offset.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                indicator.setLineWidth(DimensionUtils.dp(32.0F));
                indicator.setLineHeight(DimensionUtils.dp(3.0F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab shows the title at its index. A tap sends the pager to that same index.
                SimplePagerTitleView titleView = TabIndicatorFactory.create(context, titles.get(index));
                titleView.setOnClickListener(view -> selectPage(index, view));
                return titleView;
            }

            private void selectPage(int index, View view) {
                mViewPager.setCurrentItem(index);
            }
        });
        // Adjust mode spreads the tabs across the full navigator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to pager scroll and selection events, so swiping moves the
        // underline.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }

    @Override
    public Fragment createFragment(int index) {
        Fragment fragment;
        switch (index) {
            case 0:
                fragment = FlowRecordFragment.newInstance("type_recharge");
                break;
            case 1:
                fragment = FlowRecordFragment.newInstance("type_withdraw");
                break;
            default:
                fragment = new HourlyDataFragment();
                break;
        }
        return fragment;
    }
}
