/*
 * Binds WithdrawActivity's layout views to its fields and wires seven clickable views to one
 * debounced handler. The constructor looks up each view by id under a root view and stores it on
 * the activity. For each clickable view it keeps a private reference and installs a listener that
 * calls target.onViewClicked. unbind reverses this: it clears the activity's view fields, removes
 * every listener it set and drops its own references, and it can run only once per binding.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private WithdrawActivity target;

  /**
   * These seven fields each hold a view that received a click listener, so unbind can remove it;
   * the back view and the all-withdrawal text have no activity field, so these are the only
   * references to them.
   */
  private View rightTvClickView;

  private View checkReasonClickView;

  private View addBankCardClickView;

  private View confirmWithdrawalClickView;

  private View inviteViewClickView;

  private View backClickView;

  private View allWithdrawalClickView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent under source, and typed lookups also throw if the
    // view is not of the given class; the quoted strings only feed those error messages.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // A single lookup serves both the field and the listener: the view is cast for the field, then
    // kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    rightTvClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; every listener
    // here forwards to the same onViewClicked, which has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAccountBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mAccountBalanceTv'", TextView.class);
    target.mCashWithdrawalAmountEt = Utils.findRequiredViewAsType(source, R.id.et_cash_withdrawal_amount, "field 'mCashWithdrawalAmountEt'", EditText.class);
    target.mNotWithdrawTemporarilyTv = Utils.findRequiredViewAsType(source, R.id.tv_not_withdraw_temporarily, "field 'mNotWithdrawTemporarilyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_reason, "field 'mCheckReasonTv' and method 'onViewClicked'");
    target.mCheckReasonTv = Utils.castView(view, R.id.tv_check_reason, "field 'mCheckReasonTv'", TextView.class);
    checkReasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankCardRv = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'mBankCardRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.csl_add_bank_card, "field 'mAddBankCardCsl' and method 'onViewClicked'");
    target.mAddBankCardCsl = Utils.castView(view, R.id.csl_add_bank_card, "field 'mAddBankCardCsl'", ConstraintLayout.class);
    addBankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWarmPromptTag = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tag, "field 'mWarmPromptTag'", TextView.class);
    target.mWithdrawTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips, "field 'mWithdrawTipsTv'", TextView.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mServiceChargeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_withdrawal, "field 'mConfirmWithdrawalTv' and method 'onViewClicked'");
    target.mConfirmWithdrawalTv = Utils.castView(view, R.id.tv_confirm_withdrawal, "field 'mConfirmWithdrawalTv'", TextView.class);
    confirmWithdrawalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameLayout = Utils.findRequiredViewAsType(source, R.id.real_name_layout, "field 'realNameLayout'", ConstraintLayout.class);
    target.withdrawCardLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_card_layout, "field 'withdrawCardLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_view, "field 'inviteView' and method 'onViewClicked'");
    target.inviteView = Utils.castView(view, R.id.invite_view, "field 'inviteView'", ImageView.class);
    inviteViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameBtn = Utils.findRequiredViewAsType(source, R.id.real_name_btn, "field 'realNameBtn'", TextView.class);
    target.realNameRewardAmountTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_amount_tv, "field 'realNameRewardAmountTv'", TextView.class);
    // The back view is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "method 'onViewClicked'");
    allWithdrawalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local before the field is nulled, so the view fields can still be
    // cleared after the guard is reset.
    WithdrawActivity target = this.target;
    // A second unbind fails here, before the listener references below, which are already null,
    // are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
    target.mAccountBalanceTv = null;
    target.mCashWithdrawalAmountEt = null;
    target.mNotWithdrawTemporarilyTv = null;
    target.mCheckReasonTv = null;
    target.mBankCardRv = null;
    target.mAddBankCardCsl = null;
    target.mWarmPromptTag = null;
    target.mWithdrawTipsTv = null;
    target.mTotalAmountTv = null;
    target.mServiceChargeTv = null;
    target.mConfirmWithdrawalTv = null;
    target.realNameLayout = null;
    target.withdrawCardLayout = null;
    target.inviteView = null;
    target.realNameBtn = null;
    target.realNameRewardAmountTv = null;

    // Removing the listeners detaches the anonymous listeners, which capture the activity, from
    // the views; each reference is then nulled.
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
    checkReasonClickView.setOnClickListener(null);
    checkReasonClickView = null;
    addBankCardClickView.setOnClickListener(null);
    addBankCardClickView = null;
    confirmWithdrawalClickView.setOnClickListener(null);
    confirmWithdrawalClickView = null;
    inviteViewClickView.setOnClickListener(null);
    inviteViewClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    allWithdrawalClickView.setOnClickListener(null);
    allWithdrawalClickView = null;
  }
}
