/*
 * Looks up every required child view of an order-record row by id, stores each in the matching
 * ViewHolder field, and sends clicks on the five clickable views to the holder's onViewClick. The
 * constructor does all lookups and wiring at once. The five clickable views are also kept in this
 * object, so unbind can detach their listeners after the holder's fields are nulled. unbind may
 * run only once: it nulls target, and a second call finds it null and throws.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * Butter Knife binding for HangOrderRecordAdapter.ViewHolder: fills its view fields and sends
 * clicks on 5 views to target.onViewClick. unbind() undoes it.
 */
public class HangOrderRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set until unbind nulls it; a null target means the bindings are already cleared.
     */
    private HangOrderRecordAdapter.ViewHolder target;

    /**
     * The clickable views are kept apart from the target's fields so unbind can still reach them
     * to remove their listeners.
     */
    private View cslContainerView;

    private View tvFailureReasonTagView;

    private View tvProductNameView;

    private View tvSideView;

    private View tvOrderAgreementView;

    /**
     * Runs on the main thread. A missing id or a view of the wrong type makes the Utils lookups
     * throw, and the quoted description names the field in the message.
     */
    @UiThread
    public HangOrderRecordAdapter$ViewHolder_ViewBinding(final HangOrderRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found, cast into the field, saved, then given its
        // listener.
        View view;
        target.mPendingPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pending_price, "field 'mPendingPriceTv'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports every
        // binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'mProductName' and method 'onViewClick'");
        target.mProductName = Utils.castView(view, R.id.tv_product_name, "field 'mProductName'", TextView.class);
        tvProductNameView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five views share onViewClick, which has to tell them apart by the view
                // passed in, for example by its id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_side, "field 'mSideTv' and method 'onViewClick'");
        target.mSideTv = Utils.castView(view, R.id.tv_side, "field 'mSideTv'", TextView.class);
        tvSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Fields with no click need only a typed lookup, with no saved view and no listener.
        target.mSkuPhotoIv = Utils.findRequiredViewAsType(source, R.id.iv_sku_photo, "field 'mSkuPhotoIv'", ImageView.class);
        target.mSkuNameTv = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'mSkuNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
        target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
        target.mFailureReasonTv = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'mFailureReasonTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_failure_reason_tag, "field 'mFailureReasonTagTv' and method 'onViewClick'");
        target.mFailureReasonTagTv = Utils.castView(view, R.id.tv_failure_reason_tag, "field 'mFailureReasonTagTv'", TextView.class);
        tvFailureReasonTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mHangRangePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_hang_range_price, "field 'mHangRangePriceTv'", TextView.class);
        target.mHangPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_hang_price, "field 'mHangPriceTv'", TextView.class);
        target.mTpPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_tp_price, "field 'mTpPriceTv'", TextView.class);
        target.mSlPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sl_price, "field 'mSlPriceTv'", TextView.class);
        target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
        target.lossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'lossTv'", TextView.class);
        target.mPurchaseWay = Utils.findRequiredViewAsType(source, R.id.tv_purchase_way, "field 'mPurchaseWay'", TextView.class);
        target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mCreateTimeTv'", TextView.class);
        target.mExpireTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'mExpireTimeTv'", TextView.class);
        target.mDetailCsl = Utils.findRequiredViewAsType(source, R.id.csl_detail, "field 'mDetailCsl'", ConstraintLayout.class);
        // The row container is clickable too, so a tap on a part of the row that has no click
        // handler of its own reaches onViewClick with the container as the view.
        view = Utils.findRequiredView(source, R.id.csl_container, "field 'mContainerCsl' and method 'onViewClick'");
        target.mContainerCsl = Utils.castView(view, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
        cslContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTagTv'", TextView.class);
        // This is the last of the five clickable views; each one's listener is removed again in
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_order_agreement, "field 'mOrderAgreementTv' and method 'onViewClick'");
        target.mOrderAgreementTv = Utils.castView(view, R.id.tv_order_agreement, "field 'mOrderAgreementTv'", TextView.class);
        tvOrderAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mOrderAgreementTagTv = Utils.findRequiredViewAsType(source, R.id.tv_order_agreement_tag, "field 'mOrderAgreementTagTv'", TextView.class);
    }

    /**
     * Any subclass that overrides unbind must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        HangOrderRecordAdapter.ViewHolder target = this.target;
        // Rejects a repeated unbind; target is nulled right after this check, so a second call
        // always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view reference is dropped, so the holder keeps no views after unbinding.
        target.mPendingPriceTv = null;
        target.mProductName = null;
        target.mSideTv = null;
        target.mSkuPhotoIv = null;
        target.mSkuNameTv = null;
        target.mPriceTv = null;
        target.mNumberTv = null;
        target.mStatusTv = null;
        target.mFailureReasonTv = null;
        target.mFailureReasonTagTv = null;
        target.mHangRangePriceTv = null;
        target.mHangPriceTv = null;
        target.mTpPriceTv = null;
        target.mSlPriceTv = null;
        target.profitTv = null;
        target.lossTv = null;
        target.mPurchaseWay = null;
        target.mCreateTimeTv = null;
        target.mExpireTimeTv = null;
        target.mDetailCsl = null;
        target.mContainerCsl = null;
        target.mTagTv = null;
        target.mOrderAgreementTv = null;
        target.mOrderAgreementTagTv = null;

        // Listeners come off the saved views. The target's fields are already null at this point,
        // which is why these views were kept here.
        cslContainerView.setOnClickListener(null);
        cslContainerView = null;
        tvFailureReasonTagView.setOnClickListener(null);
        tvFailureReasonTagView = null;
        tvProductNameView.setOnClickListener(null);
        tvProductNameView = null;
        tvSideView.setOnClickListener(null);
        tvSideView = null;
        tvOrderAgreementView.setOnClickListener(null);
        tvOrderAgreementView = null;
    }
}
