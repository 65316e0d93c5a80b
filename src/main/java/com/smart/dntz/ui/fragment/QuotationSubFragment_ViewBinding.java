/*
 * Binds QuotationSubFragment's layout views to its fields and sends clicks on five views to the
 * fragment's single onViewClicked(View) handler. The constructor needs the inflated root view and
 * must run before the fragment reads any bound field. It keeps each clickable view in its own
 * field, so unbind can later detach the listeners after the target's fields have been nulled.
 * unbind is one-shot: it drops the target reference first, so a second call throws.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smart.dntz.R;
import com.smart.dntz.widge.AdsorptionButton;
import com.smart.dntz.widge.QuotationPriceInfoView;

public class QuotationSubFragment_ViewBinding implements Unbinder {
  private QuotationSubFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment field
   * mToTradingFloorTv is cleared separately.
   */
  private View viewToTradingFloor;

  private View viewAdsorption;

  private View viewBuyRise;

  private View viewBuyFall;

  private View viewPendingOrder;

  @UiThread
  public QuotationSubFragment_ViewBinding(final QuotationSubFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mButtonsLayout = Utils.findRequiredView(source, R.id.layout_buttons, "field 'mButtonsLayout'");
    // This view is both a bound field and a click source, so it is looked up once as a plain View
    // and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_to_trading_floor, "field 'mToTradingFloorTv' and method 'onViewClicked'");
    target.mToTradingFloorTv = Utils.castView(view, R.id.tv_to_trading_floor, "field 'mToTradingFloorTv'", TextView.class);
    viewToTradingFloor = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main loop has run
    // once, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_adsorption, "field 'mAdsorptionBtn' and method 'onViewClicked'");
    target.mAdsorptionBtn = Utils.castView(view, R.id.btn_adsorption, "field 'mAdsorptionBtn'", AdsorptionButton.class);
    viewAdsorption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.skuTypeRv = Utils.findRequiredViewAsType(source, R.id.sku_type_rv, "field 'skuTypeRv'", RecyclerView.class);
    target.mQuotationPriceInfoView = Utils.findRequiredViewAsType(source, R.id.quotation_price_info_view, "field 'mQuotationPriceInfoView'", QuotationPriceInfoView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The buy-rise, buy-fall and pending-order views get no fragment field, only a click handler,
    // so their only reference is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_buy_rise, "method 'onViewClicked'");
    viewBuyRise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_fall, "method 'onViewClicked'");
    viewBuyFall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pending_order, "method 'onViewClicked'");
    viewPendingOrder = view;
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
    QuotationSubFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mButtonsLayout = null;
    target.mToTradingFloorTv = null;
    target.mScrollView = null;
    target.mAdsorptionBtn = null;
    target.skuTypeRv = null;
    target.mQuotationPriceInfoView = null;
    target.recyclerView = null;

    // Clearing the listeners removes the views' references to the anonymous listeners, which hold
    // the fragment through target.
    viewToTradingFloor.setOnClickListener(null);
    viewToTradingFloor = null;
    viewAdsorption.setOnClickListener(null);
    viewAdsorption = null;
    viewBuyRise.setOnClickListener(null);
    viewBuyRise = null;
    viewBuyFall.setOnClickListener(null);
    viewBuyFall = null;
    viewPendingOrder.setOnClickListener(null);
    viewPendingOrder = null;
  }
}
