/*
 * Hosts the home screen's top-level tabs and a rotating notice banner. initData builds a ViewPager
 * whose pages come from createFragment and binds a MagicIndicator to it. Page changes, pause and
 * resume, and hide and show all go through setHomeFragmentVisible, which resumes tracking in the
 * first tab's HomeFragment only while that tab is selected and this fragment is on screen. Notice
 * lists arrive in showMessages and are filtered against the keys the user closed today, which are
 * kept in preferences along with the date. The noticeRotation runnable then cycles the notices
 * every three seconds through noticeHandler, using a slide-and-fade swap.
 */
package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.widget.magicindicator.TabIndicatorFactory;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.di.component.FrontComponent;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.mvp.presenter.FrontPresenter;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.FlowRecordPagerAdapter;

import app.contract.HomeContract2;
import app.contract.SwitchContract;
import app.di.FrontModule;
import app.di.HomeModule;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import event.LoginStatusEvent;
import event.UserInfoUpdateEvent;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class FrontFragment extends BaseFragment<FrontPresenter> implements SwitchContract.View2, HomeContract2.HomeView, FlowRecordPagerAdapter.ChannelClickListener {

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Banner container, hidden whenever no notices remain after filtering.
     */
    @BindView(R.id.front_notice_layout)
    public ConstraintLayout mFrontNoticeLayout;

    /**
     * Shows the title of notices at noticeIndex. Tapping it opens that notice's link, and its
     * translation and alpha are animated during rotation.
     */
    @BindView(R.id.front_notice_title_tv)
    public TextView mNoticeTitleTv;

    /**
     * Shown or hidden by setSwitchState.
     */
    @BindView(R.id.red_point_iv)
    public ImageView redPointIv;

    /**
     * frontPresenter.loadFrontStatus is requested at setup and on every login change, and
     * homePresenter is asked for messages on every resume.
     */
    @Inject
    public FrontPresenter frontPresenter;

    @Inject
    public HomePresenter homePresenter;

    // 公告
    private List<MessageBean> notices;
    /**
     * Index into notices of the title on screen. It is reset to 0 whenever a new list arrives and
     * wraps back to 0 when it runs past the end.
     */
    private int noticeIndex;
    /**
     * Runs noticeRotation. Each reschedule first removes pending posts, so repeated scheduling
     * does not stack rotation chains.
     */
    private Handler noticeHandler = new Handler();
    /**
     * Preference keys for the date the closed set was saved and for the set itself as JSON. The
     * set only counts when the stored date equals today.
     */
    private static final String DATE_KEY = "front_closed_notice_date";
    private static final String KEYS_KEY = "front_closed_notice_keys";
    /**
     * Keys, built by noticeKey, of the notices the user closed. The set is filled by
     * loadClosedNotices and written back by saveClosedNotices.
     */
    private Set<String> closedNoticeKeys = new HashSet<>();
    /**
     * Tab to open after an OK result for request code 101. It is cleared on every OK result.
     */
    private int pendingTabIndex;

    /**
     * Holds the page created for position 1.
     */
    private QuoSubscribeListFragment quoFragment;
    private List<String> titles;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This fragment serves as the view for both modules. Injection fills the two @Inject
        // presenters that setupHeader and onResume call.
        FrontComponent.builder()
                .appComponent(appComponent)
                .frontModule(new FrontModule(this))
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_front, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupHeader();
        // The same title list sizes both the pager adapter and the indicator's getCount, which
        // keeps the tabs and pages in step.
        titles = Arrays.asList(getResources().getStringArray(R.array.front_fragment_titles));
        FlowRecordPagerAdapter adapter = new FlowRecordPagerAdapter(getChildFragmentManager(), this, titles);
        mViewPager.setAdapter(adapter);
        // Posted rather than called directly, because right after setAdapter the first page may
        // not exist yet. setHomeFragmentVisible does nothing when findHomeFragment returns null.
        mViewPager.post(this::refreshHomeVisibility);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            private void onTabClick(int index, View view) {
                mViewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Draws an underline 32dp wide and 3dp thick, offset 3dp from the bottom, in the
                // accent colour.
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                indicator.setLineWidth(DimensionUtils.dp(32));
                indicator.setLineHeight(DimensionUtils.dp(3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Clicking a title jumps the pager to that tab. ViewPagerHelper.bind covers the
                // reverse direction, so swipes move the indicator.
                SimplePagerTitleView tiv = TabIndicatorFactory.create(context, titles.get(i));
                tiv.setOnClickListener(v -> onTabClick(i, v));
                return tiv;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                UmengEventTracker.trackEventWithParam(getContext(), "top_tab_click", "tabId", titles.get(position));
                // Leaving tab 0 pauses HomeFragment tracking and returning resumes it, but only
                // while this fragment is itself visible. For example, selecting position 2 calls
                // setHomeFragmentVisible(false).
                setHomeFragmentVisible(position == 0 && isVisibleToUser());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result matters. For request 101 the pager moves to pendingTabIndex when that
        // index is past the first tab, and any OK result clears the pending index.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (pendingTabIndex > 0) {
                    mViewPager.setCurrentItem(pendingTabIndex);
                }
            }
            pendingTabIndex = 0;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            setHomeFragmentVisible(false);
        } else {
            // On being shown, tracking resumes only if tab 0 is current. A missing pager counts as
            // not visible.
            setHomeFragmentVisible(mViewPager != null && mViewPager.getCurrentItem() == 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusEvent event) {
        refreshUserData();
        // Status is reloaded on both login and logout. Only logout also resets the pager to the
        // first tab.
        frontPresenter.loadFrontStatus();
        // 登出后回到第一个 Tab
        if (!event.isLoggedIn()) {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        refreshUserData();
    }

    @Override
    public Fragment createFragment(int index) {
        // Position 1 also keeps its fragment in quoFragment. Positions past 2 yield null.
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                quoFragment = new QuoSubscribeListFragment();
                return quoFragment;
            case 2:
                return new InformationFragment();
            default:
                return null;
        }
    }

    @OnClick({R.id.front_notice_title_tv, R.id.service_iv, R.id.recharge_iv, R.id.front_notice_close_iv})
    public void onViewClicked(View view) {
        // Bound by the generated ViewBinding through debounced listeners. The close icon removes
        // only the notice currently shown.
        switch (view.getId()) {
            case R.id.front_notice_title_tv:
                onNoticeClicked();
                break;
            case R.id.service_iv:
                MessageCenterActivity.launch();
                break;
            case R.id.recharge_iv:
                RechargeActivity.launch();
                break;
            case R.id.front_notice_close_iv:
                dismissCurrentNotice();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // Tracking is paused before super.onPause, and the rotation is stopped so no swap
        // animation runs while the fragment is not in front.
        setHomeFragmentVisible(false);
        super.onPause();
        cancelNoticeRotation();
    }

    /**
     * 本 Fragment 已添加、已 resume、未隐藏且用户可见提示为 true 时才视为对用户可见。
     */
    private boolean isVisibleToUser() {
        return isAdded() && isResumed() && !isHidden() && getUserVisibleHint();
    }

    /**
     * 只有 ViewPager 当前为第一个 Tab 且本 Fragment 对用户可见时，HomeFragment 才视为可见。
     */
    private void refreshHomeVisibility() {
        setHomeFragmentVisible(mViewPager.getCurrentItem() == 0 && isVisibleToUser());
    }

    private void setHomeFragmentVisible(boolean visible) {
        HomeFragment homeFragment = findHomeFragment();
        // Before the pager has created page 0 there is nothing to pause or resume, so the call is
        // a no-op.
        if (homeFragment == null) return;
        if (visible) {
            homeFragment.resumeTracking();
        } else {
            homeFragment.pauseTracking();
        }
    }

    @Nullable
    private HomeFragment findHomeFragment() {
        if (mViewPager == null) return null;
        // ViewPager 内 Fragment 默认 tag = "android:switcher:" + viewPager.getId() + ":" + position
        Fragment fragment = getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + mViewPager.getId() + ":0");
        if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
        // 兜底：遍历子 Fragment
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        return null;
    }

    @Override
    public void showNews(List<NewsBean> newsBeans) {
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
    }

    @Override
    public void showExpertAnalysis(List<ExpertAnalysisBean> expertAnalysisBeans) {
    }

    @Override
    public void showHomeMalls(List<HomeMallBean> homeMallBeans) {
    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> homeOptions) {
    }

    @Override
    public void showFollowOrders(List<FollowOrderBean> followOrderBeans) {
    }

    @Override
    public void showProfitNotices(List<ProfitNoticeBean> profitNoticeBeans) {
    }

    @Override
    public void showGainSquares(List<GainSquareBean> gainSquareBeans) {
    }

    @Override
    public void showHomeMenus(List<HomeMenuBean> homeMenuBeans) {
    }

    @Override
    public void showMessages(List<MessageBean> messageBeans) {
        // Closed keys are reloaded first, so a new day clears the previous day's closures before
        // filtering.
        loadClosedNotices();
        // filterClosedNotices returns a fresh list or null, so later removals in
        // dismissCurrentNotice never alter the list passed in.
        messageBeans = filterClosedNotices(messageBeans);
        // When nothing is left after filtering, this branch stops rotation, clears state and hides
        // the banner. It is also the reset path that dismissCurrentNotice reaches through
        // showMessages(null).
        if (messageBeans == null || messageBeans.isEmpty()) {
            cancelNoticeRotation();
            notices = null;
            noticeIndex = 0;
            if (mNoticeTitleTv != null) mNoticeTitleTv.setText("");
            if (mFrontNoticeLayout != null) mFrontNoticeLayout.setVisibility(View.GONE);
        } else {
            notices = messageBeans;
            noticeIndex = 0;
            if (mFrontNoticeLayout != null) mFrontNoticeLayout.setVisibility(View.VISIBLE);
            refreshNoticeText();
            // Rotation only starts when at least two notices remain.
            scheduleNoticeRotation();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onLoadResult(String text, boolean userVisible) {
    }

    @Override
    public void setSwitchState(boolean open) {
        if (open) {
            // The red dot follows the switch flag passed in.
            redPointIv.setVisibility(View.VISIBLE);
        } else {
            redPointIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void onNoticeClicked() {
        if (notices != null && !notices.isEmpty()) {
            // showNoticeAt and dismissCurrentNotice keep noticeIndex within bounds, so it names
            // the title currently displayed.
            MessageBean currentNotice = notices.get(noticeIndex);
            JumpManager.jump(currentNotice.getLink());
            UmengEventTracker.trackEventWithParam(getContext(), "index_notice_click", "title", currentNotice.getTitle());
        }
    }

    private void scheduleNoticeRotation() {
        // Cancels first, so a new list or a dismissal restarts the three-second countdown instead
        // of adding a second chain.
        cancelNoticeRotation();
        if (notices != null && notices.size() > 1) {
            noticeHandler.postDelayed(noticeRotation, 3000);
        }
    }

    private void cancelNoticeRotation() {
        noticeHandler.removeCallbacks(noticeRotation);
        if (mNoticeTitleTv != null) {
            // Stopping the running animation and restoring alpha and offset leaves the title fully
            // visible at rest, even if it was stopped mid-swap.
            mNoticeTitleTv.animate().cancel();
            mNoticeTitleTv.setAlpha(1f);
            mNoticeTitleTv.setTranslationY(0);
        }
    }

    private void refreshNoticeText() {
        if (mNoticeTitleTv != null && notices != null && !notices.isEmpty()) {
            mNoticeTitleTv.setText(notices.get(noticeIndex).getTitle());
            mNoticeTitleTv.setAlpha(1f);
            mNoticeTitleTv.setTranslationY(0);
        }
    }

    private void animateNoticeSwap() {
        if (mNoticeTitleTv == null || notices == null || notices.size() <= 1) return;
        // Wraps to the first notice. For example, with 3 notices, index 2 moves to (2+1)%3 = 0.
        int nextIndex = (noticeIndex + 1) % notices.size();
        int translateOffset = mNoticeTitleTv.getHeight();
        // The height is 0 before layout, so 20dp is used as the slide distance in that case.
        if (translateOffset <= 0) {
            translateOffset = DimensionUtils.dp(20);
        }
        int finalTranslateOffset = translateOffset;
        // First half of the swap: the title slides up one offset while fading out over 250ms. The
        // end action then brings in the next title.
        mNoticeTitleTv.animate()
                .translationY(-translateOffset)
                .alpha(0f)
                .setDuration(250)
                .withEndAction(() -> showNoticeAt(nextIndex, finalTranslateOffset))
                .start();
    }

    private void showNoticeAt(int index, int translateOffset) {
        if (notices == null || notices.isEmpty()) return;
        noticeIndex = index;
        // The list may have shrunk between starting the animation and its end action, so an
        // out-of-range index falls back to 0.
        if (noticeIndex >= notices.size()) {
            noticeIndex = 0;
        }
        mNoticeTitleTv.setText(notices.get(noticeIndex).getTitle());
        // Second half of the swap: the new title starts one offset below and slides up to 0 while
        // fading in, so it appears to rise from beneath the outgoing one.
        mNoticeTitleTv.setTranslationY(translateOffset);
        mNoticeTitleTv.animate()
                .translationY(0)
                .alpha(1f)
                .setDuration(250)
                .start();
    }

    private void dismissCurrentNotice() {
        if (notices == null || notices.isEmpty()) {
            // With nothing to dismiss, showMessages(null) is reused to hide the banner and clear
            // state.
            showMessages(null);
            return;
        }

        cancelNoticeRotation();
        MessageBean currentNotice = notices.get(noticeIndex);
        if (currentNotice != null) {
            // The key is saved at once with today's date, so the notice stays filtered out when
            // messages reload later the same day.
            closedNoticeKeys.add(noticeKey(currentNotice));
            saveClosedNotices();
        }
        notices.remove(noticeIndex);
        if (notices.isEmpty()) {
            showMessages(null);
            return;
        }
        // Removing the last item leaves noticeIndex equal to the size, so it wraps to 0. For
        // example, dismissing index 2 of 3 leaves 2 notices and index 0.
        if (noticeIndex >= notices.size()) {
            noticeIndex = 0;
        }
        refreshNoticeText();
        scheduleNoticeRotation();
    }

    private List<MessageBean> filterClosedNotices(List<MessageBean> messageBeans) {
        // Null or empty input returns null, which showMessages treats as no notices.
        if (messageBeans == null || messageBeans.isEmpty()) {
            return null;
        }

        List<MessageBean> visibleNotices = new ArrayList<>();
        for (MessageBean notice : messageBeans) {
            // Null entries are dropped along with closed ones.
            if (notice == null || closedNoticeKeys.contains(noticeKey(notice))) {
                continue;
            }
            visibleNotices.add(notice);
        }
        return visibleNotices;
    }

    private void loadClosedNotices() {
        String today = todayDate();
        String savedDate = PreferenceHelper.getString(DATE_KEY, "");
        // A saved set only applies on the day it was written. Any other date, or no date at all,
        // clears the in-memory set without touching preferences.
        if (!today.equals(savedDate)) {
            closedNoticeKeys.clear();
            return;
        }

        String saved = PreferenceHelper.getString(KEYS_KEY, "");
        if (saved == null || saved.length() == 0) {
            closedNoticeKeys.clear();
            return;
        }

        // Malformed JSON or a null parse result leaves an empty set instead of failing the notice
        // display.
        try {
            Type type = new TypeToken<Set<String>>() {
            }.getType();
            Set<String> keys = new Gson().fromJson(saved, type);
            closedNoticeKeys.clear();
            if (keys != null) closedNoticeKeys.addAll(keys);
        } catch (Exception e) {
            closedNoticeKeys.clear();
        }
    }

    private void saveClosedNotices() {
        // Stores today's date alongside the whole current set, replacing the earlier values.
        PreferenceHelper.putString(DATE_KEY, todayDate());
        PreferenceHelper.putString(KEYS_KEY, new Gson().toJson(closedNoticeKeys));
    }

    private String noticeKey(MessageBean messageBean) {
        // A positive id is the key. Otherwise title and link are joined, so title "A" and link "b"
        // give "A_b", and notices without ids still match across reloads as long as both fields
        // stay the same.
        if (messageBean.getId() > 0) {
            return String.valueOf(messageBean.getId());
        }
        return messageBean.getTitle() + "_" + messageBean.getLink();
    }

    private String todayDate() {
        // Day string in yyyy-MM-dd for the default time zone, so closures reset at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    private Runnable noticeRotation = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the chain once fewer than two notices remain.
            if (notices == null || notices.size() <= 1) return;

            // Each swap takes 250ms out and 250ms in, which fits inside the 3000ms gap before the
            // next run.
            animateNoticeSwap();
            // 再次调度
            noticeHandler.postDelayed(this, 3000);
        }
    };

    private void setupHeader() {
        // Sizes the placeholder view to the status bar height, then asks frontPresenter for the
        // front status.
        StatusBarUtils.setStatusBarViewHeight(getContext(), mStatusBarView);
        refreshUserData();
        frontPresenter.loadFrontStatus();
    }

    private void refreshUserData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages are requested again on every resume.
        homePresenter.loadMessagesIfLoggedIn();
        // Tracking resumes only when this fragment is visible and tab 0 is current.
        if (isVisibleToUser()) {
            setHomeFragmentVisible(mViewPager != null && mViewPager.getCurrentItem() == 0);
        }
    }

}
