/*
 * Shows the SKU cells of the quotation page through the shared SkuTypeAdapter.bindSku, and a
 * tapped cell becomes the selected one.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.UserManager;

/**
 * SKU strip of the quotation page: the same cell as SkuTypeAdapter, with the coupon tag taken from
 * the user's coupons.
 */
public class SkuAdapter extends SimpleAdapter<SkuBean> {
    private final ContractBean contract;

    public SkuAdapter(Context context, ContractBean contract) {
        super(context, null);
        this.contract = contract;
    }

    public void setOnItemClickListener(OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_sku_type;
    }

    @Override
    protected void onItemClick(View view, int position) {
        select(position);
    }

    @Override
    protected void bind(Holder holder, SkuBean item, int position) {
        // Passes openDirector 1, so a selected name always takes the rise colour here. The coupons
        // are read from UserManager on every bind rather than held, so the coupon tag follows
        // whatever list the manager has at that moment.
        SkuTypeAdapter.bindSku(holder, item, position == selectedPosition, 1,
                UserManager.getInstance().getCoupons(), contract);
    }
}
