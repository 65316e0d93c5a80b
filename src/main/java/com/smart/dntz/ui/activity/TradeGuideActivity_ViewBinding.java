/*
 * Wires TradeGuideActivity to its layout for ButterKnife's @BindView and @OnClick. The constructor
 * looks up each required view under the source view, stores it in the activity's public fields,
 * and routes clicks from eight views to onViewClicked through debouncing listeners. unbind
 * reverses all of this: it nulls every field, detaches the listeners, and refuses to run twice.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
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
import com.smart.dntz.widge.StopProfitLossSeekView;

public class TradeGuideActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private TradeGuideActivity target;
    /**
     * Clickable views are kept here so unbind can detach their listeners, including the three that
     * have no field in the activity.
     */
    private View skipView;
    private View step1NextView;
    private View step2PrevView;
    private View step2NextView;
    private View step3FinishView;
    private View buyRiseView;
    private View buyFallView;
    private View pendingOrderView;

    @UiThread
    public TradeGuideActivity_ViewBinding(TradeGuideActivity target) {
        // Searches the window's decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeGuideActivity_ViewBinding(TradeGuideActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mSkipTv' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is stored in the field.
        target.mSkipTv = Utils.castView(view, R.id.tv_skip, "field 'mSkipTv'", TextView.class);
        skipView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do
        // not run onViewClicked several times.
        skipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // step.
        target.mGuideBackgroundIv = Utils.findRequiredViewAsType(source, R.id.iv_guide_background, "field 'mGuideBackgroundIv'", ImageView.class);
        target.mStep1Cl = Utils.findRequiredViewAsType(source, R.id.cl_step1, "field 'mStep1Cl'", ConstraintLayout.class);
        target.mStep2Cl = Utils.findRequiredViewAsType(source, R.id.cl_step2, "field 'mStep2Cl'", ConstraintLayout.class);
        target.mStep3Cl = Utils.findRequiredViewAsType(source, R.id.cl_step3, "field 'mStep3Cl'", ConstraintLayout.class);
        target.mCommodityRv = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'mCommodityRv'", RecyclerView.class);
        target.mStep1TitleTv = Utils.findRequiredViewAsType(source, R.id.tv_step1_title, "field 'mStep1TitleTv'", TextView.class);
        target.mStep1DescTv = Utils.findRequiredViewAsType(source, R.id.tv_step1_desc, "field 'mStep1DescTv'", TextView.class);
        // The variable view is reused for each clickable view; each one is copied into its own
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_step1_next, "field 'mStep1NextTv' and method 'onViewClicked'");
        target.mStep1NextTv = Utils.castView(view, R.id.tv_step1_next, "field 'mStep1NextTv'", TextView.class);
        step1NextView = view;
        step1NextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step2_prev, "field 'mStep2PrevTv' and method 'onViewClicked'");
        target.mStep2PrevTv = Utils.castView(view, R.id.tv_step2_prev, "field 'mStep2PrevTv'", TextView.class);
        step2PrevView = view;
        step2PrevView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step2_next, "field 'mStep2NextTv' and method 'onViewClicked'");
        target.mStep2NextTv = Utils.castView(view, R.id.tv_step2_next, "field 'mStep2NextTv'", TextView.class);
        step2NextView = view;
        step2NextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStep2TitleTv = Utils.findRequiredViewAsType(source, R.id.tv_step2_title, "field 'mStep2TitleTv'", TextView.class);
        target.mStep2RiseTv = Utils.findRequiredViewAsType(source, R.id.tv_step2_rise, "field 'mStep2RiseTv'", TextView.class);
        target.mStep2FallTv = Utils.findRequiredViewAsType(source, R.id.tv_step2_fall, "field 'mStep2FallTv'", TextView.class);
        target.mOrderTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_order_type, "field 'mOrderTypeRv'", RecyclerView.class);
        target.mStep3SkuTipTv = Utils.findRequiredViewAsType(source, R.id.tv_step3_sku_tip, "field 'mStep3SkuTipTv'", TextView.class);
        target.mStopProfitView = Utils.findRequiredViewAsType(source, R.id.view_stop_profit, "field 'mStopProfitView'", StopProfitLossSeekView.class);
        target.mStopLossView = Utils.findRequiredViewAsType(source, R.id.view_stop_loss, "field 'mStopLossView'", StopProfitLossSeekView.class);
        target.mStep3TitleTv = Utils.findRequiredViewAsType(source, R.id.tv_step3_title, "field 'mStep3TitleTv'", TextView.class);
        target.mStep3ProfitTv = Utils.findRequiredViewAsType(source, R.id.tv_step3_profit, "field 'mStep3ProfitTv'", TextView.class);
        target.mStep3LossTv = Utils.findRequiredViewAsType(source, R.id.tv_step3_loss, "field 'mStep3LossTv'", TextView.class);
        // The finish button is both a field and a click source, like skip and the step navigation
        // buttons.
        view = Utils.findRequiredView(source, R.id.tv_step3_finish, "field 'mStep3FinishTv' and method 'onViewClicked'");
        target.mStep3FinishTv = Utils.castView(view, R.id.tv_step3_finish, "field 'mStep3FinishTv'", TextView.class);
        step3FinishView = view;
        step3FinishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views only route clicks and have no field, so they are stored here just for
        // unbind.
        buyRiseView = Utils.findRequiredView(source, R.id.rl_buy_rise, "method 'onViewClicked'");
        buyRiseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        buyFallView = Utils.findRequiredView(source, R.id.rl_buy_fall, "method 'onViewClicked'");
        buyFallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        pendingOrderView = Utils.findRequiredView(source, R.id.tv_pending_order, "method 'onViewClicked'");
        pendingOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeGuideActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the views after unbinding.
        target.mSkipTv = null;
        target.mGuideBackgroundIv = null;
        target.mStep1Cl = null;
        target.mStep2Cl = null;
        target.mStep3Cl = null;
        target.mCommodityRv = null;
        target.mStep1TitleTv = null;
        target.mStep1DescTv = null;
        target.mStep1NextTv = null;
        target.mStep2PrevTv = null;
        target.mStep2NextTv = null;
        target.mStep2TitleTv = null;
        target.mStep2RiseTv = null;
        target.mStep2FallTv = null;
        target.mOrderTypeRv = null;
        target.mStep3SkuTipTv = null;
        target.mStopProfitView = null;
        target.mStopLossView = null;
        target.mStep3TitleTv = null;
        target.mStep3ProfitTv = null;
        target.mStep3LossTv = null;
        target.mStep3FinishTv = null;

        // Each listener is removed before its reference is dropped, since the anonymous listeners
        // hold the target activity.
        skipView.setOnClickListener(null);
        skipView = null;
        step1NextView.setOnClickListener(null);
        step1NextView = null;
        step2PrevView.setOnClickListener(null);
        step2PrevView = null;
        step2NextView.setOnClickListener(null);
        step2NextView = null;
        step3FinishView.setOnClickListener(null);
        step3FinishView = null;
        buyRiseView.setOnClickListener(null);
        buyRiseView = null;
        buyFallView.setOnClickListener(null);
        buyFallView = null;
        pendingOrderView.setOnClickListener(null);
        pendingOrderView = null;
    }
}
