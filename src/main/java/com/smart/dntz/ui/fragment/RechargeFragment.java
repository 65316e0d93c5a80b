/*
 * Recharge screen that shows payment channels and preset amounts in two RecyclerViews and checks
 * the chosen amount against the selected channel's limits. If the amount passes, it asks the
 * presenter for a recharge order, optionally after a payee dialog. It then opens the returned
 * payment target (in-app web page, external browser, HTML page or WeChat mini program) and shows a
 * dialog tied to the order id. Presenter callbacks through RechargeContract.View2 fill the lists
 * and set string-driven flags and texts (payee dialog flag, title flag, real name, payee info)
 * that later clicks and results read. Data is loaded only for a logged-in user: either in initData
 * or when a login event arrives.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.KeyboardUtils;
import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.ConfirmCancelDialog;
import cn.smart.base.widget.decoration.GridSpacingItemDecoration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.DurationTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.bean.WechatAppletBean;
import com.smart.dntz.constant.PayResultType;
import com.smart.dntz.di.component.RechargeComponent2;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.PayChannelAdapter;
import com.smart.dntz.ui.adapter.RechargeAmountAdapter;
import com.smart.dntz.ui.dialog.BankUnavailableDialog;
import com.smart.dntz.ui.dialog.GoToAlipayAppDialog;
import com.smart.dntz.ui.dialog.RealNameTipsDialog;
import com.smart.dntz.ui.dialog.RechargePayeeDialog;
import com.smart.dntz.utils.MoneyFormatter;
import com.smart.dntz.widge.SafeLoadingDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

import app.contract.RechargeContract;

import app.di.RechargeModule;

import event.LoginStatusEvent;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loading calls go through the injected rechargePresenter, while ordering and cancelling go
 * through mPresenter inherited from BaseFragment.
 */
public class RechargeFragment extends BaseFragment<RechargePresenter>
        implements RechargeContract.View2 {
    @Inject
    public RechargePresenter rechargePresenter;
    @BindView(R.id.rv_recharge_amount)
    public RecyclerView mRechargeAmountRv;
    @BindView(R.id.rv_payment)
    public RecyclerView mPaymentRv;
    @BindView(R.id.warm_prompt_tag)
    public TextView mWarmPromptTag;
    @BindView(R.id.tv_total_amount)
    public TextView mTotalAmountTv;
    @BindView(R.id.tv_recharge_tips)
    public TextView mRechargeTipsTv;
    @BindView(R.id.csl_recharge_float)
    public ConstraintLayout mRechargeFloatCsl;
    @BindView(R.id.tv_immediate_payment)
    public TextView mImmediatePaymentTv;
    /**
     * Placeholder item appended to a channel's amount list when custom amounts are allowed. List
     * contains/remove use BigDecimal.equals, which also compares scale, so this matches new
     * BigDecimal(0) or "0" but not "0.00".
     */
    private BigDecimal zeroAmount = new BigDecimal(0);
    /**
     * 总额
     */
    private BigDecimal totalAmount = new BigDecimal(0);
    private BigDecimal defaultAmount = new BigDecimal(10);
    private RechargeAmountAdapter amountAdapter;
    private PayChannelAdapter payChannelAdapter;
    private SafeLoadingDialog loadingDialog;
    /**
     * 是否需要先弹出收款人弹窗再发起充值
     */
    private boolean payeeDialogRequired = false;
    private String realName;
    /**
     * Set from the presenter's "true"/other string in showRechargeAddress and passed to the HTML
     * page for RICH_TEXT results.
     */
    private boolean showTitle = false;
    /**
     * Payee text received in showWithdrawInfo and shown in RechargePayeeDialog before a recharge
     * when payeeDialogRequired is set.
     */
    private String payeeInfo;
    private String payeeName;
    /**
     * Started under "core_data" before each data load; setPayEnabled marks individual loaded items
     * done on it.
     */
    private final DurationTracker analyticsTracker = new DurationTracker("recharge",
            "native");
    private Drawable normalDrawable;
    private Drawable selectedDrawable;

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Amounts are a three-column grid with matching span count 3 in the decoration. Nested
        // scrolling is off so the list moves with its scrolling parent instead of scrolling on its
        // own.
        mRechargeAmountRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRechargeAmountRv.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.dp(12.0F)
                , DimensionUtils.dp(12.0F), false));
        mRechargeAmountRv.setNestedScrollingEnabled(false);

        amountAdapter = new RechargeAmountAdapter(getContext());
        mRechargeAmountRv.setAdapter(amountAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mPaymentRv.setLayoutManager(layoutManager);
        mPaymentRv.setNestedScrollingEnabled(false);
        payChannelAdapter = new PayChannelAdapter(getContext());

        mPaymentRv.setAdapter(payChannelAdapter);

        // Must run after both adapters are created, since it registers callbacks on them.
        initListener();
        // 已登录时加载充值数据
        if (UserManager.getInstance().isLogin()) {
            // The tracker is started before the loads, so later markItemDone calls through
            // setPayEnabled are timed from this point.
            analyticsTracker.start("core_data");
            rechargePresenter.loadRechargeInfo();
            rechargePresenter.loadWxProgramId();
        }
    }

    private void initListener() {
        // A tapped preset sets the total directly. The keyboard is hidden unless custom entry is
        // on and the tapped item is the last one, which is the zero slot added for typing.
        // Example: with [50, 100, 0], tapping index 2 keeps the keyboard open.
        amountAdapter.setOnItemSelectedListener(position -> {
            totalAmount = amountAdapter.getItem(position);
            mTotalAmountTv.setText(MoneyFormatter.format(totalAmount));
            if (amountAdapter.isCustomEnabled() && position != amountAdapter.getItemCount() - 1) {
                KeyboardUtils.hideKeyboard(getContext(), getActivity().getCurrentFocus());
            }
        });
        // Receives the value typed into the custom slot, so totalAmount follows typing without a
        // tap.
        amountAdapter.setOnTotalChangedListener(totalAmount -> {
            RechargeFragment.this.totalAmount = totalAmount;
            mTotalAmountTv.setText(MoneyFormatter.format(totalAmount));
        });
        // Selecting a channel rebuilds the amount grid from that channel's list. The preselected
        // index is found with compareTo, so a default of 100 matches a list entry of 100.00. It
        // stays 0 when the list or default is null or nothing matches.
        payChannelAdapter.setOnItemSelectedListener(position -> {
            PayChannelBean payChannelBean = payChannelAdapter.getItem(position);
            List<BigDecimal> rechargeAmounts = payChannelBean.getPayAmountList();
            int selection = 0;
            if(rechargeAmounts!=null) {
                if (payChannelBean.getDefaultAmount() != null) {
                    for (int i = 0; i < rechargeAmounts.size(); i++) {
                        if (rechargeAmounts.get(i).compareTo(payChannelBean.getDefaultAmount()) == 0) {
                            selection = i;
                            break;
                        }
                    }
                }
            }
            amountAdapter.setCustomEnabled(payChannelBean.isUpdateAmount());
            // The zero slot is added to, or removed from, the channel bean's own list, and the
            // contains check stops duplicates. Example: selecting a custom-enabled channel twice
            // with [50, 100] gives [50, 100, 0] both times.
            if (payChannelBean.isUpdateAmount()) {
                if (rechargeAmounts != null && !rechargeAmounts.contains(zeroAmount)) {
                    rechargeAmounts.add(zeroAmount);
                }
            } else {
                if (rechargeAmounts != null && rechargeAmounts.contains(zeroAmount)) {
                    rechargeAmounts.remove(zeroAmount);
                }
            }

            amountAdapter.setAmounts(rechargeAmounts);
            amountAdapter.setSelectedPosition(selection);
            amountAdapter.notifyDataSetChanged();
            // The total is reset to the preselected item, so a custom amount typed for the
            // previous channel does not carry over.
            totalAmount = amountAdapter.getItem(selection);
            mTotalAmountTv.setText(MoneyFormatter.format(totalAmount));
        });
    }

    /**
     * *************** 点击事件 ***************
     */
    @OnClick({R.id.tv_immediate_payment})
    public void onViewClicked(View view) {
        new HashMap<String, String>() {};
        if (view.getId() == R.id.tv_immediate_payment) {
            onPayClicked();
            UmengEventTracker.trackEvent(getContext(),"recharge_now_click");
        }
    }

    private void onPayClicked() {
        // Zero also covers the custom slot when nothing has been typed, since that item's value is
        // 0.
        if (totalAmount == null || totalAmount.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show(getString(R.string.please_select_recharge_amount));
        } else if (payChannelAdapter.getSelectedPosition() == -1) {
            ToastUtils.show(getString(R.string.please_select_payment_method));
        } else {
            PayChannelBean selectedPayChannel = payChannelAdapter.getItem(payChannelAdapter.getSelectedPosition());
            // Limits are inclusive, and a null limit means no bound. Example: with a lower limit
            // of 10, an amount of 10 passes and 9.99 shows the lowest-limit toast. An empty
            // channel name falls back to a fixed label in the message.
            if (selectedPayChannel.getLowerLimit() != null && totalAmount.compareTo(selectedPayChannel.getLowerLimit()) < 0) {
                ToastUtils.show(getString(R.string.recharge_amount_lowest_limit, !TextUtils.isEmpty(selectedPayChannel.getName()) ? selectedPayChannel.getName() : "该通道", selectedPayChannel.getLowerLimit().toPlainString()));
            } else if (selectedPayChannel.getUpperLimit() != null && totalAmount.compareTo(selectedPayChannel.getUpperLimit()) > 0) {
                ToastUtils.show(getString(R.string.recharge_amount_highest_limit, !TextUtils.isEmpty(selectedPayChannel.getName()) ? selectedPayChannel.getName() : "该通道", selectedPayChannel.getUpperLimit().toPlainString()));
            } else if (payeeDialogRequired) {
                RechargePayeeDialog.show(getParentFragmentManager(), totalAmount.toPlainString(), selectedPayChannel.getPayee(), payeeInfo, () -> mPresenter.recharge(totalAmount, selectedPayChannel.getPayWayType()));
            } else {
                mPresenter.recharge(totalAmount, selectedPayChannel.getPayWayType());
            }
        }
    }

    /**
     * Shown after a payment target is launched, so the dialog sits over the fragment when the user
     * returns.
     */
    private void showPaymentConfirm(long orderId) {
        ConfirmCancelDialog confirmCancelDialog = ConfirmCancelDialog.newInstance(getString(R.string.recharge_prompt), getString(R.string.have_you_completed_payment), getString(R.string.payment_completed), getString(R.string.payment_unfinished));
        confirmCancelDialog.setListener(new ConfirmCancelDialog.Listener() {
            @Override
            public void onConfirm() {
                mPresenter.cancelOrder(orderId);
            }

            @Override
            public void onCancel() {
                mPresenter.cancelOrder(orderId);
            }
        });
        confirmCancelDialog.show(getParentFragmentManager(), "ConfirmCancelDialog");
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        RechargeComponent2.builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 显示充值首页的信息
     */
    @Override
    public void showWithdrawMessage(String amount) {
        // The tip and its tag are shown or hidden together; null or empty text hides both.
        if (TextUtils.isEmpty(amount)) {
            mWarmPromptTag.setVisibility(View.GONE);
            mRechargeTipsTv.setVisibility(View.GONE);
        } else {
            mWarmPromptTag.setVisibility(View.VISIBLE);
            mRechargeTipsTv.setVisibility(View.VISIBLE);
            mRechargeTipsTv.setText(amount);
        }
    }

    @Override
    public void showLoading() {
        // Only disables the pay button against repeat taps; the blocking dialog comes from
        // resetRechargeState.
        mImmediatePaymentTv.setEnabled(false);
    }

    @Override
    public void resetRechargeState() {
        // Creates a new non-cancelable dialog on each call; the field keeps only the latest one,
        // which clearRechargeForm dismisses if present.
        loadingDialog = new SafeLoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getParentFragmentManager(), "SafeLoadingDialog");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        mImmediatePaymentTv.setEnabled(true);
    }

    @Override
    public void showWithdrawInfo(String withdrawInfo) {
        this.payeeInfo = withdrawInfo;
    }

    @Override
    public void showPayChannels(List<PayChannelBean> payChannels) {
        // The first channel is preselected only when the list is non-empty; otherwise onPayClicked
        // reports that no payment method is chosen.
        payChannelAdapter.setData(payChannels);
        if (payChannels.size() > 0) {
            payChannelAdapter.setSelectedPosition(0);
        }
    }

    @Override
    public void showTransferState(String amountRange, int position) {
        // Replaces the channel's amount list with the range string and clears its explicit list.
        // position must be a valid index, because only emptiness of the data is checked.
        List<PayChannelBean> data = payChannelAdapter.getData();
        if (data != null && !data.isEmpty()) {
            PayChannelBean payChannelBean = data.get(position);
            payChannelBean.setAmountList(amountRange);
            payChannelBean.setPayAmountList(null);
        }
    }

    @Override
    public void showPayError(String errorMsg) {
        this.payeeName = errorMsg;
    }

    @Override
    public void showRechargeAmounts(List<RechargeAmountBean> rechargeAmounts) {
        amountAdapter.setData(rechargeAmounts);
    }

    @Override
    public void showWithdrawSuccess() {
        GoToAlipayAppDialog.show(getParentFragmentManager());
    }

    @Override
    public void onWithdrawConfirmed() {
        if (UserManager.getInstance().isLogin() && !UserManager.getInstance().getUser().isFirstPay()) {
            UmengEventTracker.trackEvent(getContext(),"first_recharge_event");
        }
    }

    @Override
    public void showRechargeToken(String rechargeToken) {
        // Only the exact string "true" turns the payee dialog on; null or any other text turns it
        // off.
        if (rechargeToken != null && rechargeToken.equals("true")) {
            payeeDialogRequired = true;
        } else {
            payeeDialogRequired = false;
        }
    }

    @Override
    public void showRechargeMessage(String realNameMessage) {
        this.realName = realNameMessage;
    }

    @Override
    public void showRechargeAddress(String showTitle) {
        // Same rule as the payee flag: only "true" shows the title for HTML payment pages.
        if (!TextUtils.isEmpty(showTitle) && showTitle.equals("true")) {
            this.showTitle = true;
        } else {
            this.showTitle = false;
        }
    }

    @Override
    public void clearRechargeForm() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void setPayEnabled(String key, boolean success) {
        analyticsTracker.markItemDone(key, success);
    }

    @Override
    public void showAmountFee(BigDecimal amount, String tips) {
        // Uses the real name stored by showRechargeMessage, which is still null if that callback
        // has not arrived.
        RealNameTipsDialog.show(realName, amount.toPlainString(), tips, getParentFragmentManager());
    }

    @Override
    public void showAmountLimit(BigDecimal lowerLimit, String bank) {
        BankUnavailableDialog.show(getParentFragmentManager(), lowerLimit.toPlainString(), bank);
    }

    private boolean isFirstRecharge() {
        UserBean userInfo = UserManager.getInstance().getUser();
        return userInfo != null && userInfo.isFirstPay();
    }

    @Override
    public void showRechargeResult(RechargeResultBean rechargeResultBean) {
        PayResultType payResultType = rechargeResultBean.getPayResultType();
        int orderId = rechargeResultBean.getFlowId();
        // Dispatch on the result type. Every branch that launches a payment target also shows the
        // order-confirm dialog; unknown types only show a toast.
        if (payResultType == PayResultType.REDIRECT_URL) {
            AgentWebActivity.start(rechargeResultBean.getResult(), null);
            showPaymentConfirm(orderId);
        } else if (payResultType == PayResultType.EXT_BROWSER) {
            // ACTION_VIEW hands the URL to an external app; startActivity throws
            // ActivityNotFoundException if no app can open it.
            Intent action = new Intent();
            action.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(rechargeResultBean.getResult());
            action.setData(content_url);
            startActivity(action);
            showPaymentConfirm(orderId);
        } else if (payResultType == PayResultType.RICH_TEXT) {
            // The result is a file name under recharge_html/, opened as a local HTML page.
            AgentWebActivity.startHtml("recharge_html/" + rechargeResultBean.getResult(), showTitle, null);
            showPaymentConfirm(orderId);
        } else if (payResultType == PayResultType.WECHAT_APPLET) {
            String result = rechargeResultBean.getResult();
            Gson gson = new Gson();
            // Gson returns null for null or empty JSON, which falls to the unsupported toast;
            // malformed JSON throws JsonSyntaxException instead.
            WechatAppletBean wechatAppletBean = gson.fromJson(result, new TypeToken<WechatAppletBean>() {
            }.getType());
            if (wechatAppletBean != null) {
                // The confirm dialog is shown before WeChat opens, so it is waiting when the user
                // comes back.
                showPaymentConfirm(orderId);
                launchWechatApplet(getContext(), wechatAppletBean);
            } else {
                ToastUtils.show(getString(R.string.not_supported_payment_method));
            }
        } else {
            ToastUtils.show(getString(R.string.not_supported_payment_method));
        }
    }

    private void launchWechatApplet(Context context, WechatAppletBean wechatAppletBean) {
        StringBuilder path = new StringBuilder();
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The mini program id comes from AppConfig.wxProgramId, which initData loads through
        // loadWxProgramId; the login-event path does not reload it.
        req.userName = AppConfig.wxProgramId;
        String orderid = wechatAppletBean.getOrderid();
        BigDecimal amount = wechatAppletBean.getAmount();
        // 清空buffer
        path.setLength(0);
        // Example: orderid A1 and amount 100.50 give pages/index/index?orderid=A1&amount=100.50.
        // toPlainString keeps values such as 1E+2 as 100.
        path.append("pages/index/index").append("?orderid=").append(orderid).append("&amount=").append(amount.toPlainString());
        req.path = path.toString();
        // In the WeChat open SDK, type 0 selects the release version of the mini program.
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * Runs on the main thread because it calls the presenter, which updates views. A logout event
     * does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusEvent loginStatusEvent) {
        if (loginStatusEvent.isLoggedIn()) {
            analyticsTracker.start("core_data");
            rechargePresenter.loadRechargeInfo();
        }
    }
}
