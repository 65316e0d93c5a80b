/*
 * Market page that places a MagicIndicator tab strip over a ViewPager. initData sizes the
 * status-bar spacer, creates the navigator and asks the presenter for channels. The presenter's
 * answer reaches showChannels, which builds titles with a fixed first tab followed by one tab per
 * channel, then sets the pager adapter and the navigator adapter and binds the two together. The
 * pager adapter calls back createFragment: position 0 gets a QuoListFragment, and any later
 * position gets the page for the channel one place before it.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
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
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.widget.magicindicator.TabIndicatorFactory;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MarketChannelBean;
import com.smart.dntz.di.component.QuotationComponentImpl;
import com.smart.dntz.mvp.presenter.QuotationPresenter;
import com.smart.dntz.ui.adapter.FlowRecordPagerAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.di.QuotationModule;

import app.contract.MarketChannelContract;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

// description 行情页面
public class QuotationFragment extends BaseFragment<QuotationPresenter> implements MarketChannelContract.View2, FlowRecordPagerAdapter.ChannelClickListener {

    private static final String TAG = "QuotationFragment";

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Injected in setupFragmentComponent; initData calls fetchMarketChannels on it.
     */
    @Inject
    public QuotationPresenter presenter;

    /**
     * Created in initViews, before showChannels gives it an adapter.
     */
    public CommonNavigator commonNavigator;

    /**
     * Channels behind tabs 1 onward, set in showChannels and read by createFragment.
     */
    private List<MarketChannelBean> channels;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds the module to this view so the presenter can deliver channels back through
        // showMarketChannels.
        QuotationComponentImpl.builder().appComponent(appComponent).quotationModule(new QuotationModule(this)).build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        presenter.fetchMarketChannels();
    }

    private void initViews() {
        // Sizes the spacer view to the status bar height, so the content starts below it.
        StatusBarUtils.setStatusBarViewHeight(getContext(), mStatusBarView);
        commonNavigator = new CommonNavigator(getContext());
    }

    /**
     * 显示频道
     */
    private void showChannels(List<MarketChannelBean> channels) {
        // Stored before the pager adapter is set, because the adapter may call createFragment at
        // once and that reads this field.
        this.channels = channels;
        List<String> titles = new ArrayList<>();
        // 添加首页
        titles.add(getString(R.string.hot_market));
        for (MarketChannelBean channel : channels) {
            titles.add(channel.getChannelName());
        }
        // Passing this lets the adapter ask createFragment for each page.
        FlowRecordPagerAdapter recordPagerAdapter = new FlowRecordPagerAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(recordPagerAdapter);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width below instead of the title's width, so
                // every underline is 32dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Lifts the underline 3dp from the bottom edge.
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                // 选中下划线颜色
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                indicator.setLineWidth(DimensionUtils.dp(32));
                indicator.setLineHeight(DimensionUtils.dp(3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = TabIndicatorFactory.create(context, titles.get(position));
                // A title tap moves the pager; the bound helper then moves the indicator.
                titleView.setOnClickListener(view -> onTitleClick(position, view));
                return titleView;
            }

            /**指标点击*/
            private void onTitleClick(int position, View view) {
                mViewPager.setCurrentItem(position);

            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and page changes to the indicator, so the underline follows
        // swipes as well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void showMarketChannels(List<MarketChannelBean> channels) {
        showChannels(channels);
    }

    @Override
    public Fragment createFragment(int viewPagerPosition) {
        // Page 0 is the hot-market tab, which does not come from the channel list.
        if (viewPagerPosition == 0) {
            return new QuoListFragment();
        }
        // Shifts by one for the extra first tab: with titles [hot, A, B], position 2 reads
        // channels.get(1), channel B.
        return HtQuoListFragment.newInstance(channels.get(viewPagerPosition - 1).getChannelCode());
    }
}
