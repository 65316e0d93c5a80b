/*
 * Shows a non-cancelable reward box: a shaking box image over a continuously rotating background.
 * Tapping the box hides it, reveals the opened view, fills the rewards from the PopTypeBean and
 * stops both animators. The accept button tells PopManager the reward was accepted and dismisses.
 * onDismiss cancels any animators still running and reports the dismissal to PopManager with the
 * type string. The animators are fields so both the box tap and onDismiss can stop them, and
 * nulling them after cancel makes the later check skip them.
 */
package com.smart.dntz.ui.dialog;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.LossRewardBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.ui.adapter.MysteryGiftAdapter;
import com.smart.dntz.utils.MoneyFormatter;

import java.util.List;

public class LossBoxDialog extends BaseDialogFragment {

    /**
     * Bundle keys written by show() and read back in initView; both sides must use the same
     * strings.
     */
    private static String popTypeBeanKey = "pop_type_bean";

    private static String typeKey = "type";

    private PopTypeBean popTypeBean;

    private String type;

    @BindView(R.id.csl_box)
    public ConstraintLayout mBoxCsl;

    @BindView(R.id.iv_mystery_gift_bg)
    public ImageView mMysteryGiftBgIv;

    @BindView(R.id.iv_box_bg)
    public ImageView mBoxBgIv;

    @BindView(R.id.iv_box)
    public ImageView mBoxIv;

    @BindView(R.id.csl_open_box)
    public ConstraintLayout mOpenBoxCsl;

    @BindView(R.id.csl_gold_only)
    public ConstraintLayout mGoldOnlyCsl;

    @BindView(R.id.tv_integral)
    public TextView mIntegralTv;

    @BindView(R.id.rv_mystery_gift)
    public RecyclerView mMysteryGiftRv;

    private ObjectAnimator rotationAnimator;
    private ObjectAnimator boxShakeAnimator;

    /**
     * setCancelable(false) keeps back presses and outside taps from closing the dialog; within
     * this class only the accept button calls dismiss().
     */
    public static void show(PopTypeBean bean, String type, FragmentManager fragmentManager) {
        LossBoxDialog dialog = new LossBoxDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(popTypeBeanKey, bean);
        bundle.putString(typeKey, type);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "LossBoxDialog");
    }

    /**
     * Both animations start as soon as data setup runs; they target views that must already be
     * bound.
     */
    @Override
    public void initData() {
        startBgRotation();
        startBoxShake();
    }

    private void startBoxShake() {
        // 使用关键帧动画制作盒子抖动效果
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0.0f, 0.0f),      // 初始角度
                Keyframe.ofFloat(0.1f, -20.0f),    // 向左晃动
                Keyframe.ofFloat(0.2f, 20.0f),     // 向右晃动
                Keyframe.ofFloat(0.3f, -20.0f),    // 向左晃动
                Keyframe.ofFloat(0.4f, 20.0f),     // 向右晃动
                Keyframe.ofFloat(0.5f, -20.0f),    // 向左晃动
                Keyframe.ofFloat(0.6f, 20.0f),     // 向右晃动
                Keyframe.ofFloat(0.7f, -20.0f),    // 向左晃动
                Keyframe.ofFloat(0.8f, 20.0f),     // 向右晃动
                Keyframe.ofFloat(0.9f, -20.0f),    // 向左晃动
                Keyframe.ofFloat(1.0f, 0.0f)       // 回到初始位置
        );

        // Kept in a field so the box tap and onDismiss can cancel it.
        boxShakeAnimator = ObjectAnimator.ofPropertyValuesHolder(mBoxIv, rotate);
        boxShakeAnimator.setDuration(2500);
        boxShakeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        boxShakeAnimator.start();
    }

    private void startBgRotation() {
        // 创建旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(mBoxBgIv, "rotation", 0f, 360f);
        rotationAnimator.setInterpolator(new LinearInterpolator());  // 匀速旋转
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);  // 重复模式：重新开始
        rotationAnimator.setDuration(10000);  // 动画时长10秒
        rotationAnimator.start();
    }

    @OnClick({R.id.iv_box, R.id.iv_happy_accept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The opened view is shown and filled before the animators stop; cancelling and
            // nulling them here means onDismiss later finds nothing to cancel.
            case R.id.iv_box:
                mBoxCsl.setVisibility(View.GONE);
                mOpenBoxCsl.setVisibility(View.VISIBLE);
                showRewardView();

                if (rotationAnimator != null) {
                    rotationAnimator.cancel();
                    rotationAnimator = null;
                }
                if (boxShakeAnimator != null) {
                    boxShakeAnimator.cancel();
                    boxShakeAnimator = null;
                }
                break;
            case R.id.iv_happy_accept:
                // onRewardAccepted is called before dismiss(), so it runs ahead of the
                // onPopDismissed call made from onDismiss.
                PopManager.getInstance().onRewardAccepted();
                dismiss();
                break;
        }
    }

    @Override
    public void initView() {
        // type may be null if show() received null, and that null is what onDismiss passes to
        // PopManager.
        Bundle bundle = getArguments();
        popTypeBean = (PopTypeBean) bundle.getSerializable(popTypeBeanKey);
        type = bundle.getString(typeKey);
    }

    /**
     * Three cases. With no rewards, both reward areas are hidden. With one reward, the gold-only
     * view is shown. With two or more, the list is shown. One and two rewards share the popup_one
     * background; three or more use popup_two.
     */
    private void showRewardView() {
        if (popTypeBean == null || popTypeBean.getRewardList() == null || popTypeBean.getRewardList().size() == 0) {
            mGoldOnlyCsl.setVisibility(View.GONE);
            mMysteryGiftRv.setVisibility(View.GONE);
            return;
        }

        List<LossRewardBean> rewardList = popTypeBean.getRewardList();
        if (rewardList.size() == 1) {
            mGoldOnlyCsl.setVisibility(View.VISIBLE);
            mMysteryGiftRv.setVisibility(View.GONE);
            mMysteryGiftBgIv.setImageResource(R.mipmap.mystery_gift_popup_one);
            // The single reward is formatted by MoneyFormatter and wrapped as "+" amount "积分".
            mIntegralTv.setText("+" + MoneyFormatter.formatNumber(rewardList.get(0).getReward()) + "积分");
        } else {
            mGoldOnlyCsl.setVisibility(View.GONE);
            mMysteryGiftRv.setVisibility(View.VISIBLE);
            // A vertical list with a new adapter over the same reward list; the adapter renders
            // every entry.
            mMysteryGiftRv.setLayoutManager(new LinearLayoutManager(getContext()));
            MysteryGiftAdapter adapter = new MysteryGiftAdapter(getContext(), rewardList);
            mMysteryGiftRv.setAdapter(adapter);
            if (rewardList.size() == 2){
                mMysteryGiftBgIv.setImageResource(R.mipmap.mystery_gift_popup_one);
            }else {
                mMysteryGiftBgIv.setImageResource(R.mipmap.mystery_gift_popup_two);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loss_box;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Animators are cancelled before the PopManager notice and before super.onDismiss, so none
        // keeps running after the dialog closes.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }

        if (boxShakeAnimator != null) {
            boxShakeAnimator.cancel();
            boxShakeAnimator = null;
        }

        PopManager.getInstance().onPopDismissed(type);
        super.onDismiss(dialog);
    }
}
