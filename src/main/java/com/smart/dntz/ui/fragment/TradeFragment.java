/*
 * Hosts the orders screen, with two layouts. Logged-in users get a pager of order tabs with a line
 * indicator. Logged-out users get a guide-picture pager with a circle indicator and a login
 * button. refreshLoginState picks the layout from UserManager and, when logged out, asks the
 * presenter for guide pictures, which arrive in showProfileList. Choosing any tab but the
 * hold-order tab while logged out returns the pager to that tab and opens login for a result;
 * onActivityResult then moves to the saved tab. EventBus registration runs from onStart to onStop,
 * and the polling task starts in onResume and stops in onStop.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.widget.magicindicator.TabIndicatorFactory;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyseTimesUtils;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.di.component.DaggerTradeComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.PollingHoldPositionTask;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.adapter.FlowRecordPagerAdapter;
import com.smart.dntz.ui.adapter.GuidePagerAdapter;

import app.contract.ProfileContract;

import event.HangOrderChangeEvent;
import event.MineOrderChangeEvent;
import event.TradeTabIndexEvent;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import event.LoginStatusEvent;

import app.di.TradeModule;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeFragment extends BaseFragment<TradePresenter> implements FlowRecordPagerAdapter.ChannelClickListener, ProfileContract.View2 {

    private static final String TAG = "TradeFragment";
    /**
     * Tab indexes match the positions in createFragment; position 2 has no constant.
     */
    public static final int TAB_FOLLOW_ORDER = 1;
    public static final int TAB_HOLD_ORDER = 0;
    public static final int TAB_HISTORY_ORDER = 3;

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.not_login_layout)
    public ConstraintLayout notLoginLayout;
    @BindView(R.id.login_btn)
    public AppCompatButton loginBtn;
    @BindView(R.id.not_login_view_pager)
    public ViewPager notLoginViewPager;
    @BindView(R.id.pager_indicator)
    public MagicIndicator pagerIndicator;

    private List<String> titles;
    /**
     * Tab the user tried to open while logged out; reset to TAB_HOLD_ORDER after a successful
     * result.
     */
    private int pendingTabIndex;
    @Inject
    public TradePresenter tradePresenter;
    @Inject
    public PollingHoldPositionTask pollingTask;
    private GuidePagerAdapter notLoginPagerAdapter;
    /**
     * Same value as Activity.RESULT_OK.
     */
    public static final int RESULT_OK = -1;
    /**
     * Passed to LoginActivity.launchForResult in onPageSelected and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_LOGIN = 101;


    private void setupPagerIndicator(List<String> datas) {
        // Draws one circle per guide picture; tapping a circle moves the guide pager to that page.
        CircleNavigator circleNavigator = new CircleNavigator(getContext());
        circleNavigator.setCircleCount(datas.size());
        circleNavigator.setStrokeWidth(1);
        circleNavigator.setCircleSpacing(DimensionUtils.dp(12.0F));
        circleNavigator.setCircleColor(ContextCompat.getColor(getContext(), R.color.color_FF5828));
        circleNavigator.setCircleClickListener(this::selectNotLoginPage);
        pagerIndicator.setNavigator(circleNavigator);
        // Clears old page-change listeners before binding, so a second picture list does not leave
        // an earlier indicator attached to the pager.
        notLoginViewPager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(pagerIndicator, notLoginViewPager);
    }

    private void setupNotLoginPager(List<String> datas) {
        // Each list gets a new adapter that replaces the previous one.
        notLoginPagerAdapter = new GuidePagerAdapter(datas);
        notLoginViewPager.setAdapter(notLoginPagerAdapter);
    }

    private void initStatusBar() {
        StatusBarUtils.setStatusBarViewHeight(getContext(), mStatusBarView);
        // Login state is also checked in onResume and on every LoginStatusEvent, so the layout
        // follows login changes.
        refreshLoginState();
    }

    private void selectNotLoginPage(int index) {
        notLoginViewPager.setCurrentItem(index);
    }

    private void refreshLoginState() {
        // Exactly one of the two layouts is visible. While logged out, the presenter is asked for
        // guide pictures on every check, and the result returns through showProfileList.
        if (UserManager.getInstance().isLogin()) {
            coordinatorLayout.setVisibility(View.VISIBLE);
            notLoginLayout.setVisibility(View.GONE);
        } else {
            coordinatorLayout.setVisibility(View.GONE);
            notLoginLayout.setVisibility(View.VISIBLE);
            tradePresenter.loadUnloginPics();
        }
    }


    @Override
    public void showProfileList(List<String> list) {
        // A null or empty list leaves the login button and the guide pager unchanged.
        if (list != null && list.size() > 0) {
            loginBtn.setVisibility(View.VISIBLE);
            setupNotLoginPager(list);
            setupPagerIndicator(list);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTradeComponent.builder()
                .appComponent(appComponent)
                .tradeModule(new TradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 3 each have their own fragment; any other position gets a
        // FastTradeFragment.
        switch (position) {
            case TAB_HOLD_ORDER:
                return new MineOrderFragment();
            case TAB_FOLLOW_ORDER:
                return new MinePendingOrderFragment();
            case 2:
                return new TradeOrderRecordFragment();
            case TAB_HISTORY_ORDER:
                return new HangOrderRecordFragment();
            default:
                return new FastTradeFragment();
        }
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trade, container, false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // Only a successful result is handled. Otherwise pendingTabIndex keeps its value and the
        // pager stays on the hold-order tab where onPageSelected put it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOGIN:
                    // A value above zero means a tab other than hold orders was requested. Moving
                    // there now passes onPageSelected's login check, because the user is logged
                    // in.
                    if (pendingTabIndex > 0) {
                        mViewPager.setCurrentItem(pendingTabIndex);
                    }
                    break;
                default:
                    break;
            }
            // Reset after every successful result, whatever the request code.
            pendingTabIndex = TAB_HOLD_ORDER;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusEvent event) {
        refreshLoginState();
    }


    @OnClick(R.id.login_btn)
    public void onLoginViewClick() {
        // Unlike the tab path in onPageSelected, this passes no REQUEST_CODE_LOGIN, so the tab
        // restore in onActivityResult does not apply to it.
        LoginActivity.launch("订单-马上赚钱");
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshLoginState();
        // Posts both order-change events on every resume, then starts the polling task.
        EventBus.getDefault().post(new HangOrderChangeEvent());
        EventBus.getDefault().post(new MineOrderChangeEvent());
        pollingTask.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events reach the subscribers only between here and onStop. A sticky TradeTabIndexEvent
        // posted earlier is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        pollingTask.stop();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTradeTabIndexEvent(TradeTabIndexEvent event) {
        // Removing the sticky event once handled keeps it from being delivered again at the next
        // registration in onStart.
        EventBus.getDefault().removeStickyEvent(event);
        // Changing the item fires onPageSelected, with its login check and tracking; the
        // comparison skips a call that would not change the page.
        if (event.getTabIndex() != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(event.getTabIndex());
        }
        // TAB_FOLLOW_ORDER posts a HangOrderChangeEvent, TAB_HISTORY_ORDER tracks a count, and
        // TAB_HOLD_ORDER does both; other indexes get no follow-up.
        switch (event.getTabIndex()) {
            case TAB_FOLLOW_ORDER:
                EventBus.getDefault().post(new HangOrderChangeEvent());
                break;
            case TAB_HISTORY_ORDER:
                AnalyseTimesUtils.trackTimes("list_history_order_times");
                break;
            case TAB_HOLD_ORDER:
                EventBus.getDefault().post(new MineOrderChangeEvent());
                AnalyseTimesUtils.trackTimes("list_hold_order_times");
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        // The length of this string array sets the navigator's tab count, and the same titles go
        // to the pager adapter.
        titles = Arrays.asList(getResources().getStringArray(R.array.trade_fragment_titles));
        FlowRecordPagerAdapter flowRecordPagerAdapter = new FlowRecordPagerAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(flowRecordPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The indicator line is 14 dp wide and 3 dp high, offset 4 dp on the Y axis.
                indicator.setYOffset(UIUtil.dip2px(context, 4.0));
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                indicator.setLineWidth(DimensionUtils.dp(14.0F));
                indicator.setLineHeight(DimensionUtils.dp(3.0F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = TabIndicatorFactory.create(context, titles.get(index));
                // Tapping a title only moves the pager; the login check happens in onPageSelected
                // once the page changes.
                titleView.setOnClickListener(v -> onTabClick(index, v));
                return titleView;
            }

            private void onTabClick(int index, View v) {
                mViewPager.setCurrentItem(index);
            }
        });
        // Adjust mode spreads the titles across the available width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // While logged out, any tab but hold orders is refused: the index is saved, the
                // pager returns to TAB_HOLD_ORDER, and login opens for a result. That
                // setCurrentItem call re-enters this method with index 0, which passes the check.
                if (i != TAB_HOLD_ORDER && !UserManager.getInstance().isLogin()) {
                    pendingTabIndex = i;
                    mViewPager.setCurrentItem(TAB_HOLD_ORDER);
                    LoginActivity.launchForResult(TradeFragment.this, REQUEST_CODE_LOGIN, "订单-页面选择");
                }
                // Tracks the title of every selected tab, including the forced return to the
                // hold-order tab.
                UmengEventTracker.trackEventWithParam(getContext(), "trade_tab_click", "name", titles.get(i));
                switch (i) {
                    case TAB_HOLD_ORDER:
                        AnalyseTimesUtils.trackTimes("list_hold_order_times");
                        break;
                    case 2:
                        AnalyseTimesUtils.trackTimes("list_history_order_times");
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    // EventBus registration is handled in onStart/onStop
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
