/*
 * Binds the recharge screen's views and click handling to a RechargeActivity, then releases them
 * again. The constructor looks up each view by resource id under a root view. It stores the view
 * in the matching field of the activity, checking its type, and gives the clickable views a
 * debounced listener. Every listener calls the single target.onViewClicked. The clicked views are
 * also kept here so that unbind can detach their listeners, clear the activity's fields and drop
 * the target. Bind once, after the content view is in place, and unbind once; a second unbind
 * throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;
import com.smart.dntz.widge.RechargeFloatView;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind, which uses null to mean the bindings are
   * already cleared.
   */
  private RechargeActivity target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove its listener.
   */
  private View viewBack;

  private View viewRight;

  private View viewImmediatePayment;

  private View viewRechargeRule;

  /**
   * This field and the five after it (get away, continue recharge, recharge close, rule close,
   * rule tips close, rule tips) have no field in the activity, so this is their only reference.
   */
  private View viewGetAway;

  private View viewContinueRecharge;

  private View viewRechargeClose;

  private View viewRuleClose;

  private View viewRuleTipsClose;

  private View viewRuleTips;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it fails if the id is missing or the
    // type differs, and the quoted text only names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // The back view is stored as a plain View, so no cast is needed; only its click matters.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackView' and method 'onViewClicked'");
    target.mBackView = view;
    viewBack = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted re-enable
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click listeners in this class route to this one method, so the activity has to tell
        // the sources apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    // castView casts the view that was already found, so the field and the listener-holding view
    // are the same object.
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists are bound as fields only; any click handling on their items has to be set up
    // by the activity.
    target.mRechargeAmountRv = Utils.findRequiredViewAsType(source, R.id.rv_recharge_amount, "field 'mRechargeAmountRv'", RecyclerView.class);
    target.mPaymentRv = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'mPaymentRv'", RecyclerView.class);
    target.mWarmPromptTag = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tag, "field 'mWarmPromptTag'", TextView.class);
    target.mRechargeTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tips, "field 'mRechargeTipsTv'", TextView.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
    // The float container and the custom RechargeFloatView inside it are bound as separate fields.
    target.mRechargeFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_recharge_float, "field 'mRechargeFloatCsl'", ConstraintLayout.class);
    target.mRechargeFloatView = Utils.findRequiredViewAsType(source, R.id.iv_recharge_float, "field 'mRechargeFloatView'", RechargeFloatView.class);
    view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv' and method 'onViewClicked'");
    target.mImmediatePaymentTv = Utils.castView(view, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv'", TextView.class);
    viewImmediatePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_rule_tv, "field 'mRechargeRuleTv' and method 'onViewClicked'");
    target.mRechargeRuleTv = Utils.castView(view, R.id.recharge_rule_tv, "field 'mRechargeRuleTv'", TextView.class);
    viewRechargeRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rule float container is a ConstraintLayout; its close button is bound further down as
    // rule_close_iv.
    target.mRechargeRuleFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_rule_float, "field 'mRechargeRuleFloatCsl'", ConstraintLayout.class);
    target.mRechargeActivityTips = Utils.findRequiredViewAsType(source, R.id.recharge_activity_tips, "field 'mRechargeActivityTips'", RelativeLayout.class);
    target.mRechargeTipCardOneAmountValueTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_one_amount_value, "field 'mRechargeTipCardOneAmountValueTv'", TextView.class);
    target.mRechargeTipCardOneTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_one_title, "field 'mRechargeTipCardOneTitleTv'", TextView.class);
    target.mRechargeTipCardTwoAmountValueTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_two_amount_value, "field 'mRechargeTipCardTwoAmountValueTv'", TextView.class);
    target.mRechargeTipCardTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_two_title, "field 'mRechargeTipCardTwoTitleTv'", TextView.class);
    target.mRechargeTipCardThreeAmountValueTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_three_amount_value, "field 'mRechargeTipCardThreeAmountValueTv'", TextView.class);
    target.mRechargeTipCardThreeTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_three_title, "field 'mRechargeTipCardThreeTitleTv'", TextView.class);
    target.mRuleOneTitleTv = Utils.findRequiredViewAsType(source, R.id.rule_one_title_tv, "field 'mRuleOneTitleTv'", TextView.class);
    // Despite the Tv suffix, the three *LevelsTv fields are LinearLayouts; the declared field type
    // has to match this class or the cast fails.
    target.mRuleOneLevelsTv = Utils.findRequiredViewAsType(source, R.id.rule_one_levels_tv, "field 'mRuleOneLevelsTv'", LinearLayout.class);
    target.mRuleTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.rule_two_title_tv, "field 'mRuleTwoTitleTv'", TextView.class);
    target.mRuleTwoLevelsTv = Utils.findRequiredViewAsType(source, R.id.rule_two_levels_tv, "field 'mRuleTwoLevelsTv'", LinearLayout.class);
    target.mRuleThreeTitleTv = Utils.findRequiredViewAsType(source, R.id.rule_three_title_tv, "field 'mRuleThreeTitleTv'", TextView.class);
    target.mRuleThreeLevelsTv = Utils.findRequiredViewAsType(source, R.id.rule_three_levels_tv, "field 'mRuleThreeLevelsTv'", LinearLayout.class);
    // Bound only for its click, so the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.tv_get_away, "method 'onViewClicked'");
    viewGetAway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_recharge, "method 'onViewClicked'");
    viewContinueRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_close_iv, "method 'onViewClicked'");
    viewRechargeClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_close_iv, "method 'onViewClicked'");
    viewRuleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tips_close_iv, "method 'onViewClicked'");
    viewRuleTipsClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tips_tv, "method 'onViewClicked'");
    viewRuleTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Clearing target first makes the guard above throw on any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is torn down.
    target.mTitleTv = null;
    target.mBackView = null;
    target.mRightTv = null;
    target.mRechargeAmountRv = null;
    target.mPaymentRv = null;
    target.mWarmPromptTag = null;
    target.mRechargeTipsTv = null;
    target.mTotalAmountTv = null;
    target.mRechargeFloatCsl = null;
    target.mRechargeFloatView = null;
    target.mImmediatePaymentTv = null;
    target.mRechargeRuleTv = null;
    target.mRechargeRuleFloatCsl = null;
    target.mRechargeActivityTips = null;
    target.mRechargeTipCardOneAmountValueTv = null;
    target.mRechargeTipCardOneTitleTv = null;
    target.mRechargeTipCardTwoAmountValueTv = null;
    target.mRechargeTipCardTwoTitleTv = null;
    target.mRechargeTipCardThreeAmountValueTv = null;
    target.mRechargeTipCardThreeTitleTv = null;
    target.mRuleOneTitleTv = null;
    target.mRuleOneLevelsTv = null;
    target.mRuleTwoTitleTv = null;
    target.mRuleTwoLevelsTv = null;
    target.mRuleThreeTitleTv = null;
    target.mRuleThreeLevelsTv = null;

    // The listeners close over target, so each one is detached before its view reference is
    // dropped; otherwise a view would still reach the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewImmediatePayment.setOnClickListener(null);
    viewImmediatePayment = null;
    viewRechargeRule.setOnClickListener(null);
    viewRechargeRule = null;
    viewGetAway.setOnClickListener(null);
    viewGetAway = null;
    viewContinueRecharge.setOnClickListener(null);
    viewContinueRecharge = null;
    viewRechargeClose.setOnClickListener(null);
    viewRechargeClose = null;
    viewRuleClose.setOnClickListener(null);
    viewRuleClose = null;
    viewRuleTipsClose.setOnClickListener(null);
    viewRuleTipsClose = null;
    viewRuleTips.setOnClickListener(null);
    viewRuleTips = null;
  }
}
