/*
 * Builds and updates the "mine" tab: the user header, experience bar, account area, function grid,
 * menu list, banner and withdrawal notice. Dagger injects MinePresenter in setupFragmentComponent,
 * and initData then runs initViews, which creates both adapters before anything writes to them.
 * The presenter pushes results back through the HomeContract.View2 callbacks. EventBus events on
 * the main thread re-run the same refresh methods. pageTracker timing is restarted by
 * reportPageState on resume, login change and pull-to-refresh, and the *_KEY sections are marked
 * done as their data events arrive.
 */
package com.smart.dntz.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.StatusBarUtils;
import cn.udesk.UdeskSDKManager;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyseTimesUtils;
import com.smart.dntz.analyse.DurationTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.di.component.MineComponentImpl;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.MinePresenter;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.adapter.MineFunctionAdapter;
import com.smart.dntz.ui.adapter.MineMenuAdapter;
import com.smart.dntz.utils.AppUtils;
import com.smart.dntz.utils.MoneyFormatter;
import com.smart.dntz.widge.UserAccountView;

import app.contract.HomeContract;
import event.AccountBalanceUpdateEvent;
import event.NewMessageEvent;
import event.TradeChangeEvent;
import event.UserInfoUpdateEvent;
import event.UserExperienceInfoUpdateEvent;
import app.di.MineModule;
import event.LoginStatusEvent;
import event.UserInfoUpdateEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements HomeContract.View2 {

    private static final String TAG = "MineFragment";
    /**
     * Timing tracker for this page. reportPageState starts it with a set of section keys, and
     * markItemDone calls in the callbacks and event handlers close each section.
     */
    private final DurationTracker pageTracker = new DurationTracker("mine", "native");

    /**
     * Section keys shared by reportPageState and the handlers that mark each section done. A key
     * that is started but never marked stays open in pageTracker.
     */
    private static final String USER_INFO_KEY = "user_info";
    private static final String USER_EXPERIENCE_KEY = "user_experience";
    private static final String ACCOUNT_BALANCE_KEY = "account_balance";
    private static final String UNLOGIN_KEY = "unlogin";

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_experience)
    public TextView mExperienceTv;
    @BindView(R.id.pb_experience)
    public ProgressBar mExperiencePb;
    @BindView(R.id.tv_login)
    public TextView mLoginTv;
    @BindView(R.id.tv_sign)
    public TextView mSignTv;
    @BindView(R.id.tv_sign_tips)
    public ImageView mSignTipsTv;
    @BindView(R.id.membership_benefits_tips_iv)
    public ImageView mMembershipBenefitsTipsIv;

    @BindView(R.id.view_user_account)
    public UserAccountView mUserAccountView;
    @BindView(R.id.rv_function)
    public RecyclerView mFunctionRv;
    @BindView(R.id.rv_menu)
    public RecyclerView mMenuRv;
    @BindView(R.id.iv_image_state)
    public ImageView mImageState;

    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.tv_withdrawal_notice_tag)
    public TextView mWithdrawalNoticeTv;
    @BindView(R.id.rl_withdrawal_notice)
    public RelativeLayout mWithdrawalNoticeRl;
    @BindView(R.id.tv_vip)
    public TextView mVipTv;
    @BindView(R.id.user_leave_iv)
    public ImageView mUserLeaveIv;

    @Inject
    public MinePresenter minePresenter;

    private Drawable signDrawable;

    private MineFunctionAdapter functionAdapter;
    private MineMenuAdapter menuAdapter;
    /**
     * Menu key last applied by showNotice; it starts empty. refreshAccountView rebuilds the menu
     * with this key, so a trade-visibility change keeps the current variant.
     */
    private String currentMenuKey = "";
    /**
     * Last list passed to showBanners, possibly null. The banner click handler reads its first
     * entry, which matches the single image showBanners loads.
     */
    public List<BannerBean> banners;
    /**
     * Sent as the "state" parameter of the banner click event. In this class it is only read.
     */
    private int adState = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a MineModule that wraps this fragment as the view, and
        // injects minePresenter. It must run before initData, because initViews reads
        // minePresenter.
        MineComponentImpl.builder().appComponent(appComponent).module(new MineModule(this)).build().inject(this);
    }


    /**
     * Switches the header between logged-in and logged-out layouts. It turns the experience views
     * on when logged in, so updateExperienceInfo must run after it to hide them again when there
     * is no experience data or trade is hidden.
     */
    private void refreshUserInfo() {
        if (UserManager.getInstance().isLogin()) {
            mNickNameTv.setVisibility(View.VISIBLE);
            mExperienceTv.setVisibility(View.VISIBLE);
            mVipTv.setVisibility(View.VISIBLE);
            mUserLeaveIv.setVisibility(View.VISIBLE);

            mExperiencePb.setVisibility(View.VISIBLE);
            mLoginTv.setVisibility(View.GONE);
            UserBean userBean = UserManager.getInstance().getUser();
            // 用户头像
            Glide.with(getContext()).load(userBean.getProfilePhoto())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .error(R.mipmap.icon_avatar_default)
                    .circleCrop().into(mAvatarIv);
            // 用户昵称
            mNickNameTv.setText(userBean.getNickname());
        } else {
            mNickNameTv.setVisibility(View.GONE);
            mExperienceTv.setVisibility(View.GONE);
            mVipTv.setVisibility(View.GONE);
            mExperiencePb.setVisibility(View.GONE);
            mUserLeaveIv.setVisibility(View.GONE);

            mLoginTv.setVisibility(View.VISIBLE);
            mAvatarIv.setImageResource(R.mipmap.icon_avatar_default);
        }
    }

    /**
     * 刷新账户相关内容
     */
    private void refreshAccountView() {
        // 显示账户信息
        if (AppConfigManager.getInstance().isShowTrade()) {
            mUserAccountView.setVisibility(View.VISIBLE);
            mFunctionRv.setVisibility(View.VISIBLE);
            // Only this branch asks the presenter for balance visibility; with trade hidden, the
            // banner image is hidden as well.
            mPresenter.loadBalanceVisibility();
        }
        // 隐藏账户信息
        else {
            mUserAccountView.setVisibility(View.GONE);
            mFunctionRv.setVisibility(View.GONE);
            mImageState.setVisibility(View.GONE);
        }
        // Rebuilds and redraws the whole menu every time, because the presenter's menu list
        // depends on the trade setting as well as the key.
        menuAdapter.setData(minePresenter.getMenuList(currentMenuKey));
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Order matters: the two adapters are created before refreshUserInfo, updateExperienceInfo and
     * refreshAccountView, because those methods write into functionAdapter and menuAdapter.
     */
    private void initViews() {
        StatusBarUtils.setStatusBarViewHeight(getContext(), mStatusBarView);

        signDrawable = getResources().getDrawable(R.mipmap.icon_sign);
        // Gives the drawable its intrinsic size as bounds, which is needed before a drawable is
        // used as a compound or span drawable without explicit sizing.
        signDrawable.setBounds(0, 0, signDrawable.getMinimumWidth(), signDrawable.getMinimumHeight());

        // 功能入口
        mFunctionRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // A 4-column grid, so 6 function items lay out as two rows of 4 and 2.
        mFunctionRv.setHasFixedSize(true);
        //去除局部刷新动画
        ((SimpleItemAnimator) mFunctionRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Function items come from the presenter once here. Later changes go through
        // updateDescribe and updateLabel and never replace the list.
        functionAdapter = new MineFunctionAdapter(getContext(), minePresenter.getFunctionList());
        mFunctionRv.setAdapter(functionAdapter);

        // 各种菜单
        mMenuRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mMenuRv.setHasFixedSize(true);
        ((SimpleItemAnimator) mMenuRv.getItemAnimator()).setSupportsChangeAnimations(false);
        menuAdapter = new MineMenuAdapter(getContext());
        mMenuRv.setAdapter(menuAdapter);
        // Initial render from cached user state; it does not wait for network data.
        refreshUserInfo();
        updateExperienceInfo();
        refreshAccountView();

        mUserAccountView.init();
        // Pull-to-refresh reloads through reportPageState. The refresh indicator is closed by a
        // timer, not by a load callback.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData(refreshLayout);
        });
    }

    private void finishRefresh() {
        mSmartRefresh.finishRefresh();
    }

    private void refreshData(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        reportPageState();
        // Closes the refresh spinner after a fixed 1000 ms, whether or not the presenter's data
        // has arrived yet.
        new Handler().postDelayed(this::finishRefresh, 1000);
    }

    /**
     * 页面曝光埋点
     */
    private void reportPageState() {
        // Logged-in users track four sections and logged-out users two. "mall_phone" appears in
        // both sets and is marked through showSection.
        if (UserManager.getInstance().isLogin()) {
            pageTracker.start(USER_INFO_KEY, USER_EXPERIENCE_KEY, ACCOUNT_BALANCE_KEY, "mall_phone");
        } else {
            pageTracker.start(UNLOGIN_KEY, "mall_phone");
        }

        // Every tracking restart also reloads the presenter data, so resume, login change and
        // refresh all trigger a new load.
        minePresenter.initData();
    }

    /**
     * 更新消息未读数
     */
    private void updateUnreadMessageCount() {
        // Reads the unread count of the customer-service session for the current SDK token. A
        // count of 0 clears the badge text, and a count of 3 shows "3".
        int count = UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(getContext(), UdeskSDKManager.getInstance().getSdkToken(getContext()));
        if (count == 0) {
            menuAdapter.updateDescribe(MineMenuType.ONLINE_SERVICE, "");
        } else {
            menuAdapter.updateDescribe(MineMenuType.ONLINE_SERVICE, count + "");
        }
    }

    /**
     * 更新用户经验信息
     */
    private void updateExperienceInfo() {
        // When logged out, only the points text is cleared; the experience views were already
        // hidden by refreshUserInfo.
        if (UserManager.getInstance().isLogin()) {
            UserExperienceBean experienceBean = UserManager.getInstance().getUserExperience();
            if (experienceBean != null) {
                // 显示账户信息
                if (AppConfigManager.getInstance().isShowTrade()) {
                    mExperienceTv.setVisibility(View.VISIBLE);
                    mUserLeaveIv.setVisibility(View.VISIBLE);
                    mExperiencePb.setVisibility(View.VISIBLE);
                    // An amount of 350 with a next-level amount of 1000 shows "350/1000", and the
                    // bar below fills 35%.
                    mExperienceTv.setText(experienceBean.getAmount() + "/" + experienceBean.getNextLevelAmount());
                    int level = experienceBean.getLevel();
                    // Selects the badge picture by level from the drawable's level ranges.
                    mUserLeaveIv.setImageLevel(level);
                    // The max is set before the progress, because ProgressBar clamps progress to
                    // the current max and could otherwise cut a new value short.
                    mExperiencePb.setMax(experienceBean.getNextLevelAmount());
                    mExperiencePb.setProgress(experienceBean.getAmount());
                    functionAdapter.updateDescribe(MineFunctionType.POINTS_MALL, MoneyFormatter.formatNumber(experienceBean.getPoint()));
                }
                // 隐藏账户信息
                else {
                    mExperienceTv.setVisibility(View.GONE);
                    mUserLeaveIv.setVisibility(View.GONE);
                    mExperiencePb.setVisibility(View.GONE);
                    functionAdapter.updateDescribe(MineFunctionType.POINTS_MALL, "");
                }
            } else {
                mExperienceTv.setVisibility(View.GONE);
                mUserLeaveIv.setVisibility(View.GONE);
                mExperiencePb.setVisibility(View.GONE);
                functionAdapter.updateDescribe(MineFunctionType.POINTS_MALL, "");
            }

        } else {
            functionAdapter.updateDescribe(MineFunctionType.POINTS_MALL, "");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All view setup happens here, after BaseFragment has inflated and bound the layout from
        // initView.
        initViews();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showNotice(String first) {
        // Repeated keys are ignored, so the menu and the unread badge update only when the key
        // changes.
        if (currentMenuKey.equals(first)) {
            return;
        }
        currentMenuKey = first;
        menuAdapter.setMenuKey(first);

        List<MineMenuBean> menuBeans = minePresenter.getMenuList(first);
        // The list is replaced only when its size differs from the current one. A new key whose
        // list has the same count keeps the old items and changes only the adapter's menu key.
        if (menuBeans.size() != menuAdapter.getData().size()) {
            menuAdapter.setData(menuBeans);
            menuAdapter.notifyDataSetChanged();

            if (AppUtils.shouldLoadMenuExtras()) {
                // The invite state is loaded only after a menu rebuild, so showInviteState can
                // write into the new BE_INVITE entry.
                mPresenter.loadInviteState();
            }
        }

        // Runs after any setData above, so a rebuilt menu gets the online-service badge back.
        updateUnreadMessageCount();
    }

    @Override
    public void showHomeEmpty() {
        // Logged-out page: closes the unlogin section and resets the task label and coupon text.
        pageTracker.markItemDone(UNLOGIN_KEY, true);
        setNoticeVisible(true);
        functionAdapter.updateLabel(MineFunctionType.TASK_CENTER, false);
        functionAdapter.updateDescribe(MineFunctionType.COUPON, "");
    }

    @Override
    public void showUnreadCount(int unreadCount) {

    }

    /**
     * 滚到顶部
     */
    public void scrollToTop() {
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public void setSignInEnabled(boolean enable) {
        if (enable) {
            mMembershipBenefitsTipsIv.setVisibility(View.VISIBLE);
        } else {
            mMembershipBenefitsTipsIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNoticeVisible(boolean enable) {
        if (enable) {
            mSignTipsTv.setVisibility(View.VISIBLE);
        } else {
            mSignTipsTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTaskVisible(boolean enable) {
        functionAdapter.updateLabel(MineFunctionType.TASK_CENTER, enable);
    }

    @Override
    public void showSection(String sectionKey, boolean done) {
        pageTracker.markItemDone(sectionKey, done);
    }

    @Override
    public void setCheckInState(boolean enable) {
        if (enable) {
            // A value of "1" marks the message-center row; an empty string clears it.
            menuAdapter.updateDescribe(MineMenuType.MESSAGE_CENTER, "1");
        } else {
            menuAdapter.updateDescribe(MineMenuType.MESSAGE_CENTER, "");
        }
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // Stored even when null or empty, so a later banner click finds no link instead of an old
        // one.
        this.banners = banners;
        if (banners == null || banners.isEmpty()) {
            mImageState.setVisibility(View.GONE);
        } else {
            mImageState.setVisibility(View.VISIBLE);
            //仅显示第一个
            Glide.with(getContext())
                    .load(banners.get(0).getMainPhoto())
                    .placeholder(R.mipmap.icon_image_state_four)
                    .into(mImageState);
        }
    }

    @Override
    public void showInviteState(InviteStateBean inviteStateBean) {
        if (menuAdapter != null) {
            // The null check guards calls that arrive before initViews has created the adapter.
            menuAdapter.updateDescribe(MineMenuType.BE_INVITE, inviteStateBean.getContent());
        }
    }

    @Override
    public void showSummary(String summary) {
        if (!TextUtils.isEmpty(summary)) {
            mWithdrawalNoticeRl.setVisibility(View.VISIBLE);
            // Builds an HTML string with a colored label and colon, then the summary text,
            // rendered with Html.fromHtml. An empty or null summary hides the whole notice row
            // instead.
            String nameStr = "<font color='#9A4108'>" + "提现须知" + "</font>";
            String contentStr = nameStr + "<font color='#D74141'>" + ":" + "</font>" + summary;
            mWithdrawalNoticeTv.setText(Html.fromHtml(contentStr));
        } else {
            mWithdrawalNoticeRl.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * One handler for the six clickable header areas bound in the generated binding. Most branches
     * send logged-out users to LoginActivity with a source label and send a click event in either
     * case.
     */
    @OnClick({R.id.rl_user_info, R.id.sign_in_rl, R.id.const_image_state, R.id.rl_level_info, R.id.tv_vip, R.id.membership_benefits_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:
                if (UserManager.getInstance().isLogin()) {
                    SettingsActivity.start(getContext());
                    AnalyseTimesUtils.trackTimes("user_head_times");
                } else {
                    LoginActivity.launch("我的-用户信息");
                }
                UmengEventTracker.trackEvent(getContext(), "mine_head_userinfo_click");
                break;
            case R.id.sign_in_rl:
                if (UserManager.getInstance().isLogin()) {
                    JumpManager.jump(UrlStore.UrlPaths.taskCenterUrl);
                    AnalyseTimesUtils.trackTimes("sign_in_times");
                } else {
                    LoginActivity.launch("我的-签到");
                }
                UmengEventTracker.trackEvent(getContext(), "mine_head_sign_click");
                break;
            case R.id.rl_level_info:
                AgentWebActivity.start(UrlStore.UrlPaths.expCenterUrl, null);
                UmengEventTracker.trackEvent(getContext(), "mine_head_level_click");
                break;
            case R.id.membership_benefits_rl:
            case R.id.tv_vip:
                if (UserManager.getInstance().isLogin()) {
                    AgentWebActivity.start(UrlStore.UrlPaths.expCenterUrl, null);
                } else {
                    LoginActivity.launch("我的-等级-会员福利");
                }
                UmengEventTracker.trackEvent(getContext(), "mine_head_welfare_click");
                break;
            case R.id.const_image_state:
                // Opens the first banner's link only if there is one; the click event is still
                // sent when the list is null or empty.
                if (banners != null && banners.size() > 0) {
                    JumpManager.jump(banners.get(0).getLinkUrl());
                }
                // The braces make an anonymous HashMap subclass; it holds the single "state"
                // parameter.
                Map<String, String> kv = new HashMap<String, String>() {
                };
                kv.put("state", String.valueOf(adState));
                UmengEventTracker.trackEventWithParams(getContext(), "mine_walfare_ad_click", kv);
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusEvent event) {
        // Same order as initViews: header, then experience, then account area and menu, then
        // tracking restart and data reload.
        refreshUserInfo();
        updateExperienceInfo();
        refreshAccountView();
        reportPageState();
    }


    @Override
    public void onResume() {
        super.onResume();
        reportPageState();
        updateUnreadMessageCount();
        // Users without real-name verification get the withdrawal notice text loaded, which
        // arrives in showSummary; verified users have the row hidden.
        if (!UserManager.getInstance().getUser().isHasRealName()) {
            if (mPresenter != null) {
                mPresenter.loadRealNameDescribe();
            }
        } else {
            mWithdrawalNoticeRl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        // EventBus also delivers UserInfoUpdateEvent to onUpdateProgitInfoEvent, so one event
        // updates both the header and the coupon count.
        refreshUserInfo();
        mPresenter.loadBalanceVisibility();
        pageTracker.markItemDone(USER_INFO_KEY, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBalanceUpdateEvent(AccountBalanceUpdateEvent event) {
        pageTracker.markItemDone(ACCOUNT_BALANCE_KEY, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserExperienceInfoUpdateEvent(UserExperienceInfoUpdateEvent event) {
        updateExperienceInfo();
        pageTracker.markItemDone(USER_EXPERIENCE_KEY, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent messageEvent) {
        updateUnreadMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTradeChangeEvent(TradeChangeEvent event) {
        refreshAccountView();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgitInfoEvent(UserInfoUpdateEvent event) {
        // Fills the coupon count from the cached coupon list size through a format string; an
        // empty list gives a count of 0.
        functionAdapter.updateDescribe(MineFunctionType.COUPON, getString(R.string.coupon_count, UserManager.getInstance().getCoupons().size()));
    }
}
