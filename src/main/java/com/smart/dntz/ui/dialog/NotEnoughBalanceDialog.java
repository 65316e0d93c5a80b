/*
 * Insufficient-balance prompt that advertises two incentives before sending the user to recharge.
 * initView scans the user's coupons from UserManager for the first one waiting to activate and
 * shows its amount block; otherwise it hides the block. initData fills the first-recharge award
 * line from AppConfigManager. The recharge button opens RechargeActivity and logs a click event,
 * while the waive button only dismisses.
 */
package com.smart.dntz.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.RechargeActivity;

import java.util.List;

/**
 * @description 余额不足弹窗
 */
public class NotEnoughBalanceDialog extends BaseDialogFragment {
    @BindView(R.id.layout_get_welfare_monkey_two)
    public ConstraintLayout layoutGetWelfareMonkeyTwo;
    @BindView(R.id.tv_get_welfare_monkey_two)
    public TextView tvGetWelfareMonkeyTwo;
    @BindView(R.id.tv_get_welfare_coupon)
    public TextView tvGetWelfareCoupon;

    @BindView(R.id.tv_get_welfare_first_award)
    public TextView tvGetWelfareFirstAward;
    @BindView(R.id.tv_get_welfare_monkey)
    public TextView tvGetWelfareMonkey;


    /**
     * No arguments are passed, because all content comes from the managers when the view is built.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        NotEnoughBalanceDialog dialog = new NotEnoughBalanceDialog();
        dialog.show(fragmentManager, NotEnoughBalanceDialog.class.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_not_enough_balance;
    }

    @Override
    public void initView() {
        List<CouponBean> couponList = UserManager.getInstance().getCoupons();
        if (couponList != null && couponList.size() > 0) {
            // The loop stops at the first WILL_ACTIVE coupon via return. Each non-matching coupon
            // hides the block, so with no match the block stays gone.
            for (CouponBean couponBean : couponList) {
                if (couponBean.getCouponStatus() == CouponBean.CouponStatusEnum.WILL_ACTIVE) {
                    layoutGetWelfareMonkeyTwo.setVisibility(View.VISIBLE);
                    // The large amount drops trailing zeros (10.00 becomes "10"), while the
                    // sentence below keeps the full plain string, as in "10.00元" + name + "代金券".
                    tvGetWelfareMonkeyTwo.setText(couponBean.getPrepay().stripTrailingZeros().toPlainString());
                    tvGetWelfareCoupon.setText(couponBean.getPrepay().toPlainString() + "元" + couponBean.getCouponName() + "代金券");
                    return;
                } else {
                    layoutGetWelfareMonkeyTwo.setVisibility(View.GONE);
                }
            }
        } else {
            layoutGetWelfareMonkeyTwo.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        fillFirstAwardText();
    }

    private void fillFirstAwardText() {

        ThreeRechargeAwardsBean rechargeAwardsBean = AppConfigManager.getInstance().getRechargeAwards();
        // With no config or no first award, both award views keep their layout text.
        if (rechargeAwardsBean == null || rechargeAwardsBean.getFirstAward() == null) {
            return;
        }
        ThreeRechargeAwardsBean.AwardBean firstAwardBean = rechargeAwardsBean.getFirstAward();
        String pluralPrice = firstAwardBean.getPay();
        String awardPrice = firstAwardBean.getGift();
        // The gift amount is shown on its own even when the pay amount is missing.
        if (!TextUtils.isEmpty(awardPrice)) {
            tvGetWelfareMonkey.setText(awardPrice);
        }

        if (TextUtils.isEmpty(pluralPrice) || TextUtils.isEmpty(awardPrice)) {
            return;
        }
        // This runs only when both values are present: pay "100" and gift "20" give "首充100元赠送20元".
        String firstAward = "首充" + pluralPrice + "元赠送" + awardPrice + "元";
        tvGetWelfareFirstAward.setText(firstAward);
    }

    @OnClick({R.id.recharge_now_tv, R.id.waive_benefits_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_now_tv:
                // Recharging does not dismiss this dialog, so it remains beneath the recharge
                // screen.
                RechargeActivity.launch();
                UmengEventTracker.trackEvent(getContext(), "create_order_not_enough_recharge_click");
                break;
            case R.id.waive_benefits_tv:
                dismiss();
                break;
            default:
                break;
        }

    }
}
