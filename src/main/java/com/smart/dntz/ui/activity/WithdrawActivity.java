/*
 * Runs the balance withdrawal screen: it shows the user's balance, the channels they can withdraw
 * to and a field for the amount, and sends each withdrawal request through the injected presenter.
 * initData sets up the views and asks the presenter to load withdrawal info; the presenter reports
 * back through the view callbacks (setChannelList, onRealNameInfoLoaded, refreshBankCards,
 * showUserBalance, showBanners, showWarmPrompt and others), which fill the fields this activity
 * reads later. Each edit of the amount recomputes the total, enables or disables the confirm
 * button and passes the amount and selected channel to the presenter. Confirming runs local limit
 * checks in doWithdraw before submitting, and a check-code dialog can send the same request again
 * with a code.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.ClickUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;
import cn.udesk.UdeskSDKManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.DurationTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.constant.WithdrawType;
import com.smart.dntz.di.component.DaggerWithdrawComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.adapter.WithdrawCardAdapter;
import com.smart.dntz.ui.dialog.DescriptionDialog;
import com.smart.dntz.ui.dialog.WithdrawCheckCodeDialog;
import com.smart.dntz.ui.dialog.WithdrawRetainDialog;
import com.smart.dntz.utils.MoneyFormatter;

import app.di.WithdrawModule;

import event.NewMessageEvent;

import filter.DecimalDigitsInputFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.contract.WithdrawContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path is the same string launch() navigates to, so both must change together.
 */
@Route(path = "/account/withdraw", extras = 1)
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.WithdrawView {
    /**
     * Dagger fills this in setupActivityComponent; initData and updateConfirmState call through
     * this field, while other methods call the base class's mPresenter.
     */
    @Inject
    public WithdrawPresenter presenter;
    /**
     * Request code passed to NameCertificationActivity and matched in onActivityResult to reload
     * after verification.
     */
    private static final int REQUEST_CODE_REAL_NAME = 101;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_right)
    public TextView mRightTv;
    @BindView(R.id.tv_account_balance)
    public TextView mAccountBalanceTv;
    @BindView(R.id.warm_prompt_tag)
    public TextView mWarmPromptTag;
    @BindView(R.id.tv_withdraw_tips)
    public TextView mWithdrawTipsTv;
    @BindView(R.id.et_cash_withdrawal_amount)
    public EditText mCashWithdrawalAmountEt;
    @BindView(R.id.tv_not_withdraw_temporarily)
    public TextView mNotWithdrawTemporarilyTv;
    @BindView(R.id.tv_check_reason)
    public TextView mCheckReasonTv;
    @BindView(R.id.tv_service_charge)
    public TextView mServiceChargeTv;
    @BindView(R.id.rv_bank_card)
    public RecyclerView mBankCardRv;
    @BindView(R.id.tv_confirm_withdrawal)
    public TextView mConfirmWithdrawalTv;
    @BindView(R.id.csl_add_bank_card)
    public ConstraintLayout mAddBankCardCsl;
    @BindView(R.id.tv_total_amount)
    public TextView mTotalAmountTv;
    @BindView(R.id.invite_view)
    public ImageView inviteView;

    /**
     * Text shown by the check-reason dialog, supplied by the presenter through setDescription.
     */
    private String description;
    /**
     * The plain and unread customer-service icons are built once and swapped on the title bar's
     * right view by updateUnreadMessageIcon.
     */
    private Drawable serviceIcon;
    private Drawable serviceUnreadIcon;

    /**
     * Holds only the channels refreshBankCards kept for a verified user; its selected position
     * picks the channel used for withdrawal.
     */
    private WithdrawCardAdapter cardAdapter;
    /**
     * Null until showUserBalance runs; doWithdraw refuses to submit while it is null.
     */
    private BigDecimal fetchableAmount;
    private List<BannerBean> bannerList;
    private List<WithdrawChannelBean> channelList;
    /**
     * Timing tracker; trackEvent marks items done and onWithdrawCompleted restarts the core_data
     * item.
     */
    private final DurationTracker logger = new DurationTracker("withdraw", "native");

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_withdraw;
    }

    @Override
    public void trackEvent(String id, boolean isSucceed) {
        logger.markItemDone(id, isSucceed);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here;
        // without them the icon would have zero size.
        serviceIcon = getResources().getDrawable(R.mipmap.icon_service);
        serviceIcon.setBounds(0, 0, serviceIcon.getMinimumWidth(), serviceIcon.getMinimumHeight());
        serviceUnreadIcon = getResources().getDrawable(R.mipmap.icon_service_unread);
        serviceUnreadIcon.setBounds(0, 0, serviceUnreadIcon.getMinimumWidth(), serviceUnreadIcon.getMinimumHeight());

        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setCompoundDrawables(null, null, serviceIcon, null);
        mTitleTv.setText(getString(R.string.balance_withdrawal));

        // The length filter caps the text at 10 characters, and the decimal filter limits the
        // digits that can be entered.
        InputFilter[] filters = {new InputFilter.LengthFilter(10), new DecimalDigitsInputFilter(6, 2)};
        mCashWithdrawalAmountEt.setFilters(filters);

        mBankCardRv.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new WithdrawCardAdapter(this);
        mBankCardRv.setAdapter(cardAdapter);

        // Stay hidden until showUserBalance finds part of the balance cannot be withdrawn yet.
        mNotWithdrawTemporarilyTv.setVisibility(View.GONE);
        mCheckReasonTv.setVisibility(View.GONE);

        // Fills the service-charge line with a null charge until the presenter reports a real one.
        showServiceCharge(null);
        refreshRealNameReward();

        presenter.loadWithdrawInfo();

        // Runs after the load request, and its setText(null) fires the watcher once so the total
        // and button start in the empty-input state.
        initAmountInput();

        UmengEventTracker.trackEventWithParam(this, "withdraw_visit_event",
                "hasFirstPay", isFirstPayUser() ? "true" : "false");
        UmengEventTracker.trackEvent(this, "first_withdraw_visit_event");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 初始化金额输入框
     */
    private void initAmountInput() {
        mCashWithdrawalAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit: for example "12.5" gives 12.5 in the total, while
                // empty or non-numeric text gives zero.
                BigDecimal amount = parseInputAmount();
                mTotalAmountTv.setText(MoneyFormatter.format(amount));
                updateConfirmState(amount, getSelectedChannel());
            }
        });

        // Empty text parses to zero, so the total shows zero and the confirm button starts
        // disabled.
        mCashWithdrawalAmountEt.setText(null);
    }

    private boolean isFirstPayUser() {
        UserBean userBean = UserManager.getInstance().getUser();
        return userBean != null && userBean.isFirstPay();
    }

    /**
     * new BigDecimal throws for empty text or a lone ".", and every such failure yields ZERO
     * instead of an error.
     */
    private BigDecimal parseInputAmount() {
        try {
            return new BigDecimal(mCashWithdrawalAmountEt.getText().toString());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Returns null when the adapter has no items or its selected position is -1.
     */
    @Nullable
    private WithdrawChannelBean getSelectedChannel() {
        if (cardAdapter == null || cardAdapter.getItemCount() == 0
                || cardAdapter.getSelectedPosition() == -1) {
            return null;
        }
        return cardAdapter.getItem(cardAdapter.getSelectedPosition());
    }

    private void updateConfirmState(BigDecimal amount, WithdrawChannelBean channelData) {
        // compareTo treats "0.00" as zero, which equals would not, so any zero form keeps the
        // button disabled.
        if (amount.compareTo(BigDecimal.ZERO) == 0)
            mConfirmWithdrawalTv.setEnabled(false);
        else
            mConfirmWithdrawalTv.setEnabled(true);

        // Called on every edit, with a null pay-way type when no channel is selected.
        presenter.requestWithdraw(amount, channelData != null ? channelData.getPayWayType() : null);
    }

    private void updateUnreadMessageIcon() {
        // The unread count is looked up with the customer-service SDK token; a count of zero
        // restores the plain icon.
        String token = UdeskSDKManager.getInstance().getSdkToken(this);
        int count = UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(this, token);
        if (count == 0) {
            mRightTv.setCompoundDrawables(null, null, serviceIcon, null);
        } else {
            mRightTv.setCompoundDrawables(null, null, serviceUnreadIcon, null);
        }
    }

    /**
     * Used as the check-code dialog's confirm listener, so the second attempt carries the entered
     * code.
     */
    private void withdrawWithCheckCode(String checkCode) {
        doWithdraw(checkCode);
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops: channel with card
     * number, balance, lower limit, upper limit. Example: with 100 fetchable, 150 fails on
     * balance; with a lower limit of 10, 5 fails on the lower limit.
     */
    private void doWithdraw(String checkCode) {
        BigDecimal amount = parseInputAmount();
        WithdrawChannelBean channelData = getSelectedChannel();
        if (channelData == null || TextUtils.isEmpty(channelData.getCardNo())) {
            ToastUtils.show("请先完善身份信息");
            // Leaves the button disabled until a later edit re-enables it.
            mConfirmWithdrawalTv.setEnabled(false);
            return;
        }

        // A null fetchable amount means the balance has not loaded yet, so it is treated as
        // exceeded.
        if (fetchableAmount == null || amount.compareTo(fetchableAmount) > 0) {
            ToastUtils.show(getString(R.string.withdrawal_amount__exceeded));
            return;
        }

        if (channelData.getLowerLimit() != null && channelData.getLowerLimit().compareTo(amount) > 0) {
            // Falls back to a generic channel label when the channel has no name.
            ToastUtils.show(getString(R.string.withdraw_amount_lowest_limit, !TextUtils.isEmpty(channelData.getName())?
                    channelData.getName(): "该通道",
                    channelData.getLowerLimit().toPlainString()));
            return;
        }

        if (channelData.getUpperLimit() != null && channelData.getUpperLimit().compareTo(amount) < 0) {
            ToastUtils.show(getString(R.string.withdraw_amount_highest_limit, !TextUtils.isEmpty(channelData.getName())?
                            channelData.getName(): "该通道",
                    channelData.getUpperLimit().toPlainString()));
            return;
        }

        // Only reached when every local check passed; the presenter may still ask for a check code
        // through showCheckCodeDialog.
        mPresenter.submitWithdraw(amount, channelData.getPayWayType(), checkCode);
    }

    public static void launch() {
        ARouter.getInstance()
                .build("/account/withdraw")
                .navigation();
    }


    /**
     * Null until onRealNameInfoLoaded; refreshBankCards does nothing while it is null.
     */
    private RealNameInfo realNameInfo;

    @BindView(R.id.real_name_layout)
    public ConstraintLayout realNameLayout;
    @BindView(R.id.withdraw_card_layout)
    public ConstraintLayout withdrawCardLayout;
    @BindView(R.id.real_name_btn)
    public TextView realNameBtn;
    @BindView(R.id.real_name_reward_amount_tv)
    public TextView realNameRewardAmountTv;

    /**
     * 刷新实名认证的按钮文本
     */
    private void refreshRealNameReward() {
        // When the config has no reward amount, the buttons show a default of 5.
        RealNameRewardTipsBean rewardTipsBean = AppConfigManager.getInstance().getRealNameTips();
        String rewardAmount = rewardTipsBean == null? null: rewardTipsBean.getRewardAmount();
        if (TextUtils.isEmpty(rewardAmount)) {
            rewardAmount = "5";
        }
        realNameBtn.setText("首次认证送" + rewardAmount);
        realNameRewardAmountTv.setText(rewardAmount + "元待领取");
    }

    /**
     * Needs both realNameInfo and a non-empty channelList. For a verified user it keeps Alipay
     * channels only if an Alipay account exists and UnionPay channels only if a bank card number
     * exists, dropping every other type. It writes the card number into each kept channel bean,
     * which doWithdraw later requires.
     */
    @Override
    public void refreshBankCards() {
        if (realNameInfo == null) return;
        if (channelList == null || channelList.isEmpty()) {
            ToastUtils.show(getString(R.string.withdrawal_is_not_supported));
            return;
        }

        if (realNameInfo.isSign()) {
            realNameLayout.setVisibility(View.GONE);
            withdrawCardLayout.setVisibility(View.VISIBLE);

            List<WithdrawChannelBean> cardList = new ArrayList<>();
            for (WithdrawChannelBean channelBean : channelList) {
                if (channelBean.getChannelType() == WithdrawType.ALIPAY) {
                    String alipayAccount = realNameInfo.getAlipayAccount();
                    if (!TextUtils.isEmpty(alipayAccount)) {
                        channelBean.setCardNo(alipayAccount);
                        cardList.add(channelBean);
                    }
                } else if (channelBean.getChannelType() == WithdrawType.UNIONPAY) {
                    String cardNo = realNameInfo.getBankCardNum();
                    // The bank name is copied even when the card number is empty and the channel
                    // is left out.
                    if (!TextUtils.isEmpty(realNameInfo.getBankName())) {
                        channelBean.setBankName(realNameInfo.getBankName());
                    }
                    if (!TextUtils.isEmpty(cardNo)) {
                        channelBean.setCardNo(cardNo);
                        cardList.add(channelBean);
                    }
                }
            }

            cardAdapter.setData(cardList);
            cardAdapter.notifyDataSetChanged();
            // With an empty list no selection is set, so doWithdraw stops at its channel check.
            if (!cardList.isEmpty()) {
                cardAdapter.setSelectedPosition(0);
            }

            mBankCardRv.setVisibility(View.VISIBLE);
            mAddBankCardCsl.setVisibility(View.GONE);
        } else {
            // An unverified user sees the verification prompt and the add-card entry instead of
            // the card list.
            realNameLayout.setVisibility(View.VISIBLE);
            withdrawCardLayout.setVisibility(View.GONE);

            mBankCardRv.setVisibility(View.GONE);
            mAddBankCardCsl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_all_withdrawal, R.id.tv_check_reason, R.id.tv_confirm_withdrawal, R.id.invite_view, R.id.csl_add_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                UmengEventTracker.trackEvent(this, "withdraw_back_click");
                finish();
                break;
            case R.id.tv_right://在线客服
                ServiceActivity.start();
                UmengEventTracker.trackEvent(this, "withdraw_service_click");
                break;
            case R.id.tv_all_withdrawal://全部提现
                // Setting the text fires the watcher, so the total and button update; the cursor
                // then moves to the end.
                mCashWithdrawalAmountEt.setText(MoneyFormatter.format(fetchableAmount));
                mCashWithdrawalAmountEt.setSelection(mCashWithdrawalAmountEt.getText().length());
                UmengEventTracker.trackEvent(this, "withdraw_all_click");
                break;
            case R.id.tv_check_reason://查看原因
                // ClickUtils.isFastClick guards against a quick second tap opening the dialog
                // twice.
                if (!ClickUtils.isFastClick()) {
                    DescriptionDialog.showDialog(description, getSupportFragmentManager());
                    UmengEventTracker.trackEvent(this, "withdraw_reason_click");
                }
                break;
            case R.id.tv_confirm_withdrawal://立即提现
                // The first attempt carries an empty check code; a code is only sent from the
                // dialog.
                doWithdraw("");
                UmengEventTracker.trackEvent(this, "withdraw_now_click");
                UmengEventTracker.trackEvent(this, "first_withdraw_event");
                break;
            case R.id.invite_view:
                // Opens the first banner's link when banners exist, otherwise a fixed page; the
                // invite event is tracked only in that fallback.
                if (bannerList != null && bannerList.size() > 0) {
                    BannerBean bannerBean = bannerList.get(0);
                    JumpManager.jump(bannerBean.getLinkUrl());
                } else {
                    AgentWebActivity.start(UrlStore.UrlPaths.expCenterUrl, null);
                    UmengEventTracker.trackEvent(this, "withdraw_invite_click");
                }
                break;
            case R.id.csl_add_bank_card:// 去实名
                // Verification opens only when the first channel is UnionPay; the result returns
                // to onActivityResult.
                if (channelList!=null&&!channelList.isEmpty()) {
                    if (channelList.get(0).getChannelType() == WithdrawType.UNIONPAY) {
                        NameCertificationActivity.startForResult(this, REQUEST_CODE_REAL_NAME);
                        UmengEventTracker.trackEvent(this, "withdraw_add_card_click");
                    }
                }
                break;
        }
    }

    @Override
    public void setChannelList(List<WithdrawChannelBean> channelBeanList) {
        this.channelList = channelBeanList;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After verification succeeds, reloading lets refreshBankCards run again with the new
        // real-name info.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_REAL_NAME) {
            // 实名认证成功，刷新
            mPresenter.loadWithdrawInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        updateUnreadMessageIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each return to the screen, since messages may have been read elsewhere.
        updateUnreadMessageIcon();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.waiting), false);
        // Disabled during a request so it cannot be submitted twice; hideLoading restores it by
        // the same non-zero rule as the watcher.
        mConfirmWithdrawalTv.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        mConfirmWithdrawalTv.setEnabled(parseInputAmount().compareTo(BigDecimal.ZERO) != 0);
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        bannerList = bannerBeans;
        // Banners are stored before this check, so the invite click still follows the first banner
        // even when the image is not updated.
        boolean isShowTrade = AppConfigManager.getInstance().isShowTrade();
        if (!isShowTrade) return;
        if (bannerBeans != null && bannerBeans.size() > 0) {
            BannerBean bannerBean = bannerBeans.get(0);
            // Glide falls back to the bundled invite image if the banner photo fails to load.
            Glide.with(this)
                    .load(bannerBean.getMainPhoto())
                    .error(R.mipmap.icon_withdraw_invite_view)
                    .into(inviteView);
        } else {
            inviteView.setImageResource(R.mipmap.icon_withdraw_invite_view);
        }
    }

    @Override
    public void showServiceCharge(BigDecimal serviceCharge) {
        mServiceChargeTv.setText(getString(R.string.withdraw_service_charge, MoneyFormatter.format(serviceCharge)));
    }

    @Override
    public void showRetainDialog(String dialogTips) {
        new WithdrawRetainDialog();
        WithdrawRetainDialog.showDialog(dialogTips, getSupportFragmentManager());
    }

    @Override
    public void showUserBalance(UserBalanceBean balanceBean) {
        // The withheld part is total minus fetchable: total 120 and fetchable 100 show 20 as not
        // yet withdrawable and reveal the reason link; zero or less hides both.
        fetchableAmount = balanceBean.getAmountFetchable();
        mCashWithdrawalAmountEt.setHint(getString(R.string.withdrawal_amount, MoneyFormatter.format(fetchableAmount)));

        BigDecimal totalAmount = balanceBean.getAmount();
        BigDecimal temporarilyExpectedAmount = totalAmount.subtract(fetchableAmount);
        if (temporarilyExpectedAmount.compareTo(BigDecimal.ZERO) > 0) {
            mNotWithdrawTemporarilyTv.setVisibility(View.VISIBLE);
            mCheckReasonTv.setVisibility(View.VISIBLE);
            mNotWithdrawTemporarilyTv.setText(getString(R.string.not_withdraw_cash_temporarily,
                    MoneyFormatter.format(temporarilyExpectedAmount)));
        } else {
            mNotWithdrawTemporarilyTv.setVisibility(View.GONE);
            mCheckReasonTv.setVisibility(View.GONE);
        }

        mAccountBalanceTv.setText(MoneyFormatter.format(totalAmount));
    }

    @Override
    public void showCheckCodeDialog() {
        // Confirming the dialog calls withdrawWithCheckCode, which repeats doWithdraw's checks
        // with the entered code.
        WithdrawCheckCodeDialog dialog = new WithdrawCheckCodeDialog();
        dialog.show(getSupportFragmentManager(), "WithdrawCheckCodeDialog");

        dialog.setOnConfirmListener(this::withdrawWithCheckCode);
    }

    @Override
    public void onWithdrawCompleted() {
        // Restarts the core_data timing before reloading; clearing the text fires the watcher, so
        // the button is disabled again.
        logger.start("core_data");
        mPresenter.loadWithdrawInfo();
        mCashWithdrawalAmountEt.setText("");
    }

    @Override
    public void onWithdrawSuccess() {
        // Shows the success toast and closes the screen.
        ToastUtils.show(getString(R.string.withdrawal_success));
        finish();
    }

    @Override
    public void onRealNameInfoLoaded(RealNameInfo realNameInfo) {
        this.realNameInfo = realNameInfo;
    }

    @Override
    public void showWarmPrompt(String prompt) {
        // An empty prompt hides the tag and the text together.
        if (TextUtils.isEmpty(prompt)) {
            mWarmPromptTag.setVisibility(View.GONE);
            mWithdrawTipsTv.setVisibility(View.GONE);
        } else {
            mWarmPromptTag.setVisibility(View.VISIBLE);
            mWithdrawTipsTv.setVisibility(View.VISIBLE);
            mWithdrawTipsTv.setText(prompt);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module around this view and injects the presenter
        // field.
        DaggerWithdrawComponent.builder()
                .appComponent(appComponent)
                .module(new WithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Delegates to the interface's default launchActivity.
        WithdrawContract.WithdrawView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        WithdrawContract.WithdrawView.super.killMyself();
    }
}
