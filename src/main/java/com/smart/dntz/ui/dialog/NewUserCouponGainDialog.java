/*
 * Shows a new-user coupon dialog that pushes a first recharge or, for users who already paid,
 * points tasks. show() refuses to add it when the manager is null or has saved state, when a
 * visible instance with the same tag exists, or within 3 seconds of the last accepted call.
 * initData reads the arguments, fills profit, recharge-award and coupon texts from the bean and
 * AppConfigManager, then branches on the user's isFirstPay flag. When the flag is false it shows
 * the hour-long countdown and the prepay tip; when true it overwrites the texts with points
 * wording. The recharge button branches on the same flag, and onDismiss reports to PopManager and
 * disposes the countdown.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.smart.base.utils.DateUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class NewUserCouponGainDialog extends BaseDialogFragment {
    /**
     * Bundle keys shared by show() and initData; both must use the same strings.
     */
    private static String popTypeBeanKey = "pop_type_bean";

    private static String typeKey = "type";

    @BindView(R.id.iv_close)
    public ImageView mCloseIv;

    @BindView(R.id.iv_close_two)
    public ImageView mCloseIvTwo;

    @BindView(R.id.yuan_tv_two)
    public TextView mYuanTvTwo;

    @BindView(R.id.icon_coupon_gain_recharge)
    public ImageView mIconCouponGainRecharge;

    @BindView(R.id.first_recharge_tv_one)
    public TextView mFirstRechargeTvOne;

    @BindView(R.id.icon_coupon_gain_point)
    public ImageView mIconCouponGainPoint;

    @BindView(R.id.yuan_tag_tv_two)
    public TextView mYuanTagTvTwo;

    @BindView(R.id.second_recharge_tv_one)
    public TextView mSecondRechargeTvOne;

    @BindView(R.id.tv_tips)
    public TextView mTipsTv;

    @BindView(R.id.yuan_tv)
    public TextView mYuanTv;

    @BindView(R.id.yuan_tag_tv)
    public TextView mYuanTagTv;

    @BindView(R.id.tv_immediately_recharge)
    public TextView mImmediatelyRechargeTv;

    @BindView(R.id.tv_profit)
    public TextView mProfitTv;

    @BindView(R.id.count_down_tv)
    public TextView mCountDownTv;

    @BindView(R.id.first_recharge_tv)
    public TextView mFirstRechargeTv;

    @BindView(R.id.second_recharge_tv)
    public TextView mSecondRechargeTv;

    private PopTypeBean popTypeBean;

    private Disposable countDownDisposable;

    private String type;

    /**
     * Throttle window in milliseconds between accepted show() calls.
     */
    private static final long minShowIntervalMs = 3000;

    /**
     * Static, so the window is shared by every instance in the process; it is updated before the
     * transaction, even if adding later throws.
     */
    private static long lastShowTime;

    public static void show(PopTypeBean bean, String type, FragmentManager fragmentManager) {
        // Returns silently, so the caller gets no sign that nothing was shown.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }

        Fragment fragment = fragmentManager.findFragmentByTag("NewUserCouponGainDialog");
        // Only a visible instance blocks. One that is added but not yet shown passes this check,
        // and the 3-second window is what stops a second copy then.
        if (fragment != null && fragment.isVisible()) {
            return;
        }

        long now = System.currentTimeMillis();
        // Example: with the last show at t=10000 ms, a call at 12500 is rejected (2500 < 3000),
        // while a call at 13000 goes through.
        if (now - lastShowTime < minShowIntervalMs) {
            return;
        }
        lastShowTime = now;

        try {
            NewUserCouponGainDialog dialog = new NewUserCouponGainDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable(popTypeBeanKey, bean);
            bundle.putString(typeKey, type);
            dialog.setArguments(bundle);
            // The fragment is added directly under the same tag that findFragmentByTag checks
            // above.
            fragmentManager.beginTransaction().add(dialog, "NewUserCouponGainDialog").commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // PopManager is notified first, then the countdown is disposed so it stops updating a
        // closing view.
        PopManager.getInstance().onPopDismissed(type);
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void initData() {
        // When locked, the back key is consumed and outside taps do nothing, so only the close
        // icons or the recharge button can close it.
        if (AppUtils.shouldLockDialog()) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(NewUserCouponGainDialog::isBackKeyEvent);
        }
        Bundle bundle = getArguments();
        popTypeBean = (PopTypeBean) bundle.getSerializable(popTypeBeanKey);
        type = bundle.getString(typeKey);

        // stripTrailingZeros plus toPlainString trims the amount without scientific notation:
        // 12.50 becomes 12.5 and 100.00 becomes 100.
        if (popTypeBean != null) {
            BigDecimal closeGainAndLoss = popTypeBean.getCloseGainAndLoss();
            if (closeGainAndLoss != null) {
                mProfitTv.setText(getString(R.string.use_coupon_profit, closeGainAndLoss.stripTrailingZeros().toPlainString()));
            }
        }

        // These run before the isFirstPay branch, which overwrites mFirstRechargeTv and
        // mSecondRechargeTv and hides mYuanTv and mYuanTagTv for first-pay users.
        showFirstRechargeAwards();
        showThirdCouponAmount();

        mCloseIvTwo.setVisibility(View.VISIBLE);
        mCloseIv.setVisibility(View.GONE);
        // The countdown runs only for users whose isFirstPay flag is false.
        if (!UserManager.getInstance().getUser().isFirstPay()) {
            mCountDownTv.setVisibility(View.VISIBLE);
            startCountDown();
        }else {
            mCountDownTv.setVisibility(View.GONE);
        }
        // The same flag as above selects the points and tasks wording; these strings are fixed in
        // code, not taken from config.
        if (UserManager.getInstance().getUser().isFirstPay()) {
            mYuanTv.setVisibility(View.GONE);
            mYuanTvTwo.setVisibility(View.GONE);
            mIconCouponGainRecharge.setVisibility(View.VISIBLE);
            mFirstRechargeTv.setText("充值送积分");
            mSecondRechargeTv.setText("按照充值额度返现1%");
            mYuanTagTv.setVisibility(View.GONE);
            mYuanTagTvTwo.setVisibility(View.GONE);
            mIconCouponGainPoint.setVisibility(View.VISIBLE);
            mFirstRechargeTvOne.setText("做任务赚积分");
            mSecondRechargeTvOne.setText("各类福利任务等你完成");
            mImmediatelyRechargeTv.setText("赚更多福利");
            mTipsTv.setText("赚更多免费福利");
        }else {
            showPrepayTips();
        }
    }

    /**
     * The headline needs both pay and gift, for example "首充" pay "赠送" gift. The gift alone still
     * fills mYuanTv, and the second line uses the third award's gift as the maximum.
     */
    private void showFirstRechargeAwards(){
        ThreeRechargeAwardsBean awardsBean = AppConfigManager.getInstance().getRechargeAwards();
        if (awardsBean != null && awardsBean.getFirstAward() != null) {

            ThreeRechargeAwardsBean.AwardBean firstAward = awardsBean.getFirstAward();
            if (!TextUtils.isEmpty(firstAward.getPay()) && !TextUtils.isEmpty(firstAward.getGift())) {
                mFirstRechargeTv.setText("首充" + firstAward.getPay() + "赠送" + firstAward.getGift());
            }

            if (!TextUtils.isEmpty(firstAward.getGift())){
                mYuanTv.setText(firstAward.getGift());
            }

            ThreeRechargeAwardsBean.AwardBean finalAward = awardsBean.getThirdAward();
            if (finalAward != null && !TextUtils.isEmpty(finalAward.getGift())) {
                mSecondRechargeTv.setText("首充最高赠送" + finalAward.getGift());
            }
        }
    }

    // Consumes the back key so the dialog cannot be closed with it
    private static boolean isBackKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void initView() {

    }

    private void startCountDown() {
        // Prevents a second subscription while one is still active, so the text never has two
        // timers writing to it.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            return;
        }

        // Emits 0, 1, 2, … 3599 once per second (one hour), starting immediately. Results are observed on the main
        // thread because updateCountDown sets view text.
        countDownDisposable = Observable.intervalRange(0, 60 * 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountDown, NewUserCouponGainDialog::logError);
    }

    /**
     * Remaining time counts down from one hour: elapsed 0 gives 3600000 ms, 59 gives 3541000 ms,
     * and the last emission (3599) gives 1000 ms, after which the text stays put.
     */
    private void updateCountDown(Long elapsedTime) throws Exception {
        long time = 60 * 60 * 1000 - elapsedTime * 1000;
        String timeStr = DateUtils.formatDuration(time);
        mCountDownTv.setText(getString(R.string.coupon_stop_time, timeStr));
    }

    /**
     * Only prints the error; the countdown subscription ends on an error.
     */
    private static void logError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    @OnClick({R.id.iv_close, R.id.iv_close_two, R.id.tv_immediately_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.iv_close_two:
                dismiss();
                break;
            case R.id.tv_immediately_recharge:
                // isFirstPay true goes to the SKU page, otherwise to the recharge screen; the
                // dialog closes in both cases.
                if (UserManager.getInstance().getUser().isFirstPay()) {
                    JumpManager.jump(UrlStore.UrlPaths.skuInfoUrl);
                }else {
                    RechargeActivity.launch();
                }
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_coupon_gain;
    }

    @Override
    public int getWidth() {
        // The width is 82% of the display width, truncated: 1080 px gives 885.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return (int) (metrics.widthPixels * 0.82);
    }

    /**
     * Fills the tip with the prepay amount and twice that amount; without a prepay value, the tip
     * keeps its layout default.
     */
    private void showPrepayTips() {
        if (popTypeBean == null || popTypeBean.getPrepay() == null) {
            return;
        }

        try {
            BigDecimal prepay = popTypeBean.getPrepay();
            String prepayStr = prepay.stripTrailingZeros().toPlainString();
            
            BigDecimal doubleValue = prepay.multiply(BigDecimal.valueOf(2));
            // Example: a prepay of 9.90 gives "9.9" and a doubled value of 19.80, shown as "19.8".
            String doubleValueStr = doubleValue.stripTrailingZeros().toPlainString();

            mTipsTv.setText(getString(R.string.new_user_coupon_gain_tips, prepayStr, doubleValueStr));
        } catch (NumberFormatException ignored) {
        }
    }

    private void showThirdCouponAmount() {
        // The configured third coupon's display amount goes into mYuanTagTv, which initData later
        // hides for first-pay users.
        ThreeNewRegisterCouponBean newRegisterCoupons = AppConfigManager.getInstance().getNewRegisterCoupons();
        if (newRegisterCoupons != null && newRegisterCoupons.getThirdCoupon() != null) {
            ThreeNewRegisterCouponBean.CouponInfo couponInfo = newRegisterCoupons.getThirdCoupon();
            if (!TextUtils.isEmpty(couponInfo.getShowAmount())) {
                mYuanTagTv.setText(couponInfo.getShowAmount());
            }
        }
    }
}
