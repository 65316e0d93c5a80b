/*
 * Shows the home screen as one RecyclerView whose sections are all fed by a single HomeAdapter.
 * refreshData starts pageTracker and asks the injected presenter to load home data. The presenter
 * answers through the show* callbacks, which pass each list to the adapter, and through
 * onLoadResult, which marks each part done. Pull-to-refresh, onResume and login changes all go
 * through refreshData, and EventBus events refresh parts of the adapter. The fragment also times
 * each visit between startPageShow and recordStayTime, fires a scroll event once per visit, and
 * manages a floating guide image inflated lazily from a ViewStub. initData must run before any
 * callback, because it creates the adapter and listeners that the rest of the class uses without
 * null checks.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyseTimesUtils;
import com.smart.dntz.analyse.DurationTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FloatImgBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.di.component.DaggerHomeComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FloatImageManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.HomeAdapter;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;

import app.contract.HomeContract2;
import app.di.HomeModule;

import event.CouponDismissEvent;
import event.NewMessageEvent;
import event.RegisterCouponUpdateEvent;
import event.TradeChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.LoginStatusEvent;
import event.UserInfoUpdateEvent;

/**
 * 首页Fragment
 * <p>
 * 展示首页内容
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract2.HomeView {
    /**
     * The three view fields are filled by HomeFragment_ViewBinding and set back to null on unbind;
     * the null checks on them below guard against that state.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.stub_recharge_popup)
    public ViewStub mRechargePopupStub;

    /**
     * Injected in setupFragmentComponent; refreshData calls it directly, so injection must happen
     * before the first refresh.
     */
    @Inject
    public HomePresenter presenter;
    /**
     * Created in initViews; the show* callbacks and event handlers use it without a null check, so
     * they assume initData has already run.
     */
    private HomeAdapter homeAdapter;
    /**
     * 注册优惠券引导ImageView
     */
    private ImageView rechargeImage;

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the base fragment returns this view and the container
        // attaches it.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // HomeModule is given this fragment, so the presenter built by the component reports back
        // through the HomeView callbacks below; inject then fills the presenter field.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 设置RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        homeAdapter = new HomeAdapter(getContext());
        mRecyclerView.setAdapter(homeAdapter);
        // 初始化Adapter
        homeAdapter.init();
        // Called after the adapter is in place; in trade mode this inflates the stub the first
        // time.
        updateRechargeBanner();
        setupScrollListener();
        // 刷新Listener
        if (mRefreshLayout != null) {
            // Pull-to-refresh reloads everything through onRefresh.
            mRefreshLayout.setOnRefreshListener(this::onRefresh);
        }
    }

    /**
     * 刷新完成
     */
    private void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 刷新事件
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        // The refresh indicator closes one second after the pull, independent of when the
        // presenter's callbacks arrive.
        new Handler().postDelayed(this::finishRefresh, 1000);
    }

    /**
     * 延迟执行滑动检测（确保RecyclerView已完成布局）
     */
    private void postScrollCheck() {
        // Reached only through the post in startPageShow, so the scroll metrics are read after
        // pending layout work on the RecyclerView.
        checkScrollProgress(mRecyclerView);
    }

    /**
     * 未登录用户点击广告图打点
     */
    private void onNoLoginBannerClick(View v) {
        // 未登录用户：显示新用户优惠券弹窗
        NewUserCouponDialog.show(null, getChildFragmentManager());
        // Hidden while the coupon dialog is open; onUserCouponDialogDismissEvent shows it again if
        // the user is still logged out.
        rechargeImage.setVisibility(View.GONE);
        UmengEventTracker.trackEvent(getContext(), "index_no_login_banner_click");
    }

    /**
     * 注册用户点击广告图打点
     */
    private void onRegisterBannerClick(View v) {
        // 已登录且未首充用户：跳转充值页面
        RechargeActivity.launch();
        UmengEventTracker.trackEvent(getContext(), "index_register_banner_click");
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Starts the "all_data" timing before the load; the presenter then reports each finished
        // part through onLoadResult.
        pageTracker.start("all_data");
        presenter.loadHomeData();
    }

    // 首页标识
    private static final String TAG = "HomeFragment";
    // 停留时间统计相关变量
    private boolean isPageShown = false; // 页面是否已显示（避免重复打点）
    /**
     * Milliseconds from System.currentTimeMillis; it is 0 whenever no visit is being timed.
     */
    private long pageShowTime = 0; // 页面显示的时间戳
    /**
     * Reset by startPageShow, so the half-scroll event can fire at most once per visit.
     */
    private boolean hasScrolledHalf = false; // 是否已滚动到50%
    // 接口完成时间统计（基于DurationTracker）
    private final DurationTracker pageTracker = new DurationTracker("home", "native");

    /**
     * 记录页面停留时间（秒）
     */
    private void recordStayTime() {
        // 未显示过的页面不统计停留时间
        if (!isPageShown) return;
        // 重置显示状态
        isPageShown = false;
        // 计算停留时间（毫秒）
        long stayTimeMs = System.currentTimeMillis() - pageShowTime;
        // Because isPageShown is already false, a second call from onPause after pauseTracking
        // returns early instead of counting the same visit twice.
        pageShowTime = 0; // 清空时间戳
        // 转换为秒并过滤无效值（如小于1秒的快速切换）
        if (stayTimeMs < 1000) return; // 停留时间太短（<1秒）不打点

        // Sends seconds rounded half up to two places, e.g. 2345 ms becomes 2345/1000 = 2.345,
        // which becomes 2.35.
        AnalyseTimesUtils.trackAmount("home_stay_time_diff", new BigDecimal(stayTimeMs).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP));
    }

    // 在Fragment可见时开始停留计时
    private void startPageShow() {
        // Both onResume and resumeTracking can call this; the guard makes a repeated call a no-op
        // until recordStayTime ends the visit.
        if (isPageShown) return; // 已显示则不重复打点
        isPageShown = true;
        pageShowTime = System.currentTimeMillis(); // 记录显示时间
        hasScrolledHalf = false; // 重置滚动状态

        // 首页展示打点
        if (getContext() != null) {
            UmengEventTracker.trackEvent(getContext(), "home_page_show");
        }

        // 进入页面立即检测滚动位置
        if (mRecyclerView != null) {
            // If the list is already past halfway when the page is shown, the event fires without
            // waiting for a scroll.
            mRecyclerView.post(this::postScrollCheck);
        }
    }

    /**
     * 更新注册用户引导
     */
    private void updateRechargeBanner() {
        // Each pass starts from hidden, so only the logged-in branch below ends with the image
        // visible.
        if (rechargeImage != null) rechargeImage.setVisibility(View.GONE);

        // 只有在交易展示模式下才显示注册用户引导
        if (AppConfigManager.getInstance().isShowTrade()) {
            // 初始化rechargeImage
            if (rechargeImage == null) {
                // A ViewStub can be inflated only once, so the inflated ImageView is kept in
                // rechargeImage and the null check stops a second inflate.
                rechargeImage = mRechargePopupStub.inflate().findViewById(R.id.iv_recharge);
            }
            rechargeImage.setVisibility(View.GONE);

            // With no floating image configuration, the image stays hidden.
            FloatImgBean floatImg = FloatImageManager.getInstance().getFloatImg();
            if (floatImg == null) {
                return;
            }

            // 1、未登录展示homePage
            if (!UserManager.getInstance().isLogin()) {
                // For logged-out users the image is loaded but left hidden here;
                // CouponDismissEvent makes it visible later. A failed load falls back to the local
                // mipmap.
                Glide.with(getContext()).load(floatImg.getHomePage()).error(R.mipmap.img_recharge_popup).into(rechargeImage);
                rechargeImage.setOnClickListener(this::onNoLoginBannerClick);
            }
            /*
             * 2、已登录且未首充，展示homeLoginPage
             */
            else if (!UserManager.getInstance().getUser().isFirstPay() && !TextUtils.isEmpty(floatImg.getHomeLoginPage())) {
                // Shown only for a logged-in user who has not made a first payment and only when a
                // homeLoginPage address is set.
                rechargeImage.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(floatImg.getHomeLoginPage()).into(rechargeImage);
                rechargeImage.setOnClickListener(this::onRegisterBannerClick);
            } else {
                rechargeImage.setVisibility(View.GONE);
            }
        } else {
            // In non-trade mode the stub is never inflated here; an existing image is only hidden.
            if (rechargeImage != null) {
                rechargeImage.setVisibility(View.GONE);
            }
        }
    }

    //----------------------接口回调----------------------

    /**
     * 跟单信息
     */
    @Override
    public void showFollowOrders(List<FollowOrderBean> followOrderBeans) {
        // Like the other show* callbacks, this hands the presenter's list straight to the matching
        // HomeAdapter setter.
        homeAdapter.setFollowOrders(followOrderBeans);
    }

    /**
     * pauseTracking and resumeTracking reach the same stay-time logic as onPause and onResume.
     * They let a caller end or start a visit without a lifecycle change.
     */
    public void pauseTracking() {
        recordStayTime();
    }

    public void resumeTracking() {
        startPageShow();
    }

    /**
     * 首页功能
     */
    @Override
    public void showHomeMenus(List<HomeMenuBean> homeMenuBeans) {
        homeAdapter.setHomeMenus(homeMenuBeans);
    }

    @Override
    public void onLoadResult(String event, boolean delay) {
        // Forwards the presenter's per-part completion, with its delay flag, to the "all_data"
        // timing started in refreshData.
        pageTracker.markItemDone(event, delay);
    }

    /**
     * 注册优惠券弹窗消失，显示首页引导优惠券弹框
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserCouponDialogDismissEvent(CouponDismissEvent event) {
        // The image is not shown if the user logged in while the dialog was open, or if the stub
        // was never inflated.
        if (!UserManager.getInstance().isLogin() && rechargeImage != null) {
            rechargeImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 收益公告
     */
    @Override
    public void showProfitNotices(List<ProfitNoticeBean> profitNoticeBeans) {
        homeAdapter.setProfitNotices(profitNoticeBeans);
    }

    /**
     * 快讯
     */
    @Override
    public void showNews(List<NewsBean> newsBeans) {
        homeAdapter.setNews(newsBeans);
    }

    /**
     * 新消息
     */
    @Override
    public void showMessages(List<MessageBean> messageBeans) {
        homeAdapter.setMessages(messageBeans);
    }

    /**
     * 获益播报
     */
    @Override
    public void showGainSquares(List<GainSquareBean> gainSquareBeans) {
        homeAdapter.setGainSquares(gainSquareBeans);
    }

    /**
     * 首页广告
     */
    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        homeAdapter.setBanners(bannerBeans);
    }

    /**
     * 盯盘神器
     */
    @Override
    public void showCommodityPrices(List<CommodityPriceBean> commodityPriceBeans) {
        homeAdapter.setCommodityPrices(commodityPriceBeans);
    }

    /**
     * 专家分析
     */
    @Override
    public void showExpertAnalysis(List<ExpertAnalysisBean> expertAnalysisBeans) {
        homeAdapter.setExpertAnalysis(expertAnalysisBeans);
    }

    /**
     * 官方商城
     */
    @Override
    public void showHomeMalls(List<HomeMallBean> homeMallBeans) {
        homeAdapter.setHomeMalls(homeMallBeans);
    }

    //----------------------订阅事件----------------------

    /**
     * 登录状态变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusEvent event) {
        // A login change reloads all home data and redraws the user-related items. The guide image
        // is re-evaluated only if it was already inflated.
        refreshData();
        // 刷新与用户数据相关的Item
        homeAdapter.refreshUserInfo();
        // 引导优惠券
        if (rechargeImage != null) updateRechargeBanner();
    }

    /**
     * 新消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        // Re-renders the adapter only; no new data is requested from the presenter.
        refreshMessages();
    }

    /**
     * 展示模式切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTradeChangeEvent(TradeChangeEvent event) {
        // A trade-mode switch may inflate the stub now, or hide an image that is already shown.
        updateRechargeBanner();
    }

    /**
     * 注册新人优惠券更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(RegisterCouponUpdateEvent event) {
        // 刷新优惠券
        homeAdapter.refreshCoupons();
    }

    /**
     * 用户信息更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        // 刷新与渲染用户信息
        homeAdapter.refreshUserInfo();
    }

    /**
     * initViews runs here, so the adapter and listeners exist before any presenter callback or
     * event reaches this fragment.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化视图
        initViews();
    }

    /**
     * 刷新消息
     */
    private void refreshMessages() {
        homeAdapter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 有父Fragment的Fragment需要双重判断
        Fragment parentFragment = getParentFragment();
        // Visit timing starts here only when this fragment and its parent are both visible. A
        // fragment without a parent never starts timing from onResume and relies on
        // resumeTracking.
        if (getUserVisibleHint() && isVisible() && parentFragment != null && parentFragment.isVisible()) {
            startPageShow();
        }

        // 刷新数据
        refreshData();

        // 刷新Adapter
        if (homeAdapter != null) {
            // Rebinds the current rows at once, while the reload started by refreshData is still
            // running.
            homeAdapter.refresh();
        }

        // 更新注册用户引导位置
        updateRechargeBanner();
    }

    @Override
    public void onPause() {
        // 停留时间打点
        recordStayTime();
        // The stay time is recorded before super.onPause runs.
        super.onPause();
    }

    /**
     * 检测滚动进度并触发打点（每次页面展示只触发一次）
     */
    private void checkScrollProgress(@Nullable RecyclerView recyclerView) {
        // 未显示 / 已打点 / 无视图，直接返回
        if (!isPageShown || hasScrolledHalf || recyclerView == null) {
            // Returns early when no visit is being timed, when the event has already fired, or
            // when there is no view.
            return;
        }

        // 计算滚动进度
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        // Example: range 3000 and extent 1000 give a maximum offset of 2000; an offset of 1000
        // gives a ratio of 0.5, which fires the event.
        int maxScrollOffset = scrollRange - scrollExtent;

        // 内容不足一屏时不可滚动
        if (maxScrollOffset <= 0) {
            // When all content fits on one screen, the event never fires for this visit.
            return;
        }

        // 计算当前滚动比例
        float scrollRatio = (float) scrollOffset / (float) maxScrollOffset;
        // 滚动到50%时打点（标记为已打点，避免重复）
        if (scrollRatio >= 0.5f) {
            // The flag is set even when there is no context, so a detached fragment also stops
            // checking.
            hasScrolledHalf = true;
            // 打点
            if (getContext() != null) {
                UmengEventTracker.trackEvent(getContext(), "home_scroll_complete");
            }
        }
    }

    /**
     * 初始化滚动监听
     */
    private void setupScrollListener() {
        // Registered once from initViews; every scroll, in either direction, reruns the halfway
        // check.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 复用检测逻辑
                checkScrollProgress(recyclerView);
            }
        });
    }
}
