/*
 * Shows news and financial data as swipeable tabs. Whether trade display is on picks both the tab
 * titles (one of two string arrays) and the pages. FlowRecordPagerAdapter calls createFragment for
 * each position. A CommonNavigator draws the tabs on the MagicIndicator, and ViewPagerHelper keeps
 * the indicator and ViewPager in step. The titles and the pages come from the same flag, but
 * initData and createFragment each read it separately.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.ui.adapter.FlowRecordPagerAdapter;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.widget.magicindicator.TabIndicatorFactory;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 全球资讯及金融数据Fragment
 */
public class InformationFragment extends BaseFragment implements FlowRecordPagerAdapter.ChannelClickListener {

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Set once in initData; the tab navigator and the pager adapter both read from this list.
     */
    private List<String> titles;

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information, container, false);
    }

    /**
     * Left empty: this fragment has no presenter and needs no injection.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 固定标签名
        final String[] tabTitles = AppConfigManager.getInstance().isShowTrade() ? getResources().getStringArray(R.array.trade_information_titles) : getResources().getStringArray(R.array.close_trade_information_titles);
        // Arrays.asList gives a fixed-size list backed by the resource array.
        titles = Arrays.asList(tabTitles);
        FlowRecordPagerAdapter adapter = new FlowRecordPagerAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count equals the title count, which matches the page list given to the
                // pager adapter.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline use the fixed 32 dp width set below instead of
                // the tab's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                indicator.setLineWidth(DimensionUtils.dp(32));
                indicator.setLineHeight(DimensionUtils.dp(3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView pagerTitleView = TabIndicatorFactory.create(context, titles.get(index));
                // Each tab captures its own index, so a tap jumps the pager straight to that page.
                pagerTitleView.setOnClickListener(v -> selectItem(index, v));
                return pagerTitleView;
            }

            private void selectItem(int position, View v) {
                mViewPager.setCurrentItem(position);
            }
        });
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);

        mMagicIndicator.setNavigator(commonNavigator);
        // Pager swipes and page selections are passed to the indicator, so the underline follows
        // swipes as well as tab taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public Fragment createFragment(int position) {
        // Trade mode maps positions 0 to 3 to four specific pages; any higher position falls
        // through to default.
        if (AppConfigManager.getInstance().isShowTrade()) {
            switch (position) {
                case 0:
                    //国内趋势
                    return NewsFragment.newInstance(NewsType.GC);
                case 1:
                    //商情行情
                    return NewsFragment.newInstance(NewsType.FUT);
                case 2:
                    //全球资讯
                    return NewsFragment.newInstance(NewsType.GLOBAL);
                case 3:
                    // 金融数据
                    return new FinDataFragment();
                // Covers every position from 4 up.
                default:
                    // 24小时
                    return new HourlyDataFragment();
            }
        } else {
            // Non-trade mode shows only NewsFragment pages, one news type per position.
            switch (position) {
                case 0:
                    // 网络热点
                    return NewsFragment.newInstance(NewsType.NETWORK);
                case 1:
                    //商业资讯
                    return NewsFragment.newInstance(NewsType.BIZ);
                case 2:
                    // 通信
                    return NewsFragment.newInstance(NewsType.COMMNICATION);
                case 3:
                    //科技
                    return NewsFragment.newInstance(NewsType.TECH);
                // Any position past 3 repeats the news type used at position 0.
                default:
                    // 网络热点
                    return NewsFragment.newInstance(NewsType.NETWORK);
            }
        }
    }
}
