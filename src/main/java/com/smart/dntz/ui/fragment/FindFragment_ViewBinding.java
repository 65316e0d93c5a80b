/*
 * Wires FindFragment's layout to its fields and handlers: the constructor looks up each required
 * view, casts and stores it on the target, and attaches click listeners that call onViewClicked
 * and checked-change listeners that call onRadioCheck. Views that get a listener are also held
 * here so unbind can clear both the target's view fields and those listeners. A binding can be
 * unbound only once.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private FindFragment target;

  private View weekProfitRankingView;

  private View dailyProfitRankingView;

  private View varietyView;

  private View sortSynthesizeView;

  private View sortProfitabilityView;

  private View sortWinsView;

  private View checkRankingView;

  private View buyRulesView;

  /**
   * Every lookup uses the required-view helpers, so a missing id in the layout fails binding at
   * once, naming the field or method in the message.
   */
  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mRankRv = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRankRv'", RecyclerView.class);
    // The description names both the field and the handler because this one view fills a field and
    // receives clicks.
    view = Utils.findRequiredView(source, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv' and method 'onViewClicked'");
    target.mWeekProfitRankingTv = Utils.castView(view, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv'", TextView.class);
    weekProfitRankingView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv' and method 'onViewClicked'");
    target.mDailyProfitRankingTv = Utils.castView(view, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv'", TextView.class);
    dailyProfitRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_variety, "field 'mVarietyRl' and method 'onViewClicked'");
    target.mVarietyRl = Utils.castView(view, R.id.rl_variety, "field 'mVarietyRl'", RelativeLayout.class);
    varietyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVarietyTv = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'mVarietyTv'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.sort_rg, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_sort_synthesize, "field 'mSortSynthesizeRb' and method 'onRadioCheck'");
    target.mSortSynthesizeRb = Utils.castView(view, R.id.rb_sort_synthesize, "field 'mSortSynthesizeRb'", RadioButton.class);
    sortSynthesizeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // This button and rb_sort_wins have no field on the fragment; they are bound only for their
    // checked-change callback.
    view = Utils.findRequiredView(source, R.id.rb_sort_profitability, "method 'onRadioCheck'");
    sortProfitabilityView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sort_wins, "method 'onRadioCheck'");
    sortWinsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_ranking, "method 'onViewClicked'");
    checkRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_rules, "method 'onViewClicked'");
    buyRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws instead of calling methods on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarView = null;
    target.mRankRv = null;
    target.mWeekProfitRankingTv = null;
    target.mDailyProfitRankingTv = null;
    target.mVarietyRl = null;
    target.mVarietyTv = null;
    target.mRadioGroup = null;
    target.mSortSynthesizeRb = null;

    // Listeners are removed as well as fields nulled, so the views no longer reference the
    // fragment through the handlers.
    weekProfitRankingView.setOnClickListener(null);
    weekProfitRankingView = null;
    dailyProfitRankingView.setOnClickListener(null);
    dailyProfitRankingView = null;
    varietyView.setOnClickListener(null);
    varietyView = null;
    ((CompoundButton) sortSynthesizeView).setOnCheckedChangeListener(null);
    sortSynthesizeView = null;
    ((CompoundButton) sortProfitabilityView).setOnCheckedChangeListener(null);
    sortProfitabilityView = null;
    ((CompoundButton) sortWinsView).setOnCheckedChangeListener(null);
    sortWinsView = null;
    checkRankingView.setOnClickListener(null);
    checkRankingView = null;
    buyRulesView.setOnClickListener(null);
    buyRulesView = null;
  }
}
