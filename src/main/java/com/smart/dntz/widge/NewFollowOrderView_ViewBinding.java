/*
 * Connects a NewFollowOrderView to the child views of its layout. The constructor looks up each
 * required view by id under `source`, casts it and stores it in a field of the target. Seven of
 * those views also get a debouncing click listener that forwards to `target.onViewClicked`, and
 * the binding keeps its own reference to each of them. `unbind` later uses those references to
 * detach the listeners and nulls the target's fields. A missing or wrongly typed view makes the
 * ButterKnife `Utils` lookup throw during construction, and a second `unbind` throws.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class NewFollowOrderView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here as its "already
     * cleared" marker.
     */
    private NewFollowOrderView target;

    /**
     * This and the six fields below hold one plain reference per view that got a click listener,
     * used only so unbind can remove it. quotationView has no matching field on the target.
     */
    private View headPortraitView;

    private View userNameView;

    private View dealView;

    private View commodityNameView;

    private View priceNumView;

    private View toBuyView;

    private View quotationView;

    /**
     * Uses the target itself as the root to search, so every id must be inside the view's own
     * hierarchy.
     */
    @UiThread
    public NewFollowOrderView_ViewBinding(NewFollowOrderView target) {
        this(target, target);
    }

    @UiThread
    public NewFollowOrderView_ViewBinding(final NewFollowOrderView target, View source) {
        this.target = target;

        // Reused for each clickable view, holding it untyped until it is cast, stored and given
        // its listener.
        View view;
        // The description string only feeds the exception message that is raised when the id is
        // absent or has the wrong type.
        view = Utils.findRequiredView(source, R.id.head_portrait_iv, "field 'headPortrait' and method 'onViewClicked'");
        target.headPortrait = Utils.castView(view, R.id.head_portrait_iv, "field 'headPortrait'", ImageView.class);
        headPortraitView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same method with the clicked view, so
                // onViewClicked must tell the views apart by their id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'userName' and method 'onViewClicked'");
        target.userName = Utils.castView(view, R.id.user_name_tv, "field 'userName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deal_tv, "field 'deal' and method 'onViewClicked'");
        target.deal = Utils.castView(view, R.id.deal_tv, "field 'deal'", TextView.class);
        dealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType get a field only and no click handling.
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commodity_name_tv, "field 'commodityName' and method 'onViewClicked'");
        target.commodityName = Utils.castView(view, R.id.commodity_name_tv, "field 'commodityName'", TextView.class);
        commodityNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_num_tv, "field 'priceNumTv' and method 'onViewClicked'");
        target.priceNumTv = Utils.castView(view, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
        priceNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_buy_tv, "field 'toBuy' and method 'onViewClicked'");
        target.toBuy = Utils.castView(view, R.id.to_buy_tv, "field 'toBuy'", TextView.class);
        toBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.earnings = Utils.findRequiredViewAsType(source, R.id.earnings_tv, "field 'earnings'", TextView.class);
        target.customProfitLossProgressView = Utils.findRequiredViewAsType(source, R.id.custom_progress, "field 'customProfitLossProgressView'", CustomProfitLossProgressView.class);
        target.ivSkuImage = Utils.findRequiredViewAsType(source, R.id.iv_sku_image, "field 'ivSkuImage'", ImageView.class);
        target.skuNameTv = Utils.findRequiredViewAsType(source, R.id.sku_name_tv, "field 'skuNameTv'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.followUserTv = Utils.findRequiredViewAsType(source, R.id.follow_user_tv, "field 'followUserTv'", TextView.class);
        target.tvStreak = Utils.findRequiredViewAsType(source, R.id.tv_streak, "field 'tvStreak'", TextView.class);
        target.multiUserLeaveIv = Utils.findRequiredViewAsType(source, R.id.user_leave_iv, "field 'multiUserLeaveIv'", ImageView.class);
        // quotation_tv is bound for its click alone, so only the binding holds a reference to it.
        view = Utils.findRequiredView(source, R.id.quotation_tv, "method 'onViewClicked'");
        quotationView = view;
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
        NewFollowOrderView target = this.target;
        // A second call fails loudly instead of being a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call always reaches the guard above.
        this.target = null;

        // After unbind, each of these target fields is null, so the view must not use them again
        // without a new binding.
        target.headPortrait = null;
        target.userName = null;
        target.deal = null;
        target.timeTv = null;
        target.commodityName = null;
        target.priceNumTv = null;
        target.toBuy = null;
        target.earnings = null;
        target.customProfitLossProgressView = null;
        target.ivSkuImage = null;
        target.skuNameTv = null;
        target.tvNumber = null;
        target.followUserTv = null;
        target.tvStreak = null;
        target.multiUserLeaveIv = null;

        // Removing the listeners stops clicks from reaching an unbound target. It also drops the
        // anonymous listeners, each of which holds the target.
        headPortraitView.setOnClickListener(null);
        headPortraitView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        dealView.setOnClickListener(null);
        dealView = null;
        commodityNameView.setOnClickListener(null);
        commodityNameView = null;
        priceNumView.setOnClickListener(null);
        priceNumView = null;
        toBuyView.setOnClickListener(null);
        toBuyView = null;
        quotationView.setOnClickListener(null);
        quotationView = null;
    }
}
