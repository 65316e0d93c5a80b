/*
 * Connects the order-placing dialog's layout to its fields and handlers. 35 views are stored on
 * the dialog. Ten of those, plus one unstored view, take taps, and the two payment radio buttons
 * also report check changes. Every tap ends in the dialog's single onViewClicked and every check
 * change in onRadioCheck, so both must branch on the view passed in. The one-argument constructor
 * searches from the window's decor view. unbind undoes all of this once and throws on a second
 * call.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.dntz.R;
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.QuotationPriceView;
import com.smart.dntz.widge.StopProfitLossSeekView;

/**
 * Binds PlaceOrderDialog's annotated views and click handlers (ButterKnife looks this class up by name).
 */
public class PlaceOrderDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind's guard relies on that.
   */
  private PlaceOrderDialog target;

  /**
   * One private reference per clickable view, kept only for unbind. There are eleven, matching the
   * eleven detach blocks in unbind.
   */
  private View tvFirstChargeGiveView;

  private View rbBalancePaymentView;

  private View rbCouponPaymentView;

  private View tvAccountBalanceView;

  private View tvCurrentIntegralView;

  private View agreementTvView;

  private View riseLayoutView;

  private View fallLayoutView;

  private View tvPlaceOrderView;

  private View tvGoDetailView;

  private View tvGetPointOneView;

  @UiThread
  public PlaceOrderDialog_ViewBinding(PlaceOrderDialog target) {
    // Uses the whole window's hierarchy as the search root, so the window content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderDialog_ViewBinding(final PlaceOrderDialog target, View source) {
    this.target = target;

    View view;
    // The only field bound without a type check, so it stays a plain View and accepts any element
    // with this id.
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodityNameTv'", TextView.class);
    // For views that are both fields and click targets, one lookup carries a combined description.
    // castView then checks the type and throws IllegalStateException naming the field on a
    // mismatch.
    view = Utils.findRequiredView(source, R.id.tv_first_charge_give, "field 'mFirstChargeGiveTv' and method 'onViewClicked'");
    target.mFirstChargeGiveTv = Utils.castView(view, R.id.tv_first_charge_give, "field 'mFirstChargeGiveTv'", TextView.class);
    tvFirstChargeGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_order_type, "field 'mOrderTypeRv'", RecyclerView.class);
    target.mOrderNumRv = Utils.findRequiredViewAsType(source, R.id.rv_order_num, "field 'mOrderNumRv'", RecyclerView.class);
    target.orderLinear = Utils.findRequiredViewAsType(source, R.id.order_linear, "field 'orderLinear'", LinearLayout.class);
    // Each payment radio button gets a click listener and a check listener.
    // CompoundButton.performClick toggles before calling the click listener, so a tap that changes
    // the selection calls onRadioCheck first, then onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_balance_payment, "field 'mBalancePaymentRb' and method 'onViewClicked' and method 'onRadioCheck'");
    target.mBalancePaymentRb = Utils.castView(view, R.id.rb_balance_payment, "field 'mBalancePaymentRb'", RadioButton.class);
    rbBalancePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // Same double wiring as the balance button. onRadioCheck also fires when code calls
    // setChecked, with no tap and no onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_coupon_payment, "field 'mCouponPaymentRb' and method 'onViewClicked' and method 'onRadioCheck'");
    target.mCouponPaymentRb = Utils.castView(view, R.id.rb_coupon_payment, "field 'mCouponPaymentRb'", RadioButton.class);
    rbCouponPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    target.mFollowTipsIv = Utils.findRequiredViewAsType(source, R.id.iv_follow_tips, "field 'mFollowTipsIv'", ImageView.class);
    target.mCouponPaymentCsl = Utils.findRequiredViewAsType(source, R.id.csl_coupon_payment, "field 'mCouponPaymentCsl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_account_balance, "field 'mAccountBalanceTv' and method 'onViewClicked'");
    target.mAccountBalanceTv = Utils.castView(view, R.id.tv_account_balance, "field 'mAccountBalanceTv'", TextView.class);
    tvAccountBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom widgets are type-checked like framework views. Moving or renaming those classes
    // requires the layout and these lines to agree.
    target.mPlaceOrderProductView = Utils.findRequiredViewAsType(source, R.id.view_place_order_product, "field 'mPlaceOrderProductView'", QuotationPriceView.class);
    // Stop-profit and stop-loss use the same widget class and are told apart only by their ids.
    target.mStopProfitView = Utils.findRequiredViewAsType(source, R.id.view_stop_profit, "field 'mStopProfitView'", StopProfitLossSeekView.class);
    target.mStopLossView = Utils.findRequiredViewAsType(source, R.id.view_stop_loss, "field 'mStopLossView'", StopProfitLossSeekView.class);
    target.profitTagTv = Utils.findRequiredViewAsType(source, R.id.profit_tag_tv, "field 'profitTagTv'", TextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_integral, "field 'mCurrentIntegralTv' and method 'onViewClicked'");
    target.mCurrentIntegralTv = Utils.castView(view, R.id.tv_current_integral, "field 'mCurrentIntegralTv'", TextView.class);
    tvCurrentIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHangOrderEditView = Utils.findRequiredViewAsType(source, R.id.view_hang_order, "field 'mHangOrderEditView'", HangOrderEditView.class);
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'mOrderAgreementTv' and method 'onViewClicked'");
    target.mOrderAgreementTv = Utils.castView(view, R.id.agreement_tv, "field 'mOrderAgreementTv'", TextView.class);
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFallRateTv = Utils.findRequiredViewAsType(source, R.id.user_fall_rate_tv, "field 'userFallRateTv'", TextView.class);
    target.userRiseRateTv = Utils.findRequiredViewAsType(source, R.id.user_rise_rate_tv, "field 'userRiseRateTv'", TextView.class);
    target.awardLayout = Utils.findRequiredViewAsType(source, R.id.award_layout, "field 'awardLayout'", LinearLayout.class);
    // These LinearLayouts act as buttons. onViewClicked receives the layout itself, not a child
    // text view, so branching must use the layout ids.
    view = Utils.findRequiredView(source, R.id.rise_layout, "field 'riseLayout' and method 'onViewClicked'");
    target.riseLayout = Utils.castView(view, R.id.rise_layout, "field 'riseLayout'", LinearLayout.class);
    riseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fall_layout, "field 'fallLayout' and method 'onViewClicked'");
    target.fallLayout = Utils.castView(view, R.id.fall_layout, "field 'fallLayout'", LinearLayout.class);
    fallLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyRiseTv = Utils.findRequiredViewAsType(source, R.id.buy_rise_tv, "field 'buyRiseTv'", TextView.class);
    target.buyFallTv = Utils.findRequiredViewAsType(source, R.id.buy_fall_tv, "field 'buyFallTv'", TextView.class);
    // The place-order button shares the same handler as every other tap, so its action depends on
    // onViewClicked recognising this id.
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'priceUnitTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPriceTv'", TextView.class);
    target.followIntegral = Utils.findRequiredViewAsType(source, R.id.follow_integral, "field 'followIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_detail, "field 'mGoDetailTv' and method 'onViewClicked'");
    target.mGoDetailTv = Utils.castView(view, R.id.tv_go_detail, "field 'mGoDetailTv'", TextView.class);
    tvGoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTagTypeContentTv = Utils.findRequiredViewAsType(source, R.id.tv_tag_type_content, "field 'mTagTypeContentTv'", TextView.class);
    target.mTagTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_tag_type, "field 'mTagTypeIv'", ImageView.class);
    target.mServiceFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'mServiceFeeTv'", TextView.class);
    target.mTagCsl = Utils.findRequiredViewAsType(source, R.id.csl_tag, "field 'mTagCsl'", ConstraintLayout.class);
    // Bound for clicks only, with no dialog field. Code can reach this view only through the
    // argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_get_point_one, "method 'onViewClicked'");
    tvGetPointOneView = view;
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
    PlaceOrderDialog target = this.target;
    // Repeat calls throw here before touching any view, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy of target, since this.target is already null at
    // this point.
    target.llRoot = null;
    target.commodityNameTv = null;
    target.mFirstChargeGiveTv = null;
    target.mOrderTypeRv = null;
    target.mOrderNumRv = null;
    target.orderLinear = null;
    target.mBalancePaymentRb = null;
    target.mCouponPaymentRb = null;
    target.mFollowTipsIv = null;
    target.mCouponPaymentCsl = null;
    target.mAccountBalanceTv = null;
    target.mPlaceOrderProductView = null;
    target.mStopProfitView = null;
    target.mStopLossView = null;
    target.profitTagTv = null;
    target.integralTv = null;
    target.mCurrentIntegralTv = null;
    target.mHangOrderEditView = null;
    target.mOrderAgreementTv = null;
    target.userFallRateTv = null;
    target.userRiseRateTv = null;
    target.awardLayout = null;
    target.riseLayout = null;
    target.fallLayout = null;
    target.buyRiseTv = null;
    target.buyFallTv = null;
    target.mPlaceOrderTv = null;
    target.priceUnitTv = null;
    target.mTotalPriceTv = null;
    target.followIntegral = null;
    target.mGoDetailTv = null;
    target.mTagTypeContentTv = null;
    target.mTagTypeIv = null;
    target.mServiceFeeTv = null;
    target.mTagCsl = null;

    tvFirstChargeGiveView.setOnClickListener(null);
    tvFirstChargeGiveView = null;
    // The radio buttons need both listeners removed. Clearing only the click listener would leave
    // the check listener holding the dialog.
    rbBalancePaymentView.setOnClickListener(null);
    ((CompoundButton) rbBalancePaymentView).setOnCheckedChangeListener(null);
    rbBalancePaymentView = null;
    rbCouponPaymentView.setOnClickListener(null);
    ((CompoundButton) rbCouponPaymentView).setOnCheckedChangeListener(null);
    rbCouponPaymentView = null;
    tvAccountBalanceView.setOnClickListener(null);
    tvAccountBalanceView = null;
    tvCurrentIntegralView.setOnClickListener(null);
    tvCurrentIntegralView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    riseLayoutView.setOnClickListener(null);
    riseLayoutView = null;
    fallLayoutView.setOnClickListener(null);
    fallLayoutView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    tvGoDetailView.setOnClickListener(null);
    tvGoDetailView = null;
    // The click-only view is detached like the others, even though the dialog never held it.
    tvGetPointOneView.setOnClickListener(null);
    tvGetPointOneView = null;
  }
}
