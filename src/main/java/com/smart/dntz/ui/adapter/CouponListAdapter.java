/*
 * Binds each coupon to an item_coupon row. The isAvailable flag, fixed at construction, decides
 * for every row whether it is enabled and whether its action text shows. When the action shows,
 * the coupon's status picks its label and which listener callback a tap calls.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.CouponBean;

import java.util.List;

/**
 * Coupons: name, face amount and an action. In the available list an active coupon can be picked
 * for use and a coupon waiting for activation can be claimed; used or expired lists show no
 * action.
 */
public class CouponListAdapter extends SimpleAdapter<CouponBean> {

    /**
     * Both callbacks get the coupon id read from the item bound to the tapped row.
     */
    public interface CouponClickListener {
        void receiveCoupon(Integer id);

        void selectCoupon(Integer couponId);
    }

    /**
     * Fixed for the adapter's life, so one list never mixes rows that have an action with rows
     * that have none.
     */
    private final boolean isAvailable;
    private CouponClickListener couponClickListener;

    public CouponListAdapter(Context context, List<? extends CouponBean> data, boolean isAvailable) {
        super(context, data);
        this.isAvailable = isAvailable;
    }

    public void setCouponClickListener(CouponClickListener listener) {
        this.couponClickListener = listener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_coupon;
    }

    @Override
    protected void bind(Holder holder, CouponBean item, int position) {
        holder.setText(R.id.tv_name, item.getCouponName());
        // stripTrailingZeros then toPlainString drops zero decimals without using scientific
        // notation: 10.00 shows as 10, 5.50 as 5.5, and 100 stays 100 rather than 1E+2.
        holder.setText(R.id.tv_amount, context.getString(R.string.unit_yuan, item.getFaceAmount().stripTrailingZeros().toPlainString()));
        TextView actionTv = holder.get(R.id.tv_action);
        holder.itemView.setEnabled(isAvailable);
        boolean willActive = item.getCouponStatus() == CouponBean.CouponStatusEnum.WILL_ACTIVE;
        // Holders are reused, so visibility is set explicitly on both paths; an unavailable row
        // returns before any click listener is attached.
        if (!isAvailable) {
            actionTv.setVisibility(View.GONE);
            return;
        }
        actionTv.setVisibility(View.VISIBLE);
        actionTv.setText(willActive ? R.string.coupon_receive : R.string.coupon_use);
        // The listener field is read at tap time, so setCouponClickListener may be called after
        // binding, and a tap with no listener does nothing; willActive is fixed when the row is
        // bound.
        actionTv.setOnClickListener(v -> {
            if (couponClickListener == null) {
                return;
            }
            if (willActive) {
                couponClickListener.receiveCoupon(item.getCouponId());
            } else {
                couponClickListener.selectCoupon(item.getCouponId());
            }
        });
    }
}
