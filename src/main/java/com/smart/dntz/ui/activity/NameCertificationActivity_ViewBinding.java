/*
 * Wires a real-name certification form to its activity. It binds name, ID number, bank card, phone
 * and SMS code inputs, reward and tip texts, layout containers, and seven tappable views that all
 * route to one onViewClicked. The constructor throws on the first view that is missing or has the
 * wrong type, leaving later fields unset. Four tappable views are also stored as activity fields,
 * and the other three are held only by the binding. unbind releases all twenty fields and seven
 * listeners, and it refuses to run twice.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.smart.base.widget.VerifyCodeSendView;
import com.smart.dntz.R;

/**
 * Binds NameCertificationActivity's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class NameCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard at the start of unbind relies on that.
   */
  private NameCertificationActivity target;

  /**
   * Each of the seven View fields starting here exists only so unbind can detach the listener on
   * that view.
   */
  private View bankNameTvView;

  private View verificationCodeSendViewView;

  private View scanBankCardIvView;

  private View submitBtnView;

  private View ivBackView;

  private View giveUpBtnView;

  private View continueBtnView;

  @UiThread
  public NameCertificationActivity_ViewBinding(NameCertificationActivity target) {
    // Roots the search at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCertificationActivity_ViewBinding(final NameCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
    target.identityNumEt = Utils.findRequiredViewAsType(source, R.id.identity_num_et, "field 'identityNumEt'", EditText.class);
    // One lookup serves both the bankNameTv field and its listener, so tapping this view reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv' and method 'onViewClicked'");
    target.bankNameTv = Utils.castView(view, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    bankNameTvView = view;
    // Each listener is a new DebouncingOnClickListener instance, but all seven call the same
    // target method with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankCardNumEt = Utils.findRequiredViewAsType(source, R.id.bank_card_num_et, "field 'bankCardNumEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    // Cast to VerifyCodeSendView; a view of any other type under this id makes construction throw.
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerifyCodeSendView.class);
    verificationCodeSendViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeEt'", EditText.class);
    // The scan icon is an ImageView; its tap is forwarded like the others, with p0 identifying it.
    view = Utils.findRequiredView(source, R.id.scan_bank_card_iv, "field 'scanBankCardIv' and method 'onViewClicked'");
    target.scanBankCardIv = Utils.castView(view, R.id.scan_bank_card_iv, "field 'scanBankCardIv'", ImageView.class);
    scanBankCardIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindCardTipsTv = Utils.findRequiredViewAsType(source, R.id.bind_card_tips_iv, "field 'bindCardTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll root and float layout are held as fields only; nothing here attaches behavior to
    // them.
    target.scrollViewRoot = Utils.findRequiredViewAsType(source, R.id.scrollView_root, "field 'scrollViewRoot'", NestedScrollView.class);
    // Bound without a type check, because the field takes a plain View.
    target.smsCodeLayout = Utils.findRequiredView(source, R.id.sms_code_layout, "field 'smsCodeLayout'");
    target.tipsTitleTv = Utils.findRequiredViewAsType(source, R.id.tips_title_tv, "field 'tipsTitleTv'", TextView.class);
    target.tipsContentTv = Utils.findRequiredViewAsType(source, R.id.tips_content_tv, "field 'tipsContentTv'", TextView.class);
    // Each of these four reward texts is required; a layout missing any one of them fails at bind
    // time.
    target.realNameRewardAmountTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_amount_tv, "field 'realNameRewardAmountTv'", TextView.class);
    target.realNameRewardOfferTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_offer_tv, "field 'realNameRewardOfferTv'", TextView.class);
    target.realNameRewardTagAmountTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_tag_amount_tv, "field 'realNameRewardTagAmountTv'", TextView.class);
    target.realNameRewardHeaderAmountTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_header_amount_tv, "field 'realNameRewardHeaderAmountTv'", TextView.class);
    target.realNameFloatLayout = Utils.findRequiredViewAsType(source, R.id.real_name_float_layout, "field 'realNameFloatLayout'", ConstraintLayout.class);
    // The last three tappable views are click-only: the activity gets no field for them, only the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.give_up_btn, "method 'onViewClicked'");
    giveUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // continue_btn is the last lookup, so if it is missing, every earlier field is already set
    // when the exception escapes.
    view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onViewClicked'");
    continueBtnView = view;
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
    // Reading the target into a local and nulling this.target first makes a second call fail at
    // the guard instead of clearing again.
    NameCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty activity fields are nulled, so the activity holds no bound views after release.
    target.mTitleTv = null;
    target.realNameEt = null;
    target.identityNumEt = null;
    target.bankNameTv = null;
    target.bankCardNumEt = null;
    target.phoneEt = null;
    target.verificationCodeSendView = null;
    target.smsCodeEt = null;
    target.scanBankCardIv = null;
    target.bindCardTipsTv = null;
    target.submitBtn = null;
    target.scrollViewRoot = null;
    target.smsCodeLayout = null;
    target.tipsTitleTv = null;
    target.tipsContentTv = null;
    target.realNameRewardAmountTv = null;
    target.realNameRewardOfferTv = null;
    target.realNameRewardTagAmountTv = null;
    target.realNameRewardHeaderAmountTv = null;
    target.realNameFloatLayout = null;

    // Listeners are detached in the order they were attached, each one before its saved view
    // reference is dropped.
    bankNameTvView.setOnClickListener(null);
    bankNameTvView = null;
    verificationCodeSendViewView.setOnClickListener(null);
    verificationCodeSendViewView = null;
    scanBankCardIvView.setOnClickListener(null);
    scanBankCardIvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    giveUpBtnView.setOnClickListener(null);
    giveUpBtnView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
