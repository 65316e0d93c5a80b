/*
 * Renders each pending order row. onBindViewHolder looks up the row's contract and SKU through
 * ContractManager and SkuManager, then fills the price, quantity, status, failure and
 * take-profit/stop-loss views, and shows the detail panel according to isExpanded. The ViewHolder
 * keeps the bound position and bean so its click handler can toggle expansion, toast the failure
 * remark, open quotation details or open the order agreement page. The contract and sku fields are
 * overwritten on every bind. They, and the two static getters, therefore reflect the most recently
 * bound row rather than any particular one.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.smart.base.utils.DateUtils;
import cn.smart.base.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.utils.PriceUtils;
import com.smart.dntz.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import base.BasePendingAdapter;

public class HangOrderRecordAdapter extends BasePendingAdapter<PendingOrderBean, HangOrderRecordAdapter.ViewHolder> {
    /**
     * Kept for resource lookups and Glide loads during binding.
     */
    private Context context;
    private Drawable expandIcon;
    private Drawable shrinkIcon;
    /**
     * Contract of the row bound last. It is null when ContractManager has none for that commodity,
     * which switches binding to unformatted prices.
     */
    private ContractBean contract;
    /**
     * SKU of the row bound last; it supplies the icon, shop name, weight and prepay for that row.
     */
    private SkuBean sku;

    public HangOrderRecordAdapter(Context ctx, List<? extends PendingOrderBean> pendingOrderBeanList) {
        super(ctx, pendingOrderBeanList);
        this.context = ctx;
        expandIcon = context.getResources().getDrawable(R.mipmap.icon_expend);
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());
        shrinkIcon = context.getResources().getDrawable(R.mipmap.icon_shrink);
        shrinkIcon.setBounds(0, 0, shrinkIcon.getMinimumWidth(), shrinkIcon.getMinimumHeight());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Position, bean and expansion state recorded by bind and read later when a click arrives,
         * so clicks act on the row this holder last showed.
         */
        private int position;
        private PendingOrderBean bean;
        private boolean expanded;
        private Drawable statusBackground;

        @BindView(R.id.tv_pending_price)
        public TextView mPendingPriceTv;
        @BindView(R.id.tv_product_name)
        public TextView mProductName;
        @BindView(R.id.tv_side)
        public TextView mSideTv;
        @BindView(R.id.iv_sku_photo)
        public ImageView mSkuPhotoIv;
        @BindView(R.id.tv_sku_name)
        public TextView mSkuNameTv;
        @BindView(R.id.tv_price)
        public TextView mPriceTv;
        @BindView(R.id.tv_number)
        public TextView mNumberTv;
        @BindView(R.id.tv_status)
        public TextView mStatusTv;
        @BindView(R.id.tv_failure_reason)
        public TextView mFailureReasonTv;
        @BindView(R.id.tv_failure_reason_tag)
        public TextView mFailureReasonTagTv;
        @BindView(R.id.tv_hang_range_price)
        public TextView mHangRangePriceTv;
        @BindView(R.id.tv_hang_price)
        public TextView mHangPriceTv;
        @BindView(R.id.tv_tp_price)
        public TextView mTpPriceTv;
        @BindView(R.id.tv_sl_price)
        public TextView mSlPriceTv;
        @BindView(R.id.profit_tv)
        public TextView profitTv;
        @BindView(R.id.loss_tv)
        public TextView lossTv;
        @BindView(R.id.tv_purchase_way)
        public TextView mPurchaseWay;
        @BindView(R.id.tv_create_time)
        public TextView mCreateTimeTv;
        @BindView(R.id.tv_expire_time)
        public TextView mExpireTimeTv;
        @BindView(R.id.csl_detail)
        public ConstraintLayout mDetailCsl;
        @BindView(R.id.csl_container)
        public ConstraintLayout mContainerCsl;
        @BindView(R.id.tv_tag)
        public TextView mTagTv;
        @BindView(R.id.tv_order_agreement)
        public TextView mOrderAgreementTv;
        @BindView(R.id.tv_order_agreement_tag)
        public TextView mOrderAgreementTagTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inflated background is captured once so a recycled holder can get it back after
            // a FAILED, CANCEL or SUCCESS row replaced it.
            statusBackground = mStatusTv.getBackground();
        }

        /**
         * onBindViewHolder calls this before anything else, so onViewClick always has the bean and
         * position of the current row.
         */
        public void bind(int position, PendingOrderBean bean, boolean expanded) {
            this.position = position;
            this.bean = bean;
            this.expanded = expanded;
        }

        @OnClick({R.id.csl_container, R.id.tv_failure_reason_tag, R.id.tv_product_name, R.id.tv_side, R.id.tv_order_agreement})
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.csl_container:
                    // Passes the position captured by bind, so the toggle depends on bind having
                    // run for this row.
                    toggleExpand(position);
                    break;
                case R.id.tv_failure_reason_tag:
                    ToastUtils.show(bean.getRemark());
                    break;
                case R.id.tv_side:
                case R.id.tv_product_name:
                    QuotationDetailsActivity.start(bean.getCommodityId());
                    break;
                case R.id.tv_order_agreement:
                    final String mobile = StringUtils.formatMobile(UserManager.getInstance().getUser().getMobile());
                    final ContractBean rowContract = ContractManager.getInstance().getContract(bean.getCommodityId());
                    // Without a contract for the commodity there is no customer name or commodity
                    // id, so the tap does nothing.
                    if (rowContract == null) {
                        break;
                    }
                    final String customerName = rowContract.getName();
                    final String commodityId = rowContract.getCommodityId();
                    // The SKU-level prepay is passed separately from the order's own prepay, which
                    // is used for the transaction price below.
                    final String prePay = SkuManager.getInstance().getSku(bean.getSkuId()).getPrePay().toPlainString();
                    final int quantity = bean.getQuantity();
                    final int openDirector = bean.getOpenDirector();
                    // Transaction price is the order prepay times the quantity; for example,
                    // prepay 50 and quantity 3 give "150".
                    final String transactionPrice = bean.getPrepay().multiply(BigDecimal.valueOf(bean.getQuantity())).toPlainString();
                    // Placeholders are filled in this order: formatted mobile, contract name, an
                    // empty string, quantity, direction, transaction price, commodity id, SKU
                    // prepay.
                    final String orderAgreement = String.format(UrlStore.UrlPaths.orderAgreementUrl,
                            mobile, customerName, "", quantity, openDirector, transactionPrice, commodityId, prePay);
                    AgentWebActivity.start(orderAgreement, view.getContext().getString(R.string.product_order_agreement));
                    break;
                default:
                    break;
            }

        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_hang_order_record, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PendingOrderBean bean = getItem(position);
        // These lookups replace the adapter-wide fields for this row, and every later read in this
        // method uses them.
        this.contract = ContractManager.getInstance().getContract(bean.getCommodityId());
        this.sku = SkuManager.getInstance().getSku(bean.getSkuId());
        holder.bind(position, bean, isExpanded(position));
        // Direction 1 is shown as a current-price order in the rise colour; any other value is
        // shown as a settlement-price order in the fall colour.
        holder.mSideTv.setText(bean.getOpenDirector() == 1 ? context.getString(R.string.current_price_order) : context.getString(R.string.settlement_price_order));
        holder.mSideTv.setTextColor(bean.getOpenDirector() == 1 ? context.getResources().getColor(R.color.chart_rise) : context.getResources().getColor(R.color.chart_fall));
        // Sets the side label background's drawable level from PriceUtils' mapping of the
        // direction.
        holder.mSideTv.getBackground().setLevel(PriceUtils.getDirectionLevel(bean.getOpenDirector()));
        // One app-wide switch shows or hides both the agreement link and its tag together.
        final boolean agreementVisible = AppConfigManager.getInstance().isOrderAgreementSwitch();
        holder.mOrderAgreementTv.setVisibility(agreementVisible ? View.VISIBLE : View.GONE);
        holder.mOrderAgreementTagTv.setVisibility(agreementVisible ? View.VISIBLE : View.GONE);
        holder.mProductName.setText(bean.getCommodityName());
        Glide.with(this.context)
                .load(sku.getIconUrl())
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(this.context.getResources()
                        .getDimensionPixelSize(R.dimen.normal_corner_radius)))).into(holder.mSkuPhotoIv);
        holder.mSkuNameTv.setText(sku.getShopName());
        holder.mPriceTv.setText(this.context.getResources().getString(R.string.deposit_monkey, bean.getPrepay().stripTrailingZeros().toPlainString()));
        holder.mNumberTv.setText(this.context.getResources().getString(R.string.all_order_number, bean.getQuantity()));
        holder.mStatusTv.setText(bean.getStatus().getName());
        // Statuses other than these three restore the background the view was inflated with.
        switch (bean.getStatus()) {
            case FAILED:
                holder.mStatusTv.setBackgroundResource(R.drawable.shape_corner_pending_fail_label);
                break;
            case CANCEL:
                holder.mStatusTv.setBackgroundResource(R.drawable.shape_corner_pending_cancel_label);
                break;
            case SUCCESS:
                holder.mStatusTv.setBackgroundResource(R.drawable.shape_corner_pending_success_label);
                break;
            default:
                holder.mStatusTv.setBackground(holder.statusBackground);
                break;
        }
        // Panel visibility is set from isExpanded(position) on every bind, so a recycled holder
        // takes on the new row's state.
        if (isExpanded(position)) {
            holder.mDetailCsl.setVisibility(View.VISIBLE);
        } else {
            holder.mDetailCsl.setVisibility(View.GONE);
        }
        // The remark and its tag show only for FAILED orders and are hidden otherwise, so recycled
        // views don't keep an older row's reason.
        if (PendingOrderBean.Status.FAILED == bean.getStatus()) {
            holder.mFailureReasonTv.setText(bean.getRemark());
            holder.mFailureReasonTv.setVisibility(View.VISIBLE);
            holder.mFailureReasonTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.mFailureReasonTv.setVisibility(View.GONE);
            holder.mFailureReasonTagTv.setVisibility(View.GONE);
        }
        // Hung range is shown as a symmetric band; for example, 0.5 becomes "±0.5".
        holder.mHangRangePriceTv.setText("±" + bean.getHungRange().toPlainString());
        holder.mPurchaseWay.setText(context.getString(R.string.balance_payment));

        if (this.contract != null) {
            holder.mTpPriceTv.setText(PriceUtils.formatStopPrice(this.context, bean.getTpPrice(), contract.getMinPriceUnit()));
            holder.mSlPriceTv.setText(PriceUtils.formatStopPrice(this.context, bean.getSlPrice(), contract.getMinPriceUnit()));
            // Prices are truncated toward zero, not rounded, to the contract's quote decimals; for
            // example, 3.4567 with 2 places shows 3.45.
            holder.mHangPriceTv.setText(this.context.getResources().getString(R.string.pending_order_price2, bean.getHungPrice().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString()));
            holder.mPendingPriceTv.setText(bean.getHungPrice().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString());

            // Both percentages are computed only when a stop-loss price exists, so with no
            // stop-loss the take-profit figure also shows 0.
            if (bean.getSlPrice() != null) {
                final BigDecimal standardProfit;
                final BigDecimal lossPrice = bean.getSlPrice().abs();
                // The stop-loss distance is floored to whole minimum price units, then converted
                // to money with the SKU weight. For example, unit 0.01 and stop-loss 1.237 give
                // 123 units, which is 1.23, and times weight 10 gives 12.30.
                standardProfit = contract.getMinPriceUnit().multiply(lossPrice.divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN)).multiply(sku.getWeight());
                // The money amount is divided by the SKU prepay at 4 places HALF_UP, multiplied by
                // 100 and stripped of trailing zeros. For example, 12.30 over prepay 100 gives
                // 0.1230, then 12.3000, shown as 12.3.
                holder.lossTv.setText(this.context.getResources().getString(R.string.value_percentage_reverse, standardProfit.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
                // Applies the same flooring to whole units and the same weight conversion to the
                // absolute take-profit price.
                final BigDecimal profit = contract.getMinPriceUnit().multiply(bean.getTpPrice().abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN))
                        .multiply(sku.getWeight());
                holder.profitTv.setText(this.context.getResources().getString(R.string.value_percentage, profit.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
            } else {
                holder.lossTv.setText(this.context.getResources().getString(R.string.value_percentage_reverse, "0"));
                holder.profitTv.setText(this.context.getResources().getString(R.string.value_percentage, "0"));
            }

        } else {
            // Without a contract there is no scale or minimum unit, so prices print as received
            // and the stop and percentage fields are cleared.
            holder.mHangPriceTv.setText(this.context.getResources().getString(R.string.pending_order_price2, bean.getHungPrice().toPlainString()));
            holder.mPendingPriceTv.setText(bean.getHungPrice().toPlainString());
            holder.mTpPriceTv.setText("");
            holder.mSlPriceTv.setText("");
            holder.lossTv.setText("");
            holder.profitTv.setText("");
        }
        holder.mCreateTimeTv.setText(DateUtils.formatTime(bean.getCreateTime()));
        // Expiry shows month/day and 24-hour time, with no year.
        holder.mExpireTimeTv.setText(DateFormat.format("MM/dd HH:mm", bean.getExpireTime()));
    }

    /**
     * Returns the contract of whichever row was bound most recently. It is null if that row had
     * none or nothing has been bound yet.
     */
    public static ContractBean getContract(HangOrderRecordAdapter hangOrderRecordAdapter) {
        return hangOrderRecordAdapter.contract;
    }

    /**
     * Returns the SKU of whichever row was bound most recently; it is null before the first bind.
     */
    public static SkuBean getSku(HangOrderRecordAdapter hangOrderRecordAdapter) {
        return hangOrderRecordAdapter.sku;
    }
}
