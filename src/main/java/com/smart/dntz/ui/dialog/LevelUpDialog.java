/*
 * Shows a level-up dialog built from a UserLevelBean that show() stores in the arguments bundle.
 * initView reads the bean back and chooses between two layouts. The first upgrade, from level 0 to
 * 1, shows at most one coupon name and a discount line. Any other upgrade lists up to two coupon
 * names with an order link. The click handler sends the coupon-order text to CouponActivity, and
 * both benefits texts to the same experience-center page.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.UserLevelBean;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.CouponActivity;

import java.text.DecimalFormat;
import java.util.List;

public class LevelUpDialog extends BaseDialogFragment {

    /**
     * Key shared by show() and initView; both must use the same string or initView finds no bean.
     */
    private static final String userLevelBeanKey = "user_level_bean";

    @BindView(R.id.ll_coupon_order)
    public LinearLayout mCouponOrderLl;

    @BindView(R.id.tv_old_level)
    public TextView mOldLevelTv;

    @BindView(R.id.tv_new_level)
    public TextView mNewLevelTv;

    @BindView(R.id.tv_upgrade_awards_tag)
    public TextView mUpgradeAwardsTagTv;

    @BindView(R.id.iv_coupon_one)
    public ImageView mCouponOneIv;

    @BindView(R.id.tv_coupon_one)
    public TextView mCouponOneTv;

    @BindView(R.id.ll_coupon_one)
    public LinearLayout mCouponOneLl;

    @BindView(R.id.iv_coupon_two)
    public ImageView mCouponTwoIv;

    @BindView(R.id.tv_coupon_two)
    public TextView mCouponTwoTv;

    @BindView(R.id.ll_coupon_two)
    public LinearLayout mCouponTwoLl;

    @BindView(R.id.tv_more_benefits_only)
    public TextView mMoreBenefitsOnlyTv;

    private UserLevelBean levelBean;

    /**
     * Each call builds a new instance and passes the bean through arguments rather than a field,
     * so it survives fragment recreation; the bean must be Serializable for putSerializable.
     */
    public static void show(UserLevelBean bean, FragmentManager fragmentManager) {
        LevelUpDialog dialog = new LevelUpDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(userLevelBeanKey, bean);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "LevelUpDialog");
    }

    @Override
    public void initData() {
    }

    /**
     * Both benefits ids fall through to the same experience-center URL, so either link behaves
     * identically.
     */
    @OnClick({R.id.tv_coupon_order, R.id.tv_more_levels_benefits, R.id.tv_more_benefits_only})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_order:
                CouponActivity.launch();
                break;
            case R.id.tv_more_levels_benefits:
            case R.id.tv_more_benefits_only:
                AgentWebActivity.start(UrlStore.UrlPaths.expCenterUrl, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        levelBean = (UserLevelBean) bundle.getSerializable(userLevelBeanKey);
        // Without a bean, every view keeps the content and visibility declared in the layout.
        if (levelBean == null) return;

        int newLevel = levelBean.getNewLevel();
        int oldLevel = levelBean.getOldLevel();
        mOldLevelTv.setText(getString(R.string.user_level, oldLevel));
        mNewLevelTv.setText(getString(R.string.user_level, newLevel));
        // The tag text depends only on newLevel being 1, not on the old level.
        mUpgradeAwardsTagTv.setText(getString(newLevel == 1 ? R.string.one_more_level_unlocked :
                R.string.upgrade_awards));

        List<String> couponNameList = levelBean.getCouponNameList();
        // First-upgrade branch: it returns early, so the general coupon logic below never runs for
        // 0 to 1.
        if (oldLevel == 0 && newLevel == 1) {     // 首次首个升级展示
            if (couponNameList == null || couponNameList.size() <= 0) {
                mCouponOneLl.setVisibility(View.GONE);
            } else {
                mCouponOneLl.setVisibility(View.VISIBLE);
                mCouponOneTv.setText(couponNameList.get(0));
            }

            // "#.0" always prints one decimal and no forced leading zero: a discount of 0.9 gives
            // 9.0 and the text "9.0折积分换券".
            DecimalFormat df = new DecimalFormat("#.0");
            double newDiscount = levelBean.getNewDiscount();
            String discountStr = df.format(newDiscount * 10) + "折积分换券";

            mCouponTwoLl.setVisibility(View.VISIBLE);
            mCouponTwoTv.setText(discountStr);

            // In this branch the standalone benefits link replaces the coupon-order row.
            mMoreBenefitsOnlyTv.setVisibility(View.VISIBLE);
            mCouponOrderLl.setVisibility(View.GONE);
            return;
        }

        // For other upgrades an empty or null list returns here, leaving the layout's default
        // visibility.
        if (couponNameList == null || couponNameList.size() <= 0) {
            return;
        }

        mMoreBenefitsOnlyTv.setVisibility(View.GONE);
        mCouponOrderLl.setVisibility(View.VISIBLE);
        // Only the first two names are used; further entries are ignored, and the second coupon
        // icon is set only when two or more names exist.
        if (couponNameList.size() == 1) {
            mCouponOneTv.setText(couponNameList.get(0));
            mCouponTwoLl.setVisibility(View.GONE);
        } else {
            mCouponTwoLl.setVisibility(View.VISIBLE);
            mCouponOneTv.setText(couponNameList.get(0));
            mCouponTwoTv.setText(couponNameList.get(1));
            mCouponTwoIv.setImageResource(R.mipmap.icon_level_up_coupon);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_up;
    }
}
