/*
 * Runs the phone sign-in screen, which switches among SMS-code login, password login and
 * registration by rewriting view visibility from the loginMode field, and can also open the
 * OneLogin carrier-number authorization page. Taps arrive in onViewClicked and go to validation
 * helpers. On bad input these show a toast or the agreement overlay; on good input they call the
 * presenter, which answers through the View2 callbacks such as onLoginSuccess, onSendCodeSuccess
 * and showAccountExistDialog. OneLogin results reach the static OneLoginListener, which holds only
 * weak references to this activity and its presenter. On success it posts the token onto a
 * background HandlerThread that is created in onCreate and quit in onDestroy. EventBus
 * login-status and coupon events either close the screen or refresh the coupon texts.
 */
package com.smart.dntz.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.NetworkUtils;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;
import cn.smart.base.utils.PhoneUtils;
import cn.smart.base.widget.ConfirmCancelDialog;
import cn.smart.base.widget.VerifyCodeSendView;
import cn.smart.chart.util.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.ProtocolShakeStyle;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.di.component.DaggerLoginComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.LoginManager;
import com.smart.dntz.mvp.presenter.LoginPresenter;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.utils.AppUtils;
import com.smart.dntz.utils.PasswordUtils;

import config.AppConfig;

import app.contract.LoginContract2;

import event.RegisterCouponUpdateEvent;

import app.di.LoginModule;

import event.LoginStatusEvent;

import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This route path must match the literal string that launch passes to ARouter, because both spell
 * it out separately.
 */
@Route(path = "/app/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract2.View2 {
    /**
     * One log tag serves both the outer activity and the nested listener for all OneLogin
     * diagnostics.
     */
    public static final String ONE_LOGIN_TAG = "Geetest_OneLogin";
    /**
     * These values select a theme in buildOneLoginTheme, which is private; its only caller,
     * oneKeyLogin, passes MODE_OTHER.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;
    public static final int MODE_OTHER = 2;

    /**
     * This is the toggle link whose label names the other login way; updateViewsForMode rewrites
     * its text for the SMS and password modes, and toggleLoginWay handles its taps.
     */
    @BindView(R.id.login_way_tv)
    public TextView loginWayTv;
    @BindView(R.id.register_to_login_tv)
    public TextView registerToLoginTv;
    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @BindView(R.id.clear_phone_iv)
    public ImageView clearPhoneIv;
    @BindView(R.id.login_hello_tv)
    public TextView loginHelloTv;
    @BindView(R.id.login_welcome_tv)
    public View loginWelcomeTv;
    @BindView(R.id.register_header_layout)
    public View registerHeaderLayout;
    @BindView(R.id.register_hello_tv)
    public TextView registerHelloTv;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.verification_code_layout)
    public LinearLayout verificationCodeLayout;
    @BindView(R.id.verification_code_et)
    public EditText verificationCodeEt;
    /**
     * This countdown button is reset before each start, on switches to SMS or register mode, when
     * sending fails and in onDestroy, so a stale timer never carries over.
     */
    @BindView(R.id.verification_code_send_view)
    public VerifyCodeSendView verificationCodeSendView;
    @BindView(R.id.password_layout)
    public LinearLayout passwordLayout;
    @BindView(R.id.password_et)
    public EditText passwordEt;
    @BindView(R.id.show_password_cb)
    public CheckBox showPasswordCb;
    @BindView(R.id.invite_code_layout)
    public LinearLayout inviteCodeLayout;
    @BindView(R.id.invite_code_et)
    public EditText inviteCodeEt;
    @BindView(R.id.one_key_login_btn)
    public TextView oneKeyLoginBtn;
    @BindView(R.id.continue_btn)
    public View continueBtn;
    @BindView(R.id.login_btn)
    public TextView loginBtn;
    /**
     * Each switch* method hides registerBottom, and register mode hides loginBottom as well.
     */
    @BindView(R.id.login_bottom)
    public RelativeLayout loginBottom;
    @BindView(R.id.register_bottom)
    public RelativeLayout registerBottom;
    @BindView(R.id.forget_password_tv)
    public TextView forgetPasswordTv;
    @BindView(R.id.register_tv)
    public TextView registerTv;
    /**
     * Each login and register path checks this box last; if it is unchecked, the agreement overlay
     * appears instead of a presenter call.
     */
    @BindView(R.id.agreement_cb)
    public CheckBox agreementCb;
    @BindView(R.id.agreement_tv)
    public TextView agreementTv;
    /**
     * setupKeyboardListener slides this view up by 65dp while the soft keyboard is visible and
     * back to 0 when it hides.
     */
    @BindView(R.id.input_layout)
    public View inputView;
    /**
     * This retention overlay is shown by back_btn and onBackPressed; continue_btn hides it and
     * give_up_iv finishes the activity.
     */
    @BindView(R.id.login_float_layout)
    public RelativeLayout loginFloatLayout;
    @BindView(R.id.login_welcome_amount_tv)
    public TextView loginWelcomeAmountTv;
    @BindView(R.id.login_float_title_tv)
    public TextView loginFloatTitleTv;
    @BindView(R.id.login_float_coupon_amount_tv)
    public TextView loginFloatCouponAmountTv;
    /**
     * The keyboard listener measures this view, and it skips all work while the view is null.
     */
    @BindView(R.id.root_view)
    public View rootView;

    @BindView(R.id.dialog_agreement_content)
    public TextView dialogAgreementContent;
    /**
     * This agreement confirmation overlay is shown by showAgreementFloat and hidden by both
     * login_agree_tv and login_disagree_tv.
     */
    @BindView(R.id.login_agreement_float_layout)
    public ConstraintLayout loginAgreementFloatLayout;
    @BindView(R.id.login_input_layout)
    public View loginInputLayout;
    /**
     * These mode values are stored in loginMode and compared with ==; updateViewsForMode and
     * onLoginClick treat any value other than the first two as registration.
     */
    private static int SMS_LOGIN_MODE = 0;
    private static int PASSWORD_LOGIN_MODE = 1;
    private static int REGISTER_MODE = 2;
    /**
     * The screen starts in SMS-code login; initData draws this state through updateViewsForMode.
     */
    private int loginMode = SMS_LOGIN_MODE;
    private final boolean isReadyForLogin = false;
    /**
     * onCreate binds this handler to the oneLogin HandlerThread, and OneLoginListener posts
     * handleAuthSuccess here. The stop, dismiss and presenter calls that follow a successful token
     * therefore run on that thread, not the main thread.
     */
    private Handler workHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * showProgressDialog creates this dialog lazily for the wait before the OneLogin page appears.
     * dismissLoading closes it in onPause, in onStop, when the auth page is created and when any
     * result arrives.
     */
    private Dialog progressDialog;
    /**
     * This holds the last keyboard state the layout listener saw; the translate animation runs
     * only when a newly computed state differs from it.
     */
    private boolean keyboardVisible = false;

    /**
     * Dagger fills this field in setupActivityComponent. sendVerificationCode calls this field,
     * while the login, register and OneLogin paths call the base class mPresenter.
     */
    @Inject
    public LoginPresenter loginPresenter;

    /**
     * This is not the checkbox state. It records whether the agreement overlay was opened from
     * registration (true) or from login (false), so login_agree_tv knows whether to resume
     * registerAccount or onLoginClick.
     */
    private boolean agreementChecked;

    /**
     * Returns the layout resource for the base activity to inflate, after requesting the light
     * status-bar style.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_login_new;
    }

    /**
     * Builds the OneLogin authorization-page theme for the given MODE_ constant. Vertical offsets
     * are in dp, and most of them subtract the navigation bar height converted to dp, which moves
     * those elements up by the bar's height. For example, if px2dp turns the bar into 24, the
     * MODE_OTHER number view sits at 200 − 24 = 176.
     */
    private OneLoginThemeConfig buildOneLoginTheme(final int type) {
        int widthPixel = getResources().getDisplayMetrics().widthPixels;
        int heightPixel = getResources().getDisplayMetrics().heightPixels;
        Log.i(ONE_LOGIN_TAG, "display width:" + widthPixel + " height:" + heightPixel);
        // This is the screen width in dp, and only MODE_DEFAULT uses it, to make the dialog span
        // the full width.
        int dialogWidth = DensityUtils.px2dp(this, widthPixel);
        // This is 0 when getNavigationBarHeight detects no bar, and then every offset below is
        // used unchanged.
        int navigationBarHeight = DensityUtils.px2dp(this, getNavigationBarHeight());
        switch (type) {
            case MODE_DEFAULT:
                return new OneLoginThemeConfig.Builder()
                        .setDialogTheme(true, dialogWidth, 500, 0, 0, true, true)
                        // 授权页背景图片
                        .setAuthBGImgPath("bg_dialog")
                        .setNavigationBar(Color.BLACK, UserInterfaceStyle.UNSPECIFIED, false)
                        .setAuthNavLayout(ContextCompat.getColor(this, R.color.main_tab_text_press), 49, true, false)
                        // 导航栏标题
                        .setAuthNavTextView("一键登录", Color.WHITE, 17, false, "服务条款", Color.BLACK, 17)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, false, 8)
                        .setLogoImgView("gt_one_login_logo", 71, 71, false, 125 - navigationBarHeight, 0, 0)
                        .setSloganView(ContextCompat.getColor(this, R.color.GOLColorGray), 10, 370 - navigationBarHeight, 0, 0)
                        .setNumberView(ContextCompat.getColor(this, R.color.GOLColorNumberText), 24, 200 - navigationBarHeight, 0, 0)
                        .setSwitchView("其他方式登入", ContextCompat.getColor(this, R.color.main_tab_text_press), 14, false, 249 - navigationBarHeight, 0, 0)
                        .setLogBtnLayout("gt_one_login_btn", "gt_one_login_btn_unchecked", 290, 45, 310 - navigationBarHeight, 0, 0)
                        .setLogBtnTextView("一键登录", Color.WHITE, 18)
                        .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                        .setPrivacyUnCheckedToastText(false, "")
                        .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", false, 24, 24, 2)
                        .setPrivacyLayout(256, 0, 18, 0, true)
                        .setPrivacyClauseView(ContextCompat.getColor(this, R.color.GOLColorGray), ContextCompat.getColor(this, R.color.main_tab_text_press), 12)
                        .setPrivacyTextView("登录即同意", "和", "、", "并使用本机号码登录")
                        .build();
            case MODE_ALT:
                return new OneLoginThemeConfig.Builder()
                        .setDialogTheme(true, 318, 440, 0, 0, false, true)
                        // 授权页背景图片
                        .setAuthBGImgPath("bg_dialog")
                        .setSlogan(false)
                        .setAuthNavReturnImgView("login_close", 16, 16, false, 280)
                        .setLogoImgView("gt_one_login_logo", 290, 96, false, 95 - navigationBarHeight, 0, 0)
                        // 设置号码栏样式
                        .setNumberView(ContextCompat.getColor(this, R.color.GOLColorNumberText), 24, 158 - navigationBarHeight, 0, 0)
                        .setSwitchView("账号密码登录/注册", ContextCompat.getColor(this, R.color.main_tab_text_press), 14, false, 280 - navigationBarHeight, 0, 0)
                        .setLogBtnLayout("gt_one_login_btn", "gt_one_login_btn_unchecked", 290, 45, 210 - navigationBarHeight, 0, 0)
                        // 登录按钮文字和大小
                        .setLogBtnTextView("本机号码一键登录", Color.WHITE, 18)
                        .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                        .setPrivacyLayout(256, 0, 45, 0, true)
                        .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", false, 24, 24, 2)
                        .setPrivacyClauseView(ContextCompat.getColor(this, R.color.GOLColorGray), ContextCompat.getColor(this, R.color.main_tab_text_press), 12)
                        .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.NORMAL))
                        .setPrivacyClauseTextStrings("我已阅读并同意", "隐私政策", UrlStore.UrlPaths.privacyStatementUrl, "", "和", "", "", "并使用本机号码登录")
                        .setPrivacyAddFrenchQuotes(true)
                        .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
                        .build();
            // In this theme the login button offset (290) and the switch button offset (350) are
            // absolute, unlike the slogan, logo and number offsets, which subtract the bar height.
            case MODE_OTHER:
                return new OneLoginThemeConfig.Builder()
                        .setStatusBar(ContextCompat.getColor(this, R.color.white), UserInterfaceStyle.UNSPECIFIED, true)
                        .setSlogan(true)
                        .setAuthBGImgPath("bg_dialog")
                        .setSloganView(ContextCompat.getColor(this, R.color.color_666666), 12, 250 - navigationBarHeight, 0, 0)
                        .setAuthNavReturnImgView("icon_invite_close", 40, 40, false, 8)
                        .setLogoImgView("gt_one_login_logo", 232, 74, false, 89 - navigationBarHeight, 0, 21)
                        .setLogBtnLayout("gt_one_login_btn", "gt_one_login_btn_unchecked", 290, 45, 290, 0, 0)
                        .setLogBtnTextView("本机号码一键登录", Color.WHITE, 18)
                        .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                        .setNumberView(ContextCompat.getColor(this, R.color.color_333333), 34, 200 - navigationBarHeight, 0, 0)
                        .setSwitchView("其它方式登录", ContextCompat.getColor(this, R.color.color_333333), 16, false, 350, 0, 0)
                        .setSwitchViewLayout("gt_other_btn_bg", 290, 45)
                        .setPrivacyLayout(280, 420, 0, 0, true)
                        .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", false, 15, 15, 2)
                        .setPrivacyClauseView(Color.parseColor("#666666"), Color.parseColor("#333333"), 12)
                        .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), Typeface.defaultFromStyle(Typeface.BOLD))
                        .setPrivacyClauseTextStrings("我已阅读并同意", "隐私政策", UrlStore.UrlPaths.privacyStatementUrl, "", "和", "", "", "并使用本机号码登录")
                        .setPrivacyAddFrenchQuotes(true)
                        .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
                        .build();
            // Any other type gets a minimal theme that sets only a loading view and a back icon.
            default:
                return new OneLoginThemeConfig.Builder()
                        .setLogBtnLoadingView("loading_icon", 20, 20, 12)
                        .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 40, 40, false, 8)
                        .build();
        }
    }

    /**
     * Receives the OneLogin SDK callbacks for one requestToken call. It keeps only weak
     * references, so the SDK holding this listener does not keep the login screen or presenter
     * alive. The auth-page layout and activity references start empty; onAuthActivityViewInit and
     * onAuthActivityCreate fill them in as the page is built.
     */
    public static class OneLoginListener extends AbstractOneLoginListener {

        private final WeakReference<LoginActivity> activityRef;
        private WeakReference<RelativeLayout> authLayoutRef;
        private WeakReference<Activity> authActivityRef;
        private WeakReference<LoginPresenter> loginPresenterWeakReference;
        /**
         * When this is true, tapping the login button with the privacy box unchecked shows a hint
         * and records events; oneKeyLogin always passes true.
         */
        private final boolean isFromLogin;
        private ProgressDialog loadingDialog;

        public OneLoginListener(LoginActivity activity, boolean isFromLogin, LoginPresenter loginPresenter) {
            this.activityRef = new WeakReference<>(activity);
            this.isFromLogin = isFromLogin;
            this.loginPresenterWeakReference = new WeakReference<>(loginPresenter);
        }

        /**
         * 页面打开监听
         *
         * @param activity 授权页Activity
         */
        @Override
        public void onAuthActivityCreate(Activity activity) {
            Log.d(ONE_LOGIN_TAG, "当前弹起授权页面:" + activity.getClass().getSimpleName());
            // If the login screen has already been collected, the auth activity reference is not
            // stored either, so later privacy hints have no context to show in.
            LoginActivity loginActivity = activityRef.get();
            if (loginActivity == null) {
                return;
            }
            // The plain progress dialog shown while no pre-fetched token was valid closes once the
            // auth page takes over the screen.
            loginActivity.dismissLoading();
            this.authActivityRef = new WeakReference<>(activity);
        }

        /**
         * Web 页面打开监听
         *
         * @param activity Web页的 Activity
         */
        @Override
        public void onAuthWebActivityCreate(Activity activity) {
            Log.d(ONE_LOGIN_TAG, "当前弹起授权Web页面:" + activity.getClass().getSimpleName());
        }

        /**
         * 返回点击事件
         */
        @Override
        public void onBackButtonClick() {
            // The spinner stops before the page is dismissed, so no loading animation is left
            // running on a closing page.
            OneLoginHelper.with().stopLoading();
            OneLoginHelper.with().dismissAuthActivity();
        }

        /**
         * 切换点击事件
         */
        @Override
        public void onSwitchButtonClick() {
            super.onSwitchButtonClick();
        }

        /**
         * 隐私协议 checkBox 点击事件
         *
         * @param checked 隐私协议 checkBox 状态
         */
        @Override
        public void onPrivacyCheckBoxClick(boolean checked) {
            Log.d(ONE_LOGIN_TAG, "当前点击了CheckBox, CheckBox 选择状态:" + checked);
        }


        /**
         * 隐私协议点击事件
         *
         * @param name 协议名称
         * @param url  协议 url
         */
        @Override
        public void onPrivacyClick(String name, String url) {
            Log.d(ONE_LOGIN_TAG, "当前点击了隐私条款名为：" + name + "---地址为:" + url);
        }

        /**
         * 一键登录按钮点击事件
         */
        @Override
        public void onLoginButtonClick() {
            Log.d(ONE_LOGIN_TAG, "当前点击了登录按钮");
            // The SDK's own privacy checkbox state is read here; the login screen's agreementCb is
            // not consulted.
            boolean privacyChecked = OneLoginHelper.with().isPrivacyChecked();
            // 未勾选协议时弹出提示
            if (isFromLogin && !privacyChecked) {
                // Both references are assigned only when the auth page is created and its views
                // are initialised, and their targets can still be collected, which is why the null
                // check below guards the popup.
                RelativeLayout authLayout = authLayoutRef.get();
                Context authActivity = authActivityRef.get();

                if (authLayout != null && authActivity != null) {
                    // 在分屏状态下, 使用 PopupWindow 的时候, popup 实际位置会有些偏差
                    // 安卓 24 以上, 且处于 inMultiWindowMode 时, 直接使用 Toast
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ((Activity) authLayout.getContext()).isInMultiWindowMode()) {
                        Log.i(ONE_LOGIN_TAG, "popup is not work well inMultiWindowMode");
                        showPrivacyToast(authActivity);
                        return;
                    }

                    // Inflating with a null parent ignores the root's layout params, so the
                    // WRAP_CONTENT values passed to the PopupWindow decide its size.
                    View contentView = LayoutInflater.from(authActivity).inflate(R.layout.layout_popup_toast, null);
                    PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A background drawable is set so that setOutsideTouchable can dismiss the
                    // popup on a touch outside it on older platform versions.
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.setOutsideTouchable(true);

                    // Measuring with unspecified specs (0, 0) gives the popup's natural height
                    // before it is shown, which is needed to place it above the anchor.
                    contentView.measure(0, 0);
                    int popupHeight = contentView.getMeasuredHeight();

                    // 获取锚点布局在窗口中的坐标
                    int[] location = new int[2];
                    authLayout.getLocationInWindow(location);
                    // 设置向右的偏移量
                    int offsetX2Right = DimensionUtils.dp(8.0F);
                    // 设置向上的偏移量
                    int offsetY2Top = popupHeight;
                    // popupWindow 显示在锚点布局上方
                    int x = location[0] + offsetX2Right;
                    // For example, with the anchor at window y 900 and a popup 60px high, y
                    // becomes 840, so the popup's bottom edge meets the anchor's top; x is the
                    // anchor's left plus 8dp.
                    int y = location[1] - offsetY2Top;

                    // START | TOP makes x and y the popup's top-left corner within the window.
                    popupWindow.showAtLocation(authLayout, Gravity.START | Gravity.TOP, x, y);
                }
                // 记录埋点
                UmengEventTracker.trackEvent(authActivity, "onelogin_btn_click");
                UmengEventTracker.trackEvent(authActivity, "first_login_msg_event");
            }

        }

        @Override
        public void onAuthActivityViewInit(TextView navTitle, TextView sloganTextView, TextView logBtnText, TextView switchAccText,
                                           TextView mobileNumberText, TextView otherPlatformTip, CheckBox privacyCheckBox,
                                           RelativeLayout anchorLayout, RelativeLayout oauthLandLogoLayout,
                                           RelativeLayout oauthLandNumberLayout, RelativeLayout oauthLandSwitchLayout,
                                           LinearLayout otherLoginLayout, RelativeLayout oauthLandLayout, RelativeLayout backgroundLayoutLand,
                                           ImageView privacyNavReturnBtnLand,
                                           ImageView oauthLandLogoImgView,
                                           LoadingImageView logBtnLoadingView, GTGifView gtLoadingView, GTContainerWithLifecycle gtViewContainer,
                                           GTVideoView gtVideoView, ImageView closeOtherImage, FrameLayout otherPhoneBottomAreaLayout) {
            // Only the anchor layout is kept; onLoginButtonClick uses its window position and
            // context to place the privacy hint popup.
            this.authLayoutRef = new WeakReference<>(anchorLayout);
        }

        @Override
        public void onAuthActivityResult(int resultCode, int type, Intent data) {
            super.onAuthActivityResult(resultCode, type, data);

        }

        /**
         * This toast is the fallback in multi-window mode, where the popup's position would be
         * off.
         */
        private void showPrivacyToast(Context authActivity) {
            Toast.makeText(authActivity, "请同意服务条款", Toast.LENGTH_SHORT).show();
        }

        /**
         * 开始加载 loading
         */
        @Override
        public void onLoginLoading() {
            Log.d(ONE_LOGIN_TAG, "开始加载 loading");
            LoginActivity loginActivity = activityRef.get();
            Activity authActivity = authActivityRef.get();
        }

        @Override
        public void onRequestTokenSecurityPhone(String initProcessId) {
            super.onRequestTokenSecurityPhone(initProcessId);

        }

        /**
         * Handles the final token result. Status 200 reads process_id and token, which throw and
         * go to the catch if missing, plus the optional authcode, posts the login to workHandler
         * and returns. Codes -20301 and -20302 return right after onAuthCancelled. Every other
         * failure, including -20303, a missing errorCode and malformed JSON, reaches the shared
         * tail that closes the auth page.
         */
        @Override
        public void onResult(JSONObject result) {
            LoginActivity loginActivity = activityRef.get();
            if (loginActivity != null) {
                // The progress dialog is closed before any branch, so it never stays open whatever
                // the outcome.
                loginActivity.dismissLoading();
            }

            try {
                int status = result.getInt("status");
                if (status == 200) {
                    String processId = result.getString("process_id");
                    final String token = result.getString("token");
                    // optString yields an empty string when authcode is absent, so a missing
                    // authcode never fails the success path.
                    final String authCode = result.optString("authcode");
                    if (loginActivity != null) {
                        // The login runs only while the activity is alive, because workHandler
                        // belongs to it; otherwise the token is dropped and the method still
                        // returns.
                        loginActivity.workHandler.post(() -> OneLoginListener.this.handleAuthSuccess(processId, token, authCode));
                    }
                    return;
                }
                // getString throws JSONException when errorCode is absent, which sends control to
                // the catch and then to the shared dismiss below.
                String errorCode = result.getString("errorCode");
                if (errorCode.equals("-20301") || (errorCode.equals("-20302"))) {
                    onAuthCancelled();
                    Log.d(ONE_LOGIN_TAG, "用户点击返回键关闭了授权页面");
                    return;
                }
                if (errorCode.equals("-20303")) {
                    Log.d(ONE_LOGIN_TAG, "用户点击切换账号");
                }
                if (loginActivity != null) {
                    Log.d(ONE_LOGIN_TAG, "取号失败:" + result.toString());
                }
            } catch (JSONException e) {
                if (loginActivity != null) {
                    Log.d(ONE_LOGIN_TAG, "取号失败:" + result.toString());
                }
            }
            // This tail runs for every failure except the two codes that returned early above.
            onAuthCancelled();

            OneLoginHelper.with().dismissAuthActivity();
        }

        /**
         * This runs on the workHandler thread, posted from onResult.
         */
        private void handleAuthSuccess(String processId, String token, String authCode) {
            loginWithOneLoginToken(processId, token, authCode);
        }

        /**
         * Stops the spinner and closes the auth page before the presenter call, so the page is
         * gone while the server login runs. The three values go to the presenter unchanged, and
         * success comes back through onOneKeyLoginFinish or onLoginSuccess.
         */
        private void loginWithOneLoginToken(String processId, String token, String authCode) {
            OneLoginHelper.with().stopLoading();
            OneLoginHelper.with().dismissAuthActivity();
            loginPresenterWeakReference.get().oneKeyLogin(processId, token, authCode);
        }

        private void onAuthCancelled() {
            LoginActivity loginActivity = activityRef.get();
        }
    }


    /**
     * Compares the full physical display size from getRealMetrics with the app-usable size from
     * getMetrics; any shortfall in either dimension counts as a navigation bar. For example, real
     * 1080x2400 against usable 1080x2280 leaves 120px, so it returns true.
     */
    public boolean hasNavigationBar() {
        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * Looks up the platform dimension navigation_bar_height and returns its pixel size only when
     * the resource exists and hasNavigationBar reports a bar; otherwise it returns 0, so theme
     * offsets stay unshifted.
     */
    public int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            if (hasNavigationBar()) {
                height = resources.getDimensionPixelSize(resourceId);
            }
        }
        return height;
    }

    /**
     * Creates the worker thread behind workHandler. This must happen before any OneLogin result
     * can arrive, and onDestroy quits its looper.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginManager.getInstance().prepare();
        // 一键登录结果在后台线程处理
        HandlerThread thread = new HandlerThread("oneLogin");
        // start() must come before getLooper(), which returns null for a thread that is not alive.
        thread.start();
        workHandler = new Handler(thread.getLooper());
        UmengEventTracker.trackEvent(this, "first_login_event");
    }

    /**
     * setupAgreementViews installs the span texts, the field listeners and the keyboard listener.
     * The countdown strings are set before any countdown can start. updateViewsForMode draws the
     * initial SMS mode and already calls updateInviteCodeVisibility, so the next call repeats the
     * same check.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarViewHeight(this, mStatusBarView);
        setupAgreementViews();
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        updateViewsForMode();
        updateInviteCodeVisibility();
        updateCouponInfo();
    }

    /**
     * The invite field is visible only when both flags are true; in every other case it is GONE,
     * so it takes no layout space.
     */
    public void updateInviteCodeVisibility() {
        if (AppUtils.isShowInviteFunction() && AppConfigManager.getInstance().isShowTrade()) {
            inviteCodeLayout.setVisibility(View.VISIBLE);
        } else {
            inviteCodeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dagger builds the login component with a LoginModule bound to this view and injects the
     * loginPresenter field.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent)
                .module(new LoginModule(this))
                .build().inject(this);
    }

    /**
     * Requests navigation by route path and then records a show event right away, adding source as
     * a parameter only when it is non-null.
     */
    public static void launch(@Nullable String source) {
        ARouter.getInstance().build("/app/login").navigation();
        if (source == null) {
            UmengEventTracker.trackEvent(App.getInstance().getApplicationContext(), "login_show_event");
        } else {
            UmengEventTracker.trackEventWithParam(App.getInstance().getApplicationContext(), "login_show_event", "source", source);
        }
    }

    /**
     * Starts the activity with an explicit Intent so the fragment receives the result under
     * requestCode; onLoginSuccess and the login-status event set RESULT_OK before finishing.
     */
    public static void launchForResult(Fragment fragment, int requestCode, @Nullable String source) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), LoginActivity.class), requestCode);
        if (source == null) {
            UmengEventTracker.trackEvent(App.getInstance().getApplicationContext(), "login_show_event");
        } else {
            UmengEventTracker.trackEventWithParam(App.getInstance().getApplicationContext(), "login_show_event", "source", source);
        }
    }

    /**
     * One handler serves every listed id. The switch sends each tap to a mode switch, a validation
     * path or an overlay toggle, and most cases then record an analytics event.
     */
    @OnClick({R.id.back_btn, R.id.action_service, R.id.verification_code_send_view, R.id.login_way_tv,
            R.id.register_tv, R.id.forget_password_tv, R.id.login_btn, R.id.one_key_login_btn,
            R.id.give_up_iv, R.id.continue_btn, R.id.password_login_way_tv, R.id.code_login_way_tv,
            R.id.register_to_login_tv, R.id.clear_phone_iv, R.id.login_disagree_tv, R.id.login_agree_tv})
    public void onViewClicked(View view) {
        new HashMap<String, String>() {
        };
        switch (view.getId()) {
            // The back button shows the retention overlay instead of closing the screen.
            case R.id.back_btn:
                loginFloatLayout.setVisibility(View.VISIBLE);
                hideKeyboard();
                UmengEventTracker.trackEvent(this, "login_back_click");
                break;
            case R.id.verification_code_send_view:
                sendVerificationCode();
                UmengEventTracker.trackEvent(this, "login_send_code_click");
                break;
            case R.id.one_key_login_btn:
                oneKeyLogin(this);
                UmengEventTracker.trackEvent(this, "login_btn_click");
                break;
            case R.id.action_service:
                ServiceActivity.start();
                UmengEventTracker.trackEvent(this, "login_service_click");
                break;
            case R.id.clear_phone_iv:
                phoneEt.setText("");
                clearPhoneIv.setVisibility(View.GONE);
                UmengEventTracker.trackEvent(this, "login_clear_phone_click");
                break;
            case R.id.password_login_way_tv:
                // 切换到密码登录
                switchToPasswordMode();
                UmengEventTracker.trackEventWithParam(this, "login_way_change_click", "type", "password");
                break;
            // This case has no break and falls through to register_to_login_tv, so both ids switch
            // to SMS mode and log the phonecode event.
            case R.id.code_login_way_tv:
                // 切换到验证码登录
            case R.id.register_to_login_tv:
                switchToSmsMode();
                UmengEventTracker.trackEventWithParam(this, "login_way_change_click", "type", "phonecode");
                break;

            case R.id.forget_password_tv:
                // 忘记密码
                ModifyLoginPasswordActivity.start(this);
                UmengEventTracker.trackEvent(this, "login_forget_password_click");
                break;
            case R.id.register_tv:
                // 切换到注册
                switchToRegisterMode();
                UmengEventTracker.trackEvent(this, "register_way_change_click");
                break;
            case R.id.register_btn:
                // 注册
                registerAccount();
                UmengEventTracker.trackEvent(this, "register_btn_click");
                UmengEventTracker.trackEvent(this, "first_register_event");
                break;
            case R.id.login_btn:
                // 登录
                onLoginClick();
                UmengEventTracker.trackEvent(this, "login_btn_click");
                break;
            case R.id.give_up_iv:
                finish();
                UmengEventTracker.trackEvent(this, "login_give_up_click");
                break;
            case R.id.continue_btn:
                loginFloatLayout.setVisibility(View.GONE);
                UmengEventTracker.trackEvent(this, "login_continue_click");
                break;
            // Ticks the agreement box and then resumes the action that opened the overlay:
            // registration when agreementChecked is set, which is cleared first, and otherwise
            // onLoginClick. In register mode onLoginClick also reaches registerAccount, and both
            // paths re-run every input check.
            case R.id.login_agree_tv:
                loginAgreementFloatLayout.setVisibility(View.GONE);
                agreementCb.setChecked(true);
                if (agreementChecked) {
                    agreementChecked = false;
                    registerAccount();
                } else {
                    onLoginClick();
                }
                UmengEventTracker.trackEvent(this, "login_continue_click");
                break;
            // Declining hides the overlay and clears the flag but leaves the box unchecked, so the
            // next submit shows the overlay again.
            case R.id.login_disagree_tv:
                loginAgreementFloatLayout.setVisibility(View.GONE);
                agreementChecked = false;
                break;
            case R.id.login_way_tv:
                toggleLoginWay();
                break;
            default:
                break;
        }
    }

    /**
     * Flips only between SMS and password login. Register mode lands in SMS mode because every
     * non-SMS value takes the else branch. Unlike the switch* methods, it keeps the typed fields,
     * the countdown and the bottom bars as they are.
     */
    private void toggleLoginWay() {
        if (loginMode == SMS_LOGIN_MODE) {
            loginMode = PASSWORD_LOGIN_MODE;
            UmengEventTracker.trackEventWithParam(this, "login_way_change_click", "type", "password");
        } else {
            loginMode = SMS_LOGIN_MODE;
            UmengEventTracker.trackEventWithParam(this, "login_way_change_click", "type", "phonecode");
        }
        updateViewsForMode();
    }

    /**
     * Acts only when some view has focus, and hides the soft input using the decor view's window
     * token.
     */
    private void hideKeyboard() {
        if (getCurrentFocus() != null) {
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    private void setupAgreementViews() {
        // Changing the transformation method moves the cursor to the start, so the selection is
        // put back at the end whenever there is text.
        showPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                String pwd = passwordEt.getText().toString();
                if (!pwd.isEmpty()) {
                    passwordEt.setSelection(passwordEt.getText().toString().length());
                }
            }
        });

        // Adds two clickable spans to the agreement sentence: the last six characters open the
        // user agreement, and characters 7 to 12 (end 13 exclusive) open the privacy policy. These
        // offsets are fixed, so they must follow any change to register_agreement; a text shorter
        // than 13 characters makes setSpan throw.
        SpannableString description = new SpannableString(getString(R.string.register_agreement));
        description.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgentWebActivity.start(UrlStore.UrlPaths.userAgreementUrl, getString(R.string.user_agreement));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super drops the default underline and link colour,
                // leaving only this colour.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            }
        }, description.length() - 6, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgentWebActivity.start(UrlStore.UrlPaths.privacyStatementUrl, getString(R.string.privacy_policy));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.setText(description);
        // Without LinkMovementMethod, taps on a TextView are not dispatched to its ClickableSpans.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        setupAgreementDialogText();

        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible exactly while the phone field holds text, including
                // after the clear button itself empties the field.
                clearPhoneIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        setupKeyboardListener();
    }

    /**
     * Makes the first occurrence of target clickable, opening url under title. If target is
     * absent, indexOf returns -1 and nothing is added. For example, a six-character target found
     * at index 10 spans 10 to 16.
     */
    private void addAgreementSpan(final SpannableString description, final String target, final String url, final String title) {

        String descriptionStr = description.toString();
        int start = descriptionStr.indexOf(target);
        int end = start + target.length();
        if (start < 0) {
            return;
        }

        description.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgentWebActivity.start(url, title);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_FC4F1A));
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Both agreement names are located by searching the text, so this dialog text keeps working if
     * the string's wording around them changes, unlike the fixed offsets in setupAgreementViews.
     */
    private void setupAgreementDialogText() {
        final SpannableString description = new SpannableString(getString(R.string.login_agreement_dialog));

        addAgreementSpan(description, "《隐私协议》", UrlStore.UrlPaths.privacyStatementUrl, getString(R.string.privacy_policy));
        addAgreementSpan(description, "《用户协议》", UrlStore.UrlPaths.userAgreementUrl, getString(R.string.user_agreement));

        dialogAgreementContent.setText(description);
        dialogAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The span covers characters 5 to 8, the last four of the nine-character literal, and only its
     * colour changes; no click handler is attached.
     */
    private void setupRegisterToLoginText() {
        SpannableString spanString = new SpannableString("已有账号？点击登录");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
        spanString.setSpan(span, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        registerToLoginTv.setText(spanString);
    }

    /**
     * Shows a toast and returns false for empty or malformed numbers; callers trim first, so input
     * that is only spaces counts as empty.
     */
    private boolean checkPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.phone_num_cannot_empty));
            return false;
        }
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.show(getString(R.string.please_input_correct_phone_num));
            return false;
        }
        return true;
    }

    /**
     * Sends a REGISTER-type code in register mode and a LOGIN-type code otherwise. The countdown
     * starts as soon as the request is made, not on success, and onSendCodeFail resets it.
     */
    private void sendVerificationCode() {
        String phone = phoneEt.getText().toString().trim();
        if (!checkPhoneNumber(phone)) {
            return;
        }
        if (loginMode == REGISTER_MODE) {
            loginPresenter.sendVerificationCode(phone, CheckCodeType.REGISTER);
            verificationCodeSendView.resetCountDown();
            verificationCodeSendView.startCountDown();
        } else {
            loginPresenter.sendVerificationCode(phone, CheckCodeType.LOGIN);
            verificationCodeSendView.resetCountDown();
            verificationCodeSendView.startCountDown();
            UmengEventTracker.trackEvent(this, "first_login_msg_event");
        }
    }

    /**
     * Leaves the views at their layout defaults when no coupon config exists. For example, a total
     * of 88 gives "88元大礼包未领取", where indexOf finds the three-character word at 3, so characters 3
     * to 5 are coloured. It also runs on each RegisterCouponUpdateEvent.
     */
    private void updateCouponInfo() {
        ThreeNewRegisterCouponBean config = AppConfigManager.getInstance().getNewRegisterCoupons();
        if (config == null) {
            return;
        }
        int totalCoupon = config.getTotalCoupon();

        loginWelcomeAmountTv.setText("注册即送" + totalCoupon + "元代金券");
        String couponText = totalCoupon + "元大礼包未领取";
        SpannableString spannableString = new SpannableString(couponText);
        int startIndex = couponText.indexOf("大礼包");
        if (startIndex >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.color_FF5455));
            spannableString.setSpan(colorSpan, startIndex, startIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        loginFloatTitleTv.setText(spannableString);
        loginFloatCouponAmountTv.setText("¥" + totalCoupon);
    }

    /**
     * Changes only visibility and labels. Clearing fields and setting the bottom bars is left to
     * the switch* methods, which call this last. The SMS branch re-evaluates the invite field
     * while the other two hide it, and the register branch leaves loginWayTv untouched.
     */
    private void updateViewsForMode() {
        if (loginMode == SMS_LOGIN_MODE) {
            // 验证码登录模式
            loginWayTv.setText(R.string.password_login);
            loginHelloTv.setVisibility(View.VISIBLE);
            loginHelloTv.setText(R.string.sms_login);
            registerHeaderLayout.setVisibility(View.GONE);
            loginWelcomeTv.setVisibility(View.VISIBLE);
            oneKeyLoginBtn.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.GONE);
            verificationCodeLayout.setVisibility(View.VISIBLE);
            forgetPasswordTv.setVisibility(View.GONE);
            registerTv.setVisibility(View.VISIBLE);
            updateInviteCodeVisibility();
        } else if (loginMode == PASSWORD_LOGIN_MODE) { // 密码登录模式
            loginWayTv.setText(R.string.sms_login);
            loginHelloTv.setVisibility(View.VISIBLE);
            loginHelloTv.setText(R.string.password_login);
            registerHeaderLayout.setVisibility(View.GONE);
            loginWelcomeTv.setVisibility(View.VISIBLE);
            oneKeyLoginBtn.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
            verificationCodeLayout.setVisibility(View.GONE);
            forgetPasswordTv.setVisibility(View.VISIBLE);
            registerTv.setVisibility(View.GONE);
            inviteCodeLayout.setVisibility(View.GONE);
        } else {
            // 注册模式
            loginHelloTv.setVisibility(View.GONE);
            registerHeaderLayout.setVisibility(View.VISIBLE);
            loginWelcomeTv.setVisibility(View.GONE);
            oneKeyLoginBtn.setVisibility(View.GONE);
            setupRegisterToLoginText();
            passwordLayout.setVisibility(View.VISIBLE);
            verificationCodeLayout.setVisibility(View.VISIBLE);
            forgetPasswordTv.setVisibility(View.GONE);
            registerTv.setVisibility(View.GONE);
            inviteCodeLayout.setVisibility(View.GONE);
            registerBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Clears password, invite and code fields so values typed in another mode are not submitted
     * here, and stops any running countdown.
     */
    private void switchToSmsMode() {
        loginMode = SMS_LOGIN_MODE;
        loginBtn.setText(R.string.login_immediately);
        registerBottom.setVisibility(View.GONE);
        loginBottom.setVisibility(View.VISIBLE);
        passwordEt.getText().clear();
        inviteCodeEt.getText().clear();
        verificationCodeEt.getText().clear();
        if (verificationCodeSendView != null) {
            verificationCodeSendView.resetCountDown();
            verificationCodeSendView.setText(R.string.get_verification_code);
        }
        updateViewsForMode();
    }

    private void switchToPasswordMode() {
        loginMode = PASSWORD_LOGIN_MODE;
        loginBtn.setText(R.string.login_immediately);
        registerBottom.setVisibility(View.GONE);
        loginBottom.setVisibility(View.VISIBLE);
        passwordEt.getText().clear();
        inviteCodeEt.getText().clear();
        verificationCodeEt.getText().clear();
        updateViewsForMode();
    }

    /**
     * Hides both bottom bars and relabels the login button; onLoginClick then routes its tap to
     * registerAccount.
     */
    private void switchToRegisterMode() {
        loginMode = REGISTER_MODE;
        loginBtn.setText("注册登录");
        registerBottom.setVisibility(View.GONE);
        loginBottom.setVisibility(View.GONE);
        passwordEt.getText().clear();
        inviteCodeEt.getText().clear();
        verificationCodeEt.getText().clear();
        if (verificationCodeSendView != null) {
            verificationCodeSendView.resetCountDown();
            verificationCodeSendView.setText(R.string.get_verification_code);
        }
        updateViewsForMode();
    }

    /**
     * Checks run in this order: phone, PasswordUtils validity, empty code, empty password, then
     * the agreement. The empty-password check is reached only if isValid accepts an empty string.
     * The agreement comes last, so the overlay appears only once the inputs pass, and
     * login_agree_tv re-enters here to run every check again.
     */
    private void registerAccount() {
        final String phone = phoneEt.getText().toString().trim();
        if (!checkPhoneNumber(phone)) {
            return;
        }
        final String code = verificationCodeEt.getText().toString().trim();
        final String pwd = passwordEt.getText().toString().trim();
        if (!PasswordUtils.isValid(pwd)) {
            ToastUtils.show(R.string.input_password_illegal_err);
            return;
        }
        final String inviteCode = inviteCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.input_verification_code_empty_err);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(R.string.input_password_empty_err);
            return;
        }
        if (!agreementCb.isChecked()) {
            showAgreementFloat(true);
            return;
        }
        mPresenter.register(phone, pwd, code, inviteCode);
    }

    /**
     * Dispatches by mode after the shared phone check; register mode re-checks the phone inside
     * registerAccount.
     */
    private void onLoginClick() {
        final String phone = phoneEt.getText().toString().trim();
        if (!checkPhoneNumber(phone)) {
            return;
        }
        if (loginMode == SMS_LOGIN_MODE) {
            loginWithSmsCode(phone);
        } else if (loginMode == PASSWORD_LOGIN_MODE) {
            loginWithPassword(phone);
        } else {
            registerAccount();
        }
    }

    /**
     * The flag tells login_agree_tv which action to resume after the user agrees.
     */
    private void showAgreementFloat(boolean isRegister) {
        agreementChecked = isRegister;
        loginAgreementFloatLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Requires a non-empty code and the agreement, then passes the invite code even when empty,
     * since the presenter call takes it as-is.
     */
    private void loginWithSmsCode(final String phone) {
        final String code = verificationCodeEt.getText().toString().trim();
        final String inviteCode = inviteCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.input_verification_code_empty_err);
            return;
        }
        if (!agreementCb.isChecked()) {
            showAgreementFloat(false);
            return;
        }
        mPresenter.loginBySmsCode(phone, code, inviteCode);
    }

    /**
     * Only emptiness is checked here; PasswordUtils validity applies only to registration.
     */
    private void loginWithPassword(final String phone) {
        final String pwd = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(R.string.input_password_empty_err);
            return;
        }
        if (!agreementCb.isChecked()) {
            showAgreementFloat(false);
            return;
        }
        mPresenter.loginByPassword(phone, pwd);
    }

    /**
     * The OneLogin progress dialog is closed whenever the screen leaves the foreground, so it
     * cannot linger over another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoading();
    }

    /**
     * The dialog has a title, a message and a cancel label, with null passed for the last
     * argument.
     */
    @Override
    public void showAccountExistDialog() {
        ConfirmCancelDialog.newInstance(
                getString(R.string.register_fail),
                getString(R.string.tips_register_account_exist),
                getString(R.string.cancel),
                null)
                .show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }

    /**
     * If reading the MAC address throws, the device-info reset and the saved "mac" are
     * skipped. The screen still closes with RESULT_OK.
     */
    @Override
    public void onLoginSuccess() {
        try {
            //取得Mac Address
            String mac = NetworkUtils.getMacAddress();
            UrlStore.deviceInfoJson = null;
            PreferenceHelper.putString("mac", mac);
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // After the presenter's follow-up work, any OneLogin page is closed in case the login came
        // from it. RESULT_OK is set before finish so launchForResult callers receive it.
        mPresenter.afterLoginSuccess();
        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();
        ToastUtils.show(getString(R.string.login_success));
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Closes the OneLogin UI, calls register again with the configured app id, then finishes
     * without setting a result.
     */
    @Override
    public void onOneKeyLoginFinish() {
        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();
        OneLoginHelper.with().register(AppConfig.ONE_LOGIN_APP_ID);
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onSendCodeSuccess(String message) {
        ToastUtils.show(R.string.verification_code_send_success);
    }

    /**
     * Undoes the countdown that sendVerificationCode started before the request finished, so the
     * user can retry at once.
     */
    @Override
    public void onSendCodeFail() {
        verificationCodeSendView.resetCountDown();
    }

    /**
     * The plain progress dialog appears only when the SDK reports no valid pre-fetched token
     * result; onAuthActivityCreate or onResult closes it. The listener receives mPresenter, which
     * handles the token after success.
     */
    public void oneKeyLogin(Context context) {
        if (!OneLoginHelper.with().isPreGetTokenResultValidate()) {
            showProgressDialog();
        }
        OneLoginHelper.with().requestToken(buildOneLoginTheme(MODE_OTHER), new OneLoginListener(this, true, mPresenter));
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waiting, true);
    }

    /**
     * A single dialog instance is created once and reused, and show is skipped while it is already
     * visible.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("");
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * quitSafely lets messages already due, such as a pending handleAuthSuccess, run before the
     * worker looper stops, and rejects new posts.
     */
    @Override
    public void onDestroy() {
        if (verificationCodeSendView != null) {
            verificationCodeSendView.resetCountDown();
        }
        if (workHandler != null) {
            workHandler.getLooper().quitSafely();
        }
        super.onDestroy();
    }

    /**
     * Infers keyboard visibility from how much of the root's height lies below the visible frame,
     * with more than 15% counting as a keyboard. For example, with root height 2400 and frame
     * bottom 1500, the 900px gap exceeds 360, so it counts as visible, while a 100px gap does not.
     * Only state changes animate inputView between 0 and −65dp.
     */
    private void setupKeyboardListener() {
        if (rootView == null) return;

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                if (rootView == null) return;
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();

                // 计算键盘高度
                int keypadHeight = screenHeight - r.bottom;

                boolean isVisible = keypadHeight > screenHeight * 0.15;
                if (isVisible == keyboardVisible) {
                    // 状态未改变，不处理
                    return;
                }
                // 更新键盘可见状态
                keyboardVisible = isVisible;
                // 根据需要设置位移偏移量
                int dp = DimensionUtils.dp(65.0F);
                if (keyboardVisible) {
                    // 键盘弹出，Y 轴上移固定偏移量
                    ObjectAnimator.ofFloat(inputView, "translationY", 0, -dp).start();
                } else {
                    // 键盘收起，恢复到原始位置
                    ObjectAnimator.ofFloat(inputView, "translationY", -dp, 0).start();
                }

            }
        });
    }

    /**
     * A login completed elsewhere closes this screen with RESULT_OK; logged-out events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusEvent event) {
        if (event.isLoggedIn()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(RegisterCouponUpdateEvent event) {
        updateCouponInfo();
    }

    /**
     * super is not called, so Back only shows the retention overlay and never finishes the
     * activity by itself.
     */
    @Override
    public void onBackPressed() {
        loginFloatLayout.setVisibility(View.VISIBLE);
    }
}
