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

import c.e0_2;
import c.g0_2;

import cn.smart.base.utils.DimensionUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.ui.adapter.FlowRecordPagerAdapter;
import com.smart.dntz.widge.UserFundView;

import e5.c_2;
import e5.d_2;

import f5.b_2;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Has no presenter and injects nothing, so setupFragmentComponent stays empty.
 */
public class FundFragment extends BaseFragment implements FlowRecordPagerAdapter.ChannelClickListener {

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.view_user_fund)
    public UserFundView mUserFundView;

    private List<String> titles;

    @Override
    public void setupFragmentComponent(@e0_2 AppComponent appComponent) {
    }

    @Override
    public View initView(@e0_2 LayoutInflater inflater, @g0_2 ViewGroup container, @g0_2 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fund, container, false);
    }

    @Override
    public void initData(@g0_2 Bundle savedInstanceState) {
        // Tab order follows this array and must match the positions in createPageFragment.
        titles = Arrays.asList(getResources().getStringArray(R.array.mine_fund_titles));
        FlowRecordPagerAdapter adapter = new FlowRecordPagerAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new e5.a_2() {
            @Override
            public int a() {
                return titles.size();
            }

            @Override
            public c_2 b(Context context) {
                b_2 indicator = new b_2(context);
                indicator.setLineHeight(DimensionUtils.dp(36));
                indicator.setRoundRadius(c5.b_2.a(context, 4.0));
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                return indicator;
            }

            @Override
            public d_2 c(final Context context, final int index) {
                h5.a_2 titleView = new h5.a_2(context);
                titleView.setText(titles.get(index));
                titleView.setTextColor(getResources().getColor(R.color.color_666666));
                titleView.setClipColor(Color.WHITE);
                titleView.setTextSize(c5.b_2.a(context, 12.0));

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting here moves the pager. The indicator follows through the
                        // ViewPagerHelper binding below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        // Adjust mode spreads the titles across the full width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        // Without this binding the indicator would not follow swipes of the pager.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public Fragment createPageFragment(int position) {
        // Positions 0 and 1 have their own pages. Every other position, not only 2, gets a new
        // FastTradeFragment, so this never returns null.
        switch (position) {
            case 0:
                return new TradeOrderRecordFragment();
            case 1:
                return new HangOrderRecordFragment();
            default:
                return new FastTradeFragment();
        }
    }

    @Override
    public void setData(@g0_2 Object data) {

    }
}
