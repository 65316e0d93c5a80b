/*
 * Runs the real-name verification screen, which binds a name, ID number, bank card, bank and phone
 * after an SMS code check, or unbinds an existing binding. initData asks the presenter for
 * existing info. If showRealName arrives, the form is locked and the submit button becomes an
 * unbind action. Otherwise the user fills the form, sends a code and submits. The bank id comes
 * from the bank chooser, a card scan checked through the presenter, or the loaded info. The
 * realNameBound flag decides what submit and back do, and successful bind or unbind ends with
 * setResult(RESULT_OK) and finish.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.AppSettingsUtils;
import cn.smart.base.utils.PhoneUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.ConfirmCancelDialog;
import cn.smart.base.widget.VerifyCodeSendView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.smart.dntz.R;
import com.smart.dntz.analyse.DurationTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.di.component.NameCertificationActivityComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;
import com.smart.dntz.ui.dialog.BankDialog;
import com.smart.dntz.ui.dialog.InformPermissionDialog;
import com.smart.dntz.ui.dialog.ShowRealNameSuccessDialog;
import com.smart.dntz.utils.PermissionUtils;
import com.smart.dntz.utils.ValidationUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.di.NameCertificationModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.contract.RealNameContract;

/**
 * start() and startForResult() build this same path string by hand, so the three must stay
 * identical or navigation will not find this screen.
 */
@com.alibaba.android.arouter.facade.annotation.Route(extras = 1, path = "/account/realname/authentication")
public class NameCertificationActivity extends BaseActivity<NameCertificationPresenter> implements RealNameContract.View2 {

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.real_name_et)
    public EditText realNameEt;
    @BindView(R.id.identity_num_et)
    public EditText identityNumEt;
    @BindView(R.id.bank_name_tv)
    public TextView bankNameTv;
    @BindView(R.id.bank_card_num_et)
    public EditText bankCardNumEt;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView verificationCodeSendView;
    @BindView(R.id.sms_code_et)
    public EditText smsCodeEt;
    @BindView(R.id.scan_bank_card_iv)
    public ImageView scanBankCardIv;
    @BindView(R.id.bind_card_tips_iv)
    public TextView bindCardTipsTv;
    @BindView(R.id.submit_btn)
    public TextView submitBtn;
    @BindView(R.id.scrollView_root)
    public NestedScrollView scrollViewRoot;
    @BindView(R.id.sms_code_layout)
    public View smsCodeLayout;
    @BindView(R.id.tips_title_tv)
    public TextView tipsTitleTv;
    @BindView(R.id.tips_content_tv)
    public TextView tipsContentTv;
    @BindView(R.id.real_name_reward_amount_tv)
    public TextView realNameRewardAmountTv;
    @BindView(R.id.real_name_reward_offer_tv)
    public TextView realNameRewardOfferTv;
    @BindView(R.id.real_name_reward_tag_amount_tv)
    public TextView realNameRewardTagAmountTv;
    @BindView(R.id.real_name_reward_header_amount_tv)
    public TextView realNameRewardHeaderAmountTv;

    /**
     * Filled by setupActivityComponent and used for all form requests; the scan callback instead
     * calls mPresenter from the base class.
     */
    @Inject
    public NameCertificationPresenter presenter;

    /**
     * The permission names are built from this prefix, giving the standard Android names for
     * camera and external storage writes.
     */
    private static final String PERMISSION_PREFIX_SIGN = "android.permission.";
    private static final String PERMISSION_CAMERA = PERMISSION_PREFIX_SIGN + "CAMERA";// 相机权限
    private static final String PERMISSION_WRITE_EXTERNAL_STORAGE = PERMISSION_PREFIX_SIGN + "WRITE_EXTERNAL_STORAGE";// 读取手机存储权限
    /**
     * Created on the first scan tap in requestCardPermissions and reused on later taps.
     */
    private RxPermissions rxPermissions;
    /**
     * Stays null until the first bank list arrives, which is how showBankChooser knows whether it
     * still has to load the list.
     */
    private ArrayList<BankBean> bankList;
    /**
     * A null value means no bank is chosen, and submitForm refuses to submit until the chooser, a
     * card check or the loaded info sets it.
     */
    private Integer selectedBankId = null;
    /**
     * Becomes true when existing info is shown and false again on a bank card error; it switches
     * submit between bind and unbind and decides whether back leaves the screen.
     */
    private boolean realNameBound;
    @BindView(R.id.real_name_float_layout)
    public ConstraintLayout realNameFloatLayout;
    /**
     * Receives the per-item results passed to setBankCardStatus.
     */
    private final DurationTracker tracker = new DurationTracker("real_name", "native");

    // 初始化一个BCR识别的监听器，并重写回调方法
    private MLBcrCapture.Callback bankCardCallback = new MLBcrCapture.Callback() {
        // Only the scanned number is used here; the bank id and name are set later from the verify
        // bean in showCardVerifyResult.
        @Override
        public void onSuccess(MLBcrCaptureResult bankcardResult) {
            // 识别成功的回调
            Logger.d("bankcardResult received");

            mPresenter.verifyBankCard(bankcardResult.getNumber());
        }

        // Cancel, failure and denial do nothing, so the form keeps its current values and the user
        // can type the card number instead.
        @Override
        public void onCanceled() {
            // 识别取消的回调
        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            // 识别失败的回调
        }

        @Override
        public void onDenied() {
            // 无相机权限的回调
        }
    };

    /**
     * Sets a light status bar, then returns the layout id for the base class to use as this
     * screen's content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_name_certification;
    }

    /**
     * Starts loading any existing binding, fills the reward text from local config, and sets the
     * timer strings before any countdown can start.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.certification);
        presenter.loadRealNameInfo();

        showRewardAmount();
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        //进入实名认证页面
        UmengEventTracker.trackEvent(this, "realname_visit_event");
    }

    /**
     * Builds the Dagger component with a module that holds this view, then injects the presenter
     * field, which is null until this runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NameCertificationActivityComponent
                .builder()
                .appComponent(appComponent)
                .nameCertificationModule(new NameCertificationModule(this))
                .build()
                .inject(this);
    }

    /**
     * Presenter messages are dropped here; errors reach the user through the toasts and other view
     * methods.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void initListener() {

    }

    /**
     * Hides the whole form while the dialog shows, so nothing can be edited mid-request;
     * hideLoading shows it again.
     */
    @Override
    public void showLoading() {
        scrollViewRoot.setVisibility(View.GONE);
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        scrollViewRoot.setVisibility(View.VISIBLE);
        hideLoadingDialog();
    }

    /**
     * Resets the SMS countdown so the send button can be used again right away.
     */
    @Override
    public void showRealNameForm() {
        verificationCodeSendView.resetCountDown();
    }

    /**
     * Clears the bound flag so submit and back act on an unbound form again; the message is not
     * shown.
     */
    @Override
    public void showBankCardError(String message) {
        realNameBound = false;
    }

    /**
     * The verified bank overrides any bank picked earlier, and the number field gets the cardNum
     * argument rather than a value from the bean.
     */
    @Override
    public void showCardVerifyResult(BankCardVerifyBean bankCardVerifyBean, String cardNum) {
        selectedBankId = bankCardVerifyBean.getBankId();
        bankNameTv.setText(bankCardVerifyBean.getBankName());

        bankCardNumEt.setText(cardNum);
    }

    /**
     * Fills the fields from the existing binding, locks them, hides the SMS, scan and reward tips,
     * and turns submit into the unbind action.
     */
    @Override
    public void showRealName(RealNameInfo realNameInfo) {
        realNameBound = true;

        realNameEt.setText(realNameInfo.getName());
        identityNumEt.setText(realNameInfo.getIdCardNum());
        bankCardNumEt.setText(realNameInfo.getBankCardNum());
        bankNameTv.setText(realNameInfo.getBankName());
        phoneEt.setText(realNameInfo.getBankMobile());

        phoneEt.setEnabled(false);
        realNameEt.setEnabled(false);
        identityNumEt.setEnabled(false);
        bankCardNumEt.setEnabled(false);
        // Disabling the bank name view stops its click, so the bank chooser cannot open while
        // bound.
        bankNameTv.setEnabled(false);

        // Keeps the bank id in step with the shown bank name.
        selectedBankId = realNameInfo.getBankId();

        smsCodeLayout.setVisibility(View.GONE);
        scanBankCardIv.setVisibility(View.GONE);
        bindCardTipsTv.setVisibility(View.GONE);

        submitBtn.setText(R.string.real_name_unbind);
    }

    /**
     * Called after an unbind: shows the unbind toast, reports RESULT_OK and closes the screen.
     */
    @Override
    public void clearBankForm() {
        ToastUtils.show("实名认证解绑成功");

        setResult(RESULT_OK);
        this.finish();
    }

    /**
     * Called after a binding succeeds; the reward dialog and reward toast appear only when the
     * user is not marked as first pay, then the screen closes with RESULT_OK.
     */
    @Override
    public void showUnbindSuccess() {
        if (!UserManager.getInstance().getUser().isFirstPay()) {
            ShowRealNameSuccessDialog.showDialog(this);
            ToastUtils.show("已实名认证,5元奖励已发放");
        } else {
            ToastUtils.show("实名认证绑定成功");
        }

        setResult(RESULT_OK);
        UmengEventTracker.trackEvent(this, "realname_finish_event");
        this.finish();
    }

    /**
     * Forwards each token and status to the duration tracker.
     */
    @Override
    public void setBankCardStatus(String token, boolean status) {
        tracker.markItemDone(token, status);
    }

    /**
     * While unbound, back shows the retention overlay instead of leaving; its give-up and continue
     * buttons then close the screen or hide the overlay.
     */
    @Override
    public void onBackPressed() {
        if (!realNameBound) {
            realNameFloatLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * One handler serves every clickable id, and each branch also logs its own analytics event.
     */
    @OnClick({R.id.iv_back, R.id.submit_btn, R.id.verification_code_send_view, R.id.scan_bank_card_iv, R.id.bank_name_tv, R.id.give_up_btn, R.id.continue_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (!realNameBound) {
                    realNameFloatLayout.setVisibility(View.VISIBLE);
                } else {
                    // While bound, the back arrow closes the screen without setting a result.
                    NameCertificationActivity.this.finish();
                }
                UmengEventTracker.trackEvent(this, "realname_back_click");
                break;
            case R.id.submit_btn:
                // Submit binds while unbound and unbinds while bound.
                if (!realNameBound) {
                    submitForm();

                    //进行第一次实名认证提交
                    UmengEventTracker.trackEvent(
                            this,
                            "first_realname_event"
                    );
                    UmengEventTracker.trackEventWithParam(
                            this,
                            "realname_commit_click",
                            "type",
                            "first"
                    );
                } else {
                    resetBinding();
                    UmengEventTracker.trackEventWithParam(
                            this,
                            "realname_commit_click",
                            "type",
                            "reset"
                    );
                }
                break;
            case R.id.verification_code_send_view:
                // These events are logged even when sendVerificationCode stops on a bad phone
                // number, because it returns nothing.
                sendVerificationCode();
                UmengEventTracker.trackEvent(
                        this,
                        "first_realname_msg_event"
                );
                UmengEventTracker.trackEvent(
                        this,
                        "realname_send_code_click"
                );
                break;
            case R.id.scan_bank_card_iv:
                // Logged on every tap, whatever the permission outcome.
                requestCardPermissions();
                UmengEventTracker.trackEvent(
                        this,
                        "realname_scan_bank_card_click"
                );
                break;
            case R.id.bank_name_tv:
                showBankChooser();
                UmengEventTracker.trackEvent(this, "realname_bank_name_click");
                break;
            case R.id.give_up_btn:
                // Giving up sets no result, so a caller waiting for one gets Android's default
                // RESULT_CANCELED.
                this.finish();
                UmengEventTracker.trackEvent(this, "realname_back_click");
                break;
            case R.id.continue_btn:
                realNameFloatLayout.setVisibility(View.GONE);
                UmengEventTracker.trackEvent(this, "realname_continue_click");
                break;
            default:
                break;
        }
    }

    /**
     * Copies the delivered list into the cache used by later chooser taps, then opens the dialog
     * that the first tap asked for.
     */
    @Override
    public void showBankCardList(List<BankBean> data) {
        bankList = new ArrayList<>(data);

        showBankDialog();
    }

    /**
     * A null or empty message hides both the tip title and the tip content.
     */
    @Override
    public void showBankMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            tipsTitleTv.setVisibility(View.GONE);
            tipsContentTv.setVisibility(View.GONE);
        } else {
            tipsTitleTv.setVisibility(View.VISIBLE);
            tipsContentTv.setVisibility(View.VISIBLE);
            tipsContentTv.setText(message);
        }
    }

    /**
     * Checks fields in a fixed order (code, name, ID, phone, card, bank), and the first failure
     * shows one toast and stops. The phone is only checked for being non-empty here; its format is
     * checked only when sending a code.
     */
    private void submitForm() {
        String vrificationCode = smsCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(vrificationCode)) {
            ToastUtils.show(R.string.hint_please_input_verification_code);
            return;
        }
        if (!ValidationUtils.isVerificationCode(vrificationCode)) {
            ToastUtils.show("请输入正确的验证码");
            return;
        }

        String realName = realNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show(R.string.input_real_name_hint);
            return;
        }
        if (!ValidationUtils.isRealName(realName)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        String identity = identityNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(identity)) {
            ToastUtils.show(R.string.input_identity_number_hint);
            return;
        }
        if (!ValidationUtils.isIdCard(identity)) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }

        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.hint_please_input_phone_number);
            return;
        }

        String bankCardNum = bankCardNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNum)) {
            ToastUtils.show(R.string.input_bank_card_num_hint);
            return;
        }
        if (!ValidationUtils.isBankCard(bankCardNum)) {
            ToastUtils.show("请输入正确的银行卡号");
            return;
        }
        if (selectedBankId == null) {
            ToastUtils.show(R.string.select_bank_hint);
            return;
        }

        // Bank details are not put in the bean; the bank id travels as its own argument together
        // with the SMS code.
        RealNameInfo realNameInfo = new RealNameInfo();
        realNameInfo.setBankMobile(phone);
        realNameInfo.setName(realName);
        realNameInfo.setIdCardNum(identity);
        realNameInfo.setBankCardNum(bankCardNum);

        presenter.submitRealName(realNameInfo, selectedBankId, vrificationCode);
    }

    /**
     * Returns false with an empty-number or bad-format toast, for example an empty string or one
     * that PhoneUtils rejects.
     */
    private boolean checkPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(getString(R.string.phone_num_cannot_empty));
            return false;
        } else {
            if (!PhoneUtils.isPhoneNumber(phoneNum)) {
                ToastUtils.show(getString(R.string.please_input_correct_phone_num));
                return false;
            }
        }

        return true;
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // Focus and the soft keyboard move to the code field before the phone check, so they
        // happen even when the number is rejected.
        smsCodeEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(smsCodeEt, InputMethodManager.SHOW_IMPLICIT);

        String phone = phoneEt.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }

        // The code request goes through checkRealNameStatus, and the countdown starts right after
        // it without waiting for a result.
        presenter.checkRealNameStatus();

        verificationCodeSendView.startCountDown();
    }

    /**
     * Called by BankDialog with the chosen bank; sets the same id and name fields that card
     * verification sets.
     */
    private void onBankSelected(BankBean bankBean) {
        selectedBankId = bankBean.getBankId();
        bankNameTv.setText(bankBean.getBankName());
    }

    private void showBankDialog() {
        BankDialog.show(getSupportFragmentManager(), bankList, this::onBankSelected);
    }

    /**
     * The first tap asks the presenter for the list, and showBankCardList opens the dialog when it
     * arrives; later taps reuse the cached list.
     */
    private void showBankChooser() {
        if (bankList == null) {
            presenter.loadBankList();
        } else {
            showBankDialog();
        }
    }

    /**
     * Unbinding is handed to the presenter's confirmRealName.
     */
    private void resetBinding() {
        presenter.confirmRealName();
    }

    /**
     * Receives one combined result. Granted starts the card scan, and a denial marked
     * do-not-ask-again offers to open the app settings. Any other denial closes the explanation
     * dialog and does nothing more.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        InformPermissionDialog.close();
        Logger.d(permission.toString());
        if (permission.granted) {
            captureBankCard(bankCardCallback);
        } else if (!permission.shouldShowRequestPermissionRationale) {
            ConfirmCancelDialog cancelDialog = ConfirmCancelDialog.newInstance(
                    getString(R.string.tips),
                    getString(R.string.permission_setting_prompt, "「存储」"),
                    getString(R.string.permission_setting_open),
                    getString(R.string.cancel)
            );
            cancelDialog.setListener(new ConfirmCancelDialog.Listener() {
                @Override
                public void onConfirm() {
                    AppSettingsUtils.openAppSettings(NameCertificationActivity.this);
                }

                @Override
                public void onCancel() {
                }
            });
            cancelDialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }

    // 跳转银行卡识别界面
    private void captureBankCard(MLBcrCapture.Callback callback) {
        // 通过工厂配置参数，创建可用于启动银行卡识别能力的配置器，其中MLBcrCaptureConfig.ORIENTATION_PORTRAIT为竖屏，MLBcrCaptureConfig.ORIENTATION_LANDSCAPE为横屏
        MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory().setOrientation(0).create();

        // 通过工厂，使用上述配置器创建用于启动银行卡识别能力的对象
        MLBcrCapture bankcardCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config);

        // 启动银行卡识别能力界面
        bankcardCapture.captureFrame(NameCertificationActivity.this, callback);
    }

    /**
     * Picks the explanation text for whichever permissions are missing, and shows none when both
     * are granted. It then requests both together, and onPermissionResult closes that dialog.
     */
    private void requestCardPermissions() {
        boolean hasCameraPermission = PermissionUtils.isPermissionGranted(this, PERMISSION_CAMERA);
        boolean hasStoragePermission = PermissionUtils.isPermissionGranted(this, PERMISSION_WRITE_EXTERNAL_STORAGE);
        if (!hasCameraPermission && !hasStoragePermission) {
            InformPermissionDialog.show(getSupportFragmentManager(), "相机/读取手机存储使用权限说明:", "用于扫码银行卡,读取本地银行卡图片场景");
        } else if (!hasCameraPermission) {
            InformPermissionDialog.show(getSupportFragmentManager(), "相机使用权限说明:", "用于扫码银行卡场景");
        } else if (!hasStoragePermission) {
            InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于读取本地银行卡图片场景");
        }

        // Created lazily from this activity and kept so repeat taps reuse the same instance.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // requestEachCombined emits a single Permission that counts as granted only when camera
        // and storage are both granted.
        rxPermissions
                .requestEachCombined(PERMISSION_WRITE_EXTERNAL_STORAGE, PERMISSION_CAMERA)
                .subscribe((Permission permission) -> onPermissionResult(permission));

    }

    /**
     * Falls back to "5" when the config or its amount is missing or empty. For example, amount
     * "10" gives "首次绑定可获得10元奖励" and "10元福利!" in the header.
     */
    private void showRewardAmount() {
        RealNameRewardTipsBean realNameRewardTipsBean = AppConfigManager.getInstance().getRealNameTips();
        String rewardAmount = realNameRewardTipsBean == null ? null : realNameRewardTipsBean.getRewardAmount();
        if (TextUtils.isEmpty(rewardAmount)) {
            rewardAmount = "5";
        }

        String format = "首次绑定可获得" + rewardAmount + "元奖励";
        bindCardTipsTv.setText(format);
        realNameRewardHeaderAmountTv.setText(rewardAmount + "元福利!");
        realNameRewardAmountTv.setText(rewardAmount);
        realNameRewardOfferTv.setText("实名认证送" + rewardAmount + "元");
        realNameRewardTagAmountTv.setText(rewardAmount + "元福利");
    }

    /**
     * Stops the running countdown before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        verificationCodeSendView.resetCountDown();
        super.onDestroy();
    }

    /**
     * Opens this screen without waiting for a result.
     */
    public static void start() {
        ARouter.getInstance()
                .build("/account/realname/authentication")
                .navigation();
    }

    /**
     * Opens this screen for a result, so the caller gets RESULT_OK after a successful bind or
     * unbind.
     */
    public static void startForResult(Activity activity, int requestCode) {
        ARouter.getInstance()
                .build("/account/realname/authentication")
                .navigation(activity, requestCode);
    }
}
