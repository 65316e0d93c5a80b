/*
 * Renders one followable order and routes its taps. The constructor inflates the layout and lets
 * Butter Knife fill the annotated fields, setData stores the bean and writes every field from it,
 * and onViewClicked reads that stored bean to choose a screen. The floating amount drives both the
 * signed earnings text and the bar, whose fill is the amount as a share of the prepayment.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A master's open order that others can follow: the master (avatar, name, win streak, followers),
 * the order (commodity, direction, open price, SKU, quantity, time) and its floating profit with a
 * profit/loss bar. The master opens the master page, the order opens the quotation, and "to buy"
 * opens the place-order screen as a follow order (after login).
 */
public class NewFollowOrderView extends FrameLayout {
    /**
     * Bound by ButterKnife.bind in the constructor; each id listed here must exist in the inflated
     * layout.
     */
    @BindView(R.id.head_portrait_iv)
    ImageView headPortrait;
    @BindView(R.id.user_name_tv)
    TextView userName;
    @BindView(R.id.deal_tv)
    TextView deal;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.commodity_name_tv)
    TextView commodityName;
    @BindView(R.id.price_num_tv)
    TextView priceNumTv;
    @BindView(R.id.to_buy_tv)
    TextView toBuy;
    @BindView(R.id.earnings_tv)
    TextView earnings;
    @BindView(R.id.custom_progress)
    CustomProfitLossProgressView customProfitLossProgressView;
    @BindView(R.id.iv_sku_image)
    ImageView ivSkuImage;
    @BindView(R.id.sku_name_tv)
    TextView skuNameTv;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.follow_user_tv)
    TextView followUserTv;
    @BindView(R.id.tv_streak)
    TextView tvStreak;
    @BindView(R.id.user_leave_iv)
    ImageView multiUserLeaveIv;

    /**
     * Set by setData; clicks are ignored while it is null.
     */
    private FollowOrderBean bean;

    public NewFollowOrderView(Context context) {
        this(context, null);
    }

    public NewFollowOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_new_follow_order, this, true);
        // Must follow the inflate so the ids can be found among the new children.
        ButterKnife.bind(this);
    }

    public void setData(FollowOrderBean bean) {
        this.bean = bean;
        Glide.with(getContext()).load(bean.getProfilePhoto()).into(headPortrait);
        userName.setText(bean.getNickname());
        boolean rise = bean.getOpenDirector() == 1;
        deal.setText(rise ? R.string.buy_rise : R.string.buy_fall);
        deal.setTextColor(ContextCompat.getColor(getContext(), rise ? R.color.chart_rise : R.color.chart_fall));
        // Shows month-day hour:minute, such as 03-07 14:05, in the device's time zone.
        timeTv.setText(DateFormat.format("MM-dd HH:mm", bean.getCreateTime()));
        commodityName.setText(bean.getShopName());
        priceNumTv.setText(bean.getOpenPrice().toPlainString());
        Glide.with(getContext()).load(bean.getSkuImg()).into(ivSkuImage);
        skuNameTv.setText(bean.getSkuName());
        tvNumber.setText(String.valueOf(bean.getQuantity()));
        followUserTv.setText(String.valueOf(bean.getFollowNum()));
        tvStreak.setText(String.valueOf(bean.getWinStreak()));
        // The extra icon shows only when more than one user follows.
        multiUserLeaveIv.setVisibility(bean.getFollowNum() > 1 ? VISIBLE : GONE);
        // A missing floating amount counts as zero, which is drawn in the rise colour with no
        // sign.
        BigDecimal floatAmount = bean.getFloatAmount() == null ? BigDecimal.ZERO : bean.getFloatAmount();
        // Only positive amounts get a plus; negatives keep their own minus, so 12.5 shows +12.5
        // and -3 shows -3.
        earnings.setText((floatAmount.signum() > 0 ? "+" : "") + floatAmount.toPlainString());
        earnings.setTextColor(ContextCompat.getColor(getContext(), floatAmount.signum() >= 0 ? R.color.chart_rise : R.color.chart_fall));
        BigDecimal prepay = bean.getPrepay();
        // Progress is the amount over the prepayment at four decimals, so 30 over 200 gives 0.15.
        // The bar clamps it to -1..1, and a missing or zero prepayment gives 0 so there is no
        // division by zero.
        customProfitLossProgressView.setProgress(prepay == null || prepay.signum() == 0 ? 0f
                : floatAmount.divide(prepay, 4, RoundingMode.HALF_UP).floatValue());
    }

    /**
     * Avatar and name open the master page, to buy places a follow order, and each other listed id
     * opens the quotation.
     */
    @OnClick({R.id.head_portrait_iv, R.id.user_name_tv, R.id.deal_tv, R.id.commodity_name_tv, R.id.price_num_tv, R.id.to_buy_tv, R.id.quotation_tv})
    public void onViewClicked(View view) {
        if (bean == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.head_portrait_iv || id == R.id.user_name_tv) {
            MasterInfoActivity.launch(bean.getUserId());
        } else if (id == R.id.to_buy_tv) {
            // A user who is not logged in is sent to login with a fixed label, and no order screen
            // opens.
            if (!UserManager.getInstance().isLogin()) {
                LoginActivity.launch("跟单");
                return;
            }
            // Carries the order's commodity, SKU, direction, quantity and trade id, so the new
            // order copies the master's.
            PlaceOrderDialog.start(getContext(), CreateOrderDialogParams.builder(bean.getCommodityId())
                    .option(CreateOrderDialogParams.Option.FOLLOW_ORDER)
                    .skuId(bean.getSkuId())
                    .openDirector(bean.getOpenDirector())
                    .quantity(bean.getQuantity())
                    .followTradeId(bean.getTradeId())
                    .build());
        } else {
            QuotationDetailsActivity.start(bean.getCommodityId());
        }
    }
}
