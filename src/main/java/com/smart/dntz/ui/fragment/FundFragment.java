/*
 * Shows a tabbed set of order record pages. Titles from the mine_fund_titles array size both the
 * FlowRecordPagerAdapter and the MagicIndicator navigator, and createFragment supplies each page
 * by position. Tapping a title moves the pager, while ViewPagerHelper keeps the indicator
 * following swipes.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.DimensionUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.FlowRecordPagerAdapter;
import com.smart.dntz.widge.UserFundView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FundFragment extends BaseFragment implements FlowRecordPagerAdapter.ChannelClickListener {

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.view_user_fund)
    public UserFundView mUserFundView;

    private List<String> titles;

    /**
     * Nothing is injected, because no component is built for this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fund, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One title list drives both the page count and the tab count, so the two stay equal.
        titles = Arrays.asList(getResources().getStringArray(R.array.mine_fund_titles));
        FlowRecordPagerAdapter adapter = new FlowRecordPagerAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 36dp-tall bar with 4dp rounded corners acts as a filled pill behind the
                // selected title rather than as an underline.
                indicator.setLineHeight(DimensionUtils.dp(36));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // ClipPagerTitleView draws the title in grey and recolours white the part the
                // indicator covers, so the selected label reads white on the accent pill.
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextColor(getResources().getColor(R.color.color_666666));
                titleView.setClipColor(Color.WHITE);
                titleView.setTextSize(UIUtil.dip2px(context, 12.0));

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        // Adjust mode spreads the tabs evenly over the navigator's width instead of sizing them to
        // their text.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new TradeOrderRecordFragment();
            case 1:
                return new HangOrderRecordFragment();
            default:
                // Every position past 1 gets a FastTradeFragment, such as position 2 in a
                // three-entry title list, so no position yields null.
                return new FastTradeFragment();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
