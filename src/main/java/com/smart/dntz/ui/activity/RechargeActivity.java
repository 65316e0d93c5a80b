/*
 * Runs the recharge screen: the user picks an amount and a payment channel, the choice is checked
 * against the channel's limits, and the presenter is asked to create the order. The presenter then
 * sends back a result that opens an in-app web page, an external browser, an HTML page or a WeChat
 * mini program, each followed by a completed/unfinished dialog. The presenter also pushes data in
 * through View2 callbacks: channels, amounts, and flags and names that later dialogs read. Picking
 * a channel rebuilds the amount grid, and both preset and custom amounts write selectedAmount,
 * which submitRecharge reads. Award cards, the rule panel and the retention overlay are bound from
 * AppConfigManager and rebound when the awards update event arrives.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.KeyboardUtils;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.ConfirmCancelDialog;
import cn.smart.base.widget.decoration.GridSpacingItemDecoration;
import cn.udesk.UdeskSDKManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.DurationTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.bean.WechatAppletBean;
import com.smart.dntz.constant.PayResultType;
import com.smart.dntz.di.component.RechargeComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.ui.adapter.PayChannelAdapter;
import com.smart.dntz.ui.adapter.RechargeAmountAdapter;
import com.smart.dntz.ui.dialog.BankUnavailableDialog;
import com.smart.dntz.ui.dialog.GoToAlipayAppDialog;
import com.smart.dntz.ui.dialog.RealNameTipsDialog;
import com.smart.dntz.ui.dialog.RechargePayeeDialog;
import com.smart.dntz.utils.MoneyFormatter;
import com.smart.dntz.widge.RechargeFloatView;
import com.smart.dntz.widge.SafeLoadingDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.contract.RechargeContract;
import app.di.RechargeModule;

import config.AppConfig;

import event.NewMessageEvent;
import event.RechargeAwardsUpdateEvent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/recharge", extras = 1)
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View2 {

    @BindView(R.id.iv_back)
    public View mBackView;

    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    @BindView(R.id.tv_right)
    public TextView mRightTv;

    @BindView(R.id.warm_prompt_tag)
    public TextView mWarmPromptTag;

    @BindView(R.id.tv_recharge_tips)
    public TextView mRechargeTipsTv;

    @BindView(R.id.tv_total_amount)
    public TextView mTotalAmountTv;

    @BindView(R.id.rv_recharge_amount)
    public RecyclerView mRechargeAmountRv;

    @BindView(R.id.rv_payment)
    public RecyclerView mPaymentRv;

    @BindView(R.id.tv_immediate_payment)
    public TextView mImmediatePaymentTv;

    private SafeLoadingDialog loadingDialog;

    private RechargeAmountAdapter mAmountAdapter;

    private PayChannelAdapter mChannelAdapter;

    private String payType;
    /**
     * Holds the value last passed to showWithdrawInfo, and is shown in RechargePayeeDialog when
     * payeeRequired is set.
     */
    private String payeeName;
    /**
     * Holds the value last passed to showRechargeMessage, which RealNameTipsDialog receives in
     * showAmountFee.
     */
    private String userName;
    /**
     * When true, submitRecharge shows the payee dialog and only calls recharge after the user
     * confirms; showRechargeToken sets it.
     */
    private boolean payeeRequired = false;
    /**
     * Passed to AgentWebActivity.startHtml for rich-text results; showRechargeAddress sets it.
     */
    private boolean openInBrowser = false;

    /**
     * Timing starts in initData under "core_data", and setPayEnabled reports items to it while the
     * presenter loads.
     */
    private final DurationTracker tracker = new DurationTracker("recharge", "native");

    /**
     * Both drawables are created with bounds in initData, and updateServiceIcon swaps between
     * them, so they must exist before onResume or a message event uses them.
     */
    private Drawable serviceIcon;
    private Drawable unreadIcon;

    @BindView(R.id.csl_recharge_float)
    public ConstraintLayout mRechargeFloatCsl;

    @Inject
    public RechargePresenter presenter;

    @Override
    public void showMessage(@NonNull String message) {
    }

    public static void launch() {
        ARouter.getInstance().build("/account/recharge").navigation();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a RechargeModule bound to this view and fills the
        // @Inject fields, including presenter.
        RechargeComponent.builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Starts at zero, so submitRecharge rejects a submit until a channel or amount selection
     * replaces it.
     */
    private BigDecimal selectedAmount = new BigDecimal(0);
    /**
     * Acts as the custom-amount slot: onChannelSelected appends it to editable channels' amount
     * lists and removes it otherwise, and its scale-0 equality is what contains/remove match
     * against.
     */
    private BigDecimal zeroAmount = new BigDecimal(0);
    private BigDecimal initialAmount = new BigDecimal(10);

    /**
     * Preference key storing the yyyyMMdd day on which the activity tips overlay was last shown.
     */
    private static final String tipsDateKey = "recharge_activity_tips_date";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        // The returned layout id is what the base activity inflates, so the @BindView ids below
        // must exist in activity_recharge.
        return R.layout.activity_recharge;
    }

    @Override
    public void showRechargeToken(String enabled) {
        // Only the exact string "true" enables the payee step; null, empty or any other text turns
        // it off.
        if (enabled != null && enabled.equals("true")) {
            payeeRequired = true;
            return;
        }
        payeeRequired = false;
    }

    @Override
    public void showRechargeAddress(String enabled) {
        // Same rule as showRechargeToken: anything but "true", including null or empty, keeps
        // rich-text pages inside the app.
        if (TextUtils.isEmpty(enabled) || !enabled.equals("true")) {
            openInBrowser = false;
            return;
        }
        openInBrowser = true;
    }

    @Override
    public void clearRechargeForm() {
        // The null check covers a call that arrives before resetRechargeState has ever created the
        // dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void resetRechargeState() {
        // A new non-cancelable dialog is created on each call, and it stays up until
        // clearRechargeForm dismisses the one currently referenced.
        loadingDialog = new SafeLoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getSupportFragmentManager(), "SafeLoadingDialog");
    }

    @Override
    public void showPayChannels(List<PayChannelBean> payChannels) {
        // After the data is set, a non-empty list gets its first channel preselected; an empty
        // list leaves the adapter's selection as it was.
        mChannelAdapter.setData(payChannels);
        if (payChannels.size() > 0) {
            mChannelAdapter.setSelectedPosition(0);
        }
    }

    @Override
    public void showWithdrawSuccess() {
        GoToAlipayAppDialog.show(getSupportFragmentManager());
    }

    @Override
    public void showRechargeAmounts(List<RechargeAmountBean> amounts) {
        mAmountAdapter.setData(amounts);
    }

    @Override
    public void setPayEnabled(String enabled, boolean defaultValue) {
        tracker.markItemDone(enabled, defaultValue);
    }

    @Override
    public void showRechargeMessage(String date) {
        // The parameter is stored as userName, which showAmountFee later passes to
        // RealNameTipsDialog.
        userName = date;
    }

    @OnClick({
            R.id.iv_back,
            R.id.tv_right,
            R.id.tv_immediate_payment,
            R.id.recharge_rule_tv,
            R.id.rule_close_iv,
            R.id.recharge_close_iv,
            R.id.tv_continue_recharge,
            R.id.tv_get_away,
            R.id.rule_tips_tv,
            R.id.rule_tips_close_iv
    })
    public void onViewClicked(View view) {
        // Each case also sends an analytics event. Note that the tips cases fall through into
        // default, which only breaks.
        switch (view.getId()) {
            case R.id.tv_get_away:
                // Leaving from the retention overlay closes the screen outright.
                UmengEventTracker.trackEventWithParam(this, "recharge_retain_click", "btn", "giveup");
                finish();
                break;
            case R.id.recharge_close_iv:
                mRechargeFloatCsl.setVisibility(View.GONE);
                UmengEventTracker.trackEventWithParam(this, "recharge_retain_click", "btn", "close");
                break;
            case R.id.tv_continue_recharge:
                // Continuing hides the retention overlay and reruns the same validation and submit
                // path as the pay button.
                mRechargeFloatCsl.setVisibility(View.GONE);
                submitRecharge();
                UmengEventTracker.trackEventWithParam(this, "recharge_retain_click", "btn", "continue");
                break;
            case R.id.iv_back:
                // Mirrors onBackPressed, but without the tips-overlay step: first-pay users leave,
                // while everyone else sees the retention overlay.
                if (isFirstPayUser()) {
                    finish();
                }else {
                    mRechargeFloatCsl.setVisibility(View.VISIBLE);
                }
                UmengEventTracker.trackEventWithParam(this, "recharge_back_click", "type", "icon");
                break;
            case R.id.recharge_rule_tv:
                mRechargeRuleFloatCsl.setVisibility(View.VISIBLE);
                // The back icon is disabled while the rule panel is open and re-enabled when it
                // closes, so the retention overlay cannot stack on top of the panel.
                mBackView.setEnabled(false);
                UmengEventTracker.trackEventWithParam(this, "recharge_rule_click", "type", "open");
                break;
            case R.id.rule_close_iv:
                mRechargeRuleFloatCsl.setVisibility(View.GONE);
                mBackView.setEnabled(true);
                UmengEventTracker.trackEventWithParam(this, "recharge_rule_click", "type", "close");
                break;
            case R.id.tv_right:
                ServiceActivity.start();
                UmengEventTracker.trackEvent(this, "recharge_service_click");
                break;
            case R.id.tv_immediate_payment:
                submitRecharge();
                // The event records the amount as it was when tapped, even if validation then
                // rejects it.
                UmengEventTracker.trackEventWithParam(this, "recharge_now_click", "amount", String.valueOf(selectedAmount));
                break;
            case R.id.rule_tips_tv:
            case R.id.rule_tips_close_iv:
                mRechargeActivityTips.setVisibility(View.GONE);
            default:
                break;
        }
    }

    @Override
    public void showPayError(String type) {
        payType = type;
    }

    @Override
    public void onWithdrawConfirmed() {
        // The event fires only for a logged-in user whose isFirstPay flag is false.
        if (UserManager.getInstance().isLogin() && !UserManager.getInstance().getUser().isFirstPay()) {
            UmengEventTracker.trackEvent(this, "first_recharge_event");
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.waiting), false);
        // Disabling the pay button while loading blocks duplicate orders; hideLoading turns it
        // back on.
        mImmediatePaymentTv.setEnabled(false);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
        mImmediatePaymentTv.setEnabled(true);
    }

    /**
     * 支付结果
     */
    @Override
    public void showRechargeResult(RechargeResultBean resultBean) {
        // Every supported branch opens the payment first and then shows the confirm dialog for
        // flowId. The int flow id widens to long for showPaymentConfirm.
        PayResultType payResultType = resultBean.getPayResultType();
        int flowId = resultBean.getFlowId();
        if (payResultType == PayResultType.REDIRECT_URL) {//跳转 url
            AgentWebActivity.start(resultBean.getResult(), null);
            showPaymentConfirm(flowId);
        } else if (payResultType == PayResultType.EXT_BROWSER) {//外部浏览器打开 url
            // A plain ACTION_VIEW intent hands the URL to whatever app handles it.
            Intent action = new Intent();
            action.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(resultBean.getResult());
            action.setData(uri);
            startActivity(action);
            showPaymentConfirm(flowId);
        } else if (payResultType == PayResultType.RICH_TEXT) {//H5 富文本
            // The result is treated as a file name under "recharge_html/", and openInBrowser from
            // showRechargeAddress decides where it opens.
            AgentWebActivity.startHtml("recharge_html/" + resultBean.getResult(), openInBrowser, null);
            showPaymentConfirm(flowId);
        } else if (payResultType == PayResultType.WECHAT_APPLET) {//跳转微信小程序
            String applet = resultBean.getResult();
            // The result string is parsed as JSON into WechatAppletBean; Gson returns null for
            // empty input, which leads to the unsupported toast.
            WechatAppletBean appletBean = new Gson().fromJson(applet, new TypeToken<WechatAppletBean>() {
            }.getType());
            if (appletBean != null) {
                // The confirm dialog is shown before WeChat is launched, so it is already waiting
                // when the user returns.
                showPaymentConfirm(flowId);
                launchWechatMiniProgram(this, appletBean);
            } else {
                ToastUtils.show(getString(R.string.not_supported_payment_method));
            }
        } else {
            ToastUtils.show(getString(R.string.not_supported_payment_method));
        }
    }

    @Override
    public void showTransferState(String desc, int position) {
        // The channel bean is updated in place: desc goes into its amount list field and its pay
        // amounts are cleared, so a later onChannelSelected on it passes null to the amount
        // adapter.
        List<PayChannelBean> datas = mChannelAdapter.getData();
        if (datas == null || datas.isEmpty()) {
            return;
        }
        PayChannelBean channelBean = datas.get(position);
        channelBean.setAmountList(desc);
        channelBean.setPayAmountList(null);
    }

    @Override
    public void showWithdrawInfo(String payee) {
        payeeName = payee;
    }

    @Override
    public void showWithdrawMessage(String tips) {
        // An empty or null tip hides both the prompt tag and the text; otherwise both are shown.
        if (TextUtils.isEmpty(tips)) {
            mWarmPromptTag.setVisibility(View.GONE);
            mRechargeTipsTv.setVisibility(View.GONE);
        } else {
            mWarmPromptTag.setVisibility(View.VISIBLE);
            mRechargeTipsTv.setVisibility(View.VISIBLE);
            mRechargeTipsTv.setText(tips);
        }
    }

    @Override
    public void showAmountFee(BigDecimal amount, String fee) {
        RealNameTipsDialog.show(userName, amount.toPlainString(), fee, getSupportFragmentManager());
    }

    @Override
    public void showAmountLimit(BigDecimal amount, String limit) {
        BankUnavailableDialog.show(getSupportFragmentManager(), amount.toPlainString(), limit);
    }

    @Override
    public void onBackPressed() {
        // The back key leaves at once for first-pay users. Otherwise a first press closes a
        // visible tips overlay, and a later press shows the retention overlay instead of leaving.
        if (isFirstPayUser()) {//判断是否首充
            super.onBackPressed();
        }else {
            if (mRechargeActivityTips.getVisibility() == View.VISIBLE) {
                mRechargeActivityTips.setVisibility(View.GONE);
            }else {
                mRechargeFloatCsl.setVisibility(View.VISIBLE);
            }
        }
        UmengEventTracker.trackEventWithParam(this, "recharge_back_click", "type", "phone");
    }

    /**
     * Delivered on the main thread by EventBus, so the toolbar icon can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        updateServiceIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateServiceIcon();
    }

    /**
     * 初始化界面并加载数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(getString(R.string.recharge));
        // setCompoundDrawables draws nothing for drawables without bounds, so each icon is sized
        // to its intrinsic minimum here.
        serviceIcon = getResources().getDrawable(R.mipmap.icon_service);
        serviceIcon.setBounds(0, 0, serviceIcon.getMinimumWidth(), serviceIcon.getMinimumHeight());

        unreadIcon = getResources().getDrawable(R.mipmap.icon_service_unread);
        unreadIcon.setBounds(0, 0, unreadIcon.getMinimumWidth(), unreadIcon.getMinimumHeight());

        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setCompoundDrawables(null, null, serviceIcon, null);

        // Amounts sit in a 3-column grid with 12dp gaps. Nested scrolling is off for both lists so
        // the parent scrolls them together.
        mRechargeAmountRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRechargeAmountRv.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.dp(12), DimensionUtils.dp(12), false));
        mRechargeAmountRv.setNestedScrollingEnabled(false);
        mAmountAdapter = new RechargeAmountAdapter(this);
        mRechargeAmountRv.setAdapter(mAmountAdapter);

        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(RecyclerView.VERTICAL);
        mPaymentRv.setLayoutManager(layout);
        mPaymentRv.setNestedScrollingEnabled(false);
        mChannelAdapter = new PayChannelAdapter(this);
        mPaymentRv.setAdapter(mChannelAdapter);

        // Listeners are attached before the presenter loads, so the first channel selection from
        // showPayChannels already updates the amount grid and total.
        registerDataListeners();
        tracker.start("core_data");

        // The tracker starts first, so its timing covers the loading of recharge info and the
        // mini-program id.
        presenter.loadRechargeInfo();
        presenter.loadWxProgramId();

        bindAwardCards();
        bindFloatAwards();

        // First-pay users see neither the rule link nor the tips; everyone else gets the rule link
        // and, at most once a day, the tips overlay.
        if (isFirstPayUser()) {
            mRechargeRuleTv.setVisibility(View.GONE);
            mRechargeActivityTips.setVisibility(View.GONE);
        }else {
            mRechargeRuleTv.setVisibility(View.VISIBLE);
            showActivityTipsIfNewDay();
        }
        UmengEventTracker.trackEvent(this, "recharge_visit_event");
    }

    private void bindFloatAwards() {
        // Guards against the float view being absent from the bound layout.
        if (mRechargeFloatView == null) {
            return;
        }
        ThreeRechargeAwardsBean bean = AppConfigManager.getInstance().getRechargeAwards();
        mRechargeFloatView.setRechargeAwards(bean);
    }

    private void bindAwardCards() {
        ThreeRechargeAwardsBean bean = AppConfigManager.getInstance().getRechargeAwards();
        // With no awards config, every card keeps its layout defaults.
        if (bean == null) {
            return;
        }
        bindAwardCard(bean.getFirstAward(), "第一档", mRechargeTipCardOneAmountValueTv, mRechargeTipCardOneTitleTv, mRuleOneTitleTv, mRuleOneLevelsTv);
        bindAwardCard(bean.getSecondAward(), "第二档", mRechargeTipCardTwoAmountValueTv, mRechargeTipCardTwoTitleTv, mRuleTwoTitleTv, mRuleTwoLevelsTv);
        bindAwardCard(bean.getThirdAward(), "第三档", mRechargeTipCardThreeAmountValueTv, mRechargeTipCardThreeTitleTv, mRuleThreeTitleTv, mRuleThreeLevelsTv);
    }

    private void bindAwardCard(ThreeRechargeAwardsBean.AwardBean award, String prefix, TextView amountView, TextView titleView, TextView ruleTitleView, LinearLayout levelsContainer) {
        if (award == null) {
            return;
        }
        // The gift alone sets the big amount text; titles need both values. For example, pay "100"
        // and gift "20" fill both placeholders, and the rule title becomes the tier prefix, a
        // full-width colon, then that same text.
        String pay = award.getPay();
        String gift = award.getGift();
        if (!TextUtils.isEmpty(gift)) {
            amountView.setText(gift);
        }
        if (!TextUtils.isEmpty(pay) && !TextUtils.isEmpty(gift)) {
            String rewardText = String.format("首充%s送%s元", pay, gift);
            titleView.setText(rewardText);
            ruleTitleView.setText(String.format("%s：%s", prefix, rewardText));
        }
        bindLevelRows(levelsContainer, award.getLevels());
    }

    private void bindLevelRows(LinearLayout container, List<ThreeRechargeAwardsBean.LevelBean> levels) {
        // Null or empty levels leave the existing rows. Otherwise the container is cleared first,
        // so rebinding after an update event does not duplicate rows.
        if (levels == null || levels.isEmpty()) {
            return;
        }
        container.removeAllViews();
        for (int i = 0; i < levels.size(); i++) {
            ThreeRechargeAwardsBean.LevelBean level = levels.get(i);
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Only rows after the first get a 6dp top gap.
            if (i > 0) {
                rowParams.topMargin = DimensionUtils.dp(6);
            }
            row.setLayoutParams(rowParams);

            TextView leftTv = new TextView(this);
            // The left text shows the level's amt and cnt. Its weight of 1 with zero width fills
            // the spare space and pushes the hint to the right edge.
            leftTv.setText(String.format("%s元商品券*%s", level.getAmt(), level.getCnt()));
            leftTv.setTextColor(getResources().getColor(R.color.color_90582F));
            leftTv.setTextSize(12);
            leftTv.setSingleLine(true);
            leftTv.setIncludeFontPadding(false);
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
            );
            row.addView(leftTv, leftParams);

            TextView rightTv = new TextView(this);
            rightTv.setText(getLevelHint(i));
            rightTv.setTextColor(getResources().getColor(R.color.color_90582F));
            rightTv.setTextSize(12);
            rightTv.setSingleLine(true);
            rightTv.setIncludeFontPadding(false);
            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            row.addView(rightTv, rightParams);

            container.addView(row);
        }
    }

    private String getLevelHint(int index) {
        // Index 0 gets a fixed hint; other rows embed index + 1, so index 1 reads as the 2nd
        // voucher.
        if (index == 0) {
            return "注册即得";
        }
        return String.format("首单后解锁第%s张", index + 1);
    }

    private void updateServiceIcon() {
        // Reads the Udesk unread count for the current SDK token; zero shows the plain icon and
        // any other count shows the unread one.
        int unread = UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(RechargeActivity.this, UdeskSDKManager.getInstance().getSdkToken(this));
        if (unread == 0) {
            mRightTv.setCompoundDrawables(null, null, serviceIcon, null);
        } else {
            mRightTv.setCompoundDrawables(null, null, unreadIcon, null);
        }
    }

    /**
     * 注册监听
     */
    private void registerDataListeners() {
        // The adapter calls back with a position when a preset is picked, and with a value when
        // the custom amount changes.
        mAmountAdapter.setOnItemSelectedListener(this::onAmountSelected);
        mAmountAdapter.setOnTotalChangedListener(this::setSelectedAmount);
        mChannelAdapter.setOnItemSelectedListener(this::onChannelSelected);
    }

    /**
     * 金额选择
     */
    private void onAmountSelected(int position) {
        // Picking the custom slot yields the zero sentinel, so the total shows zero until
        // setSelectedAmount receives typed input.
        selectedAmount = mAmountAdapter.getItem(position);
        mTotalAmountTv.setText(MoneyFormatter.format(selectedAmount));
        //选中非最后一项时收起键盘
        if (mAmountAdapter.isCustomEnabled() && position != mAmountAdapter.getItemCount() - 1) {
            KeyboardUtils.hideKeyboard(this, getCurrentFocus());
        }
    }

    /**
     * 自定义金额变化
     */
    private void setSelectedAmount(BigDecimal pick) {
        // Overwrites the last preset choice, so submitRecharge uses whatever was typed most
        // recently.
        selectedAmount = pick;
        mTotalAmountTv.setText(MoneyFormatter.format(selectedAmount));
    }

    /**
     * 通道选择
     */
    private void onChannelSelected(int position) {
        PayChannelBean channel = mChannelAdapter.getItem(position);
        List<BigDecimal> amounts = channel.getPayAmountList();
        int selectPosition = 0;
        // Finds the channel's default amount, falling back to index 0. compareTo ignores scale, so
        // 100 matches 100.00; for [50, 100, 200] with default 100, selectPosition is 1.
        if (amounts != null && channel.getDefaultAmount() != null) {
            for (int i = 0; i < amounts.size(); i++) {
                if (amounts.get(i).compareTo(channel.getDefaultAmount()) == 0) {
                    selectPosition = i;
                    break;
                }
            }
        }

        mAmountAdapter.setCustomEnabled(channel.isUpdateAmount());

        // The channel's own list is changed in place, and the contains check keeps repeated
        // selections from appending a second sentinel.
        if (channel.isUpdateAmount()) {
            if (amounts != null && !amounts.contains(zeroAmount)) {
                amounts.add(zeroAmount);
            }
        } else {
            if (amounts != null && amounts.contains(zeroAmount)) {
                amounts.remove(zeroAmount);
            }
        }
        // The adapter is refreshed and the selection is set before selectedAmount is read back, so
        // the total matches the highlighted item.
        mAmountAdapter.setAmounts(amounts);
        mAmountAdapter.setSelectedPosition(selectPosition);
        mAmountAdapter.notifyDataSetChanged();
        selectedAmount = mAmountAdapter.getItem(selectPosition);
        mTotalAmountTv.setText(MoneyFormatter.format(selectedAmount));
        UmengEventTracker.trackEventWithParam(this, "recharge_channel_change", "channel", channel.getName());
    }

    /**
     * 拉起微信小程序
     */
    private void launchWechatMiniProgram(Context context, WechatAppletBean appletBean) {
        StringBuilder sb = new StringBuilder();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = AppConfig.wxProgramId; // 填小程序原始id
        String orderid = appletBean.getOrderid();
        BigDecimal amount = appletBean.getAmount();
        sb.setLength(0);
        // Builds the page path with the order id and the plain-string amount, for example orderid
        // "A1" and amount 50.00 give pages/index/index?orderid=A1&amount=50.00.
        String gotoUrl = sb.append("pages/index/index?orderid=").append(orderid).append("&amount=").append(amount.toPlainString()).toString();
        req.path = gotoUrl; //拉起小程序页面的可带参路径
        // Targets the release build of the mini program named by AppConfig.wxProgramId.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
        api.sendReq(req);
    }

    /**
     * 充值
     */
    private void submitRecharge() {
        // Checks run in order: non-zero amount, a selected channel, then the lower and upper
        // limits. For limits 10 to 5000, an amount of 5 stops at the lower-limit toast. A null
        // limit skips that check.
        if (selectedAmount == null || selectedAmount.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show(getString(R.string.please_select_recharge_amount));
            return;
        }
        if (mChannelAdapter.getSelectedPosition() == -1) {
            ToastUtils.show(getString(R.string.please_select_payment_method));
            return;
        }
        PayChannelBean channel = mChannelAdapter.getItem(mChannelAdapter.getSelectedPosition());
        if (channel.getLowerLimit() != null && selectedAmount.compareTo(channel.getLowerLimit()) < 0) {
            // The toast falls back to a generic channel label when the channel has no name.
            ToastUtils.show(getString(R.string.recharge_amount_lowest_limit,
                    TextUtils.isEmpty(channel.getName()) ? "该通道" : channel.getName(),
                    channel.getLowerLimit().toPlainString()));
            return;
        }
        if (channel.getUpperLimit() != null && selectedAmount.compareTo(channel.getUpperLimit()) > 0) {
            ToastUtils.show(getString(R.string.recharge_amount_highest_limit,
                    TextUtils.isEmpty(channel.getName()) ? "该通道" : channel.getName(),
                    channel.getUpperLimit().toPlainString()));
            return;
        }
        // The payee dialog shows the amount, the channel payee and payeeName, and the order is
        // only created from its confirm callback.
        if (payeeRequired) {
            RechargePayeeDialog.show(getSupportFragmentManager(), selectedAmount.toPlainString(),
                    channel.getPayee(), payeeName, new RechargePayeeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.recharge(selectedAmount, channel.getPayWayType());
                        }
                    });
        } else {
            mPresenter.recharge(selectedAmount, channel.getPayWayType());
        }
    }

    private void showPaymentConfirm(final long flowId) {
        // Asks whether payment finished. Both answers call cancelOrder with the flow id; only
        // "completed" also closes the screen.
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.recharge_prompt),
                getString(R.string.have_you_completed_payment), getString(R.string.payment_completed), getString(R.string.payment_unfinished));
        dialog.setListener(new ConfirmCancelDialog.Listener() {
            @Override
            public void onConfirm() {
                mPresenter.cancelOrder(flowId);
                finish();
            }

            @Override
            public void onCancel() {
                mPresenter.cancelOrder(flowId);
            }
        });
        dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }


    @BindView(R.id.csl_rule_float)
    public ConstraintLayout mRechargeRuleFloatCsl;

    @BindView(R.id.recharge_rule_tv)
    public TextView mRechargeRuleTv;

    @BindView(R.id.rule_one_levels_tv)
    public LinearLayout mRuleOneLevelsTv;

    @BindView(R.id.rule_two_levels_tv)
    public LinearLayout mRuleTwoLevelsTv;

    @BindView(R.id.rule_three_levels_tv)
    public LinearLayout mRuleThreeLevelsTv;

    @BindView(R.id.rule_one_title_tv)
    public TextView mRuleOneTitleTv;

    @BindView(R.id.rule_two_title_tv)
    public TextView mRuleTwoTitleTv;

    @BindView(R.id.rule_three_title_tv)
    public TextView mRuleThreeTitleTv;

    @BindView(R.id.recharge_activity_tips)
    public RelativeLayout mRechargeActivityTips;

    @BindView(R.id.recharge_tip_card_one_amount_value)
    public TextView mRechargeTipCardOneAmountValueTv;

    @BindView(R.id.recharge_tip_card_one_title)
    public TextView mRechargeTipCardOneTitleTv;

    @BindView(R.id.recharge_tip_card_two_amount_value)
    public TextView mRechargeTipCardTwoAmountValueTv;

    @BindView(R.id.recharge_tip_card_two_title)
    public TextView mRechargeTipCardTwoTitleTv;

    @BindView(R.id.recharge_tip_card_three_amount_value)
    public TextView mRechargeTipCardThreeAmountValueTv;

    @BindView(R.id.recharge_tip_card_three_title)
    public TextView mRechargeTipCardThreeTitleTv;

    @BindView(R.id.iv_recharge_float)
    public RechargeFloatView mRechargeFloatView;

    private void showActivityTipsIfNewDay() {
        // The date uses the device's default time zone, so the overlay appears on the first visit
        // of each local calendar day. The day is stored as soon as the overlay is shown.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String lastShownDate = PreferenceHelper.getString(tipsDateKey, "");
        if (!today.equals(lastShownDate)) {
            mRechargeActivityTips.setVisibility(View.VISIBLE);
            PreferenceHelper.putString(tipsDateKey, today);
        } else {
            mRechargeActivityTips.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the awards config and rebinds the cards, rule rows and float view when a
     * RechargeAwardsUpdateEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeRechargeAwardsUpdateEvent(RechargeAwardsUpdateEvent event) {
        bindAwardCards();
        bindFloatAwards();
    }

    private boolean isFirstPayUser() {
        UserBean user = UserManager.getInstance().getUser();
        // A missing user counts as not first-pay, so logged-out visitors get the rule link, the
        // tips and the retention overlay.
        if (user == null) {
            return false;
        }
        return user.isFirstPay();
    }
}
