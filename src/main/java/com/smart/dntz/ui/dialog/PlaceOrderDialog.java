package com.smart.dntz.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.ClickUtils;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.ConfirmCancelDialog;
import cn.smart.quotation.bean.IPriceBean;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowOrderParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.HangOrderParams;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.OrderNumBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.di.component.PlaceOrderComponentImpl;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.OrderNumAdapter;
import com.smart.dntz.ui.adapter.SkuTypeAdapter;
import com.smart.dntz.utils.MoneyFormatter;
import com.smart.dntz.utils.StringUtils;
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.QuotationPriceView;
import com.smart.dntz.widge.StopProfitLossSeekView;

import app.di.PlaceOrderModule;

import event.AccountBalanceUpdateEvent;
import event.HangOrderChangeEvent;
import event.UserExperienceInfoUpdateEvent;
import event.PlaceOrderSuccessEvent;
import event.SkuUpdateEvent;
import event.TradeTabIndexEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.contract.PlaceOrderContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the activity and the presenter's View2, and listens for taps on the statement link
 * of the hang-order editor.
 */
public class PlaceOrderDialog extends BaseActivity<PlaceOrderPresenter> implements PlaceOrderContract.View2, HangOrderEditView.OnHangOrderStatementListener {
    /**
     * Key for the Serializable CreateOrderDialogParams that start() puts into the intent and
     * initData reads back.
     */
    public static final String EXTRA_ORDER_PARAMS = "create_order_dialog_params";

    /**
     * setOpenDirector treats any value other than DIRECTION_RISE as fall when it styles the
     * buttons and the place-order background.
     */
    public static final int DIRECTION_RISE = 1;

    public static final int DIRECTION_FALL = 2;

    public static final int DIRECTION_THREE = 3;

    /**
     * Stop-price keys take the form prefix + userId + "_" + commodityId, with "_" + skuId added in
     * the per-sku form; user "u1" and commodity "c1" give "place_order_stop_profit_u1_c1".
     */
    private static final String STOP_PROFIT_KEY_PREFIX="place_order_stop_profit_";
    private static final String STOP_LOSS_KEY_PREFIX="place_order_stop_loss_";

    /**
     * Percent keys hold the ratio that saveStopPrices writes and that resolveStopPrice reads
     * before it tries any absolute price key.
     */
    private static final String STOP_PROFIT_PERCENT_KEY_PREFIX="place_order_stop_profit_percent_";

    private static final String STOP_LOSS_PERCENT_KEY_PREFIX="place_order_stop_loss_percent_";

    /**
     * Root container; its height is capped after the first layout pass in adjustRootLayoutSize.
     */
    @BindView(R.id.ll_root)
    public View llRoot;
    @BindView(R.id.commodity_name_tv)
    public TextView commodityNameTv;
    @BindView(R.id.tv_first_charge_give)
    public TextView mFirstChargeGiveTv;
    @BindView(R.id.rv_order_type)
    public RecyclerView mOrderTypeRv;
    @BindView(R.id.rv_order_num)
    public RecyclerView mOrderNumRv;
    @BindView(R.id.order_linear)
    public LinearLayout orderLinear;
    /**
     * The two payment radios are toggled by hand in onViewClicked and refreshCouponSelection, and
     * their checked state picks the branch in the refresh methods and in submitCreateOrder.
     */
    @BindView(R.id.rb_balance_payment)
    public RadioButton mBalancePaymentRb;
    @BindView(R.id.rb_coupon_payment)
    public RadioButton mCouponPaymentRb;
    @BindView(R.id.iv_follow_tips)
    public ImageView mFollowTipsIv;
    @BindView(R.id.csl_coupon_payment)
    public ConstraintLayout mCouponPaymentCsl;
    @BindView(R.id.tv_account_balance)
    public TextView mAccountBalanceTv;
    @BindView(R.id.view_place_order_product)
    public QuotationPriceView mPlaceOrderProductView;
    @BindView(R.id.view_stop_profit)
    public StopProfitLossSeekView mStopProfitView;
    @BindView(R.id.view_stop_loss)
    public StopProfitLossSeekView mStopLossView;
    @BindView(R.id.profit_tag_tv)
    public TextView profitTagTv;
    @BindView(R.id.integral_tv)
    public TextView integralTv;
    @BindView(R.id.tv_current_integral)
    public TextView mCurrentIntegralTv;
    /**
     * Shown only for the hang-order option; it supplies the hang price and range and validates
     * them before a hang order is sent.
     */
    @BindView(R.id.view_hang_order)
    public HangOrderEditView mHangOrderEditView;
    @BindView(R.id.agreement_tv)
    public TextView mOrderAgreementTv;
    @BindView(R.id.user_fall_rate_tv)
    public TextView userFallRateTv;
    @BindView(R.id.user_rise_rate_tv)
    public TextView userRiseRateTv;
    @BindView(R.id.award_layout)
    public LinearLayout awardLayout;
    @BindView(R.id.rise_layout)
    public LinearLayout riseLayout;
    @BindView(R.id.fall_layout)
    public LinearLayout fallLayout;
    @BindView(R.id.buy_rise_tv)
    public TextView buyRiseTv;
    @BindView(R.id.buy_fall_tv)
    public TextView buyFallTv;
    @BindView(R.id.tv_place_order)
    public TextView mPlaceOrderTv;
    @BindView(R.id.tv_price_unit)
    public TextView priceUnitTv;
    @BindView(R.id.tv_total_price)
    public TextView mTotalPriceTv;
    @BindView(R.id.follow_integral)
    public TextView followIntegral;
    @BindView(R.id.tv_go_detail)
    public TextView mGoDetailTv;
    @BindView(R.id.tv_tag_type_content)
    public TextView mTagTypeContentTv;
    @BindView(R.id.iv_tag_type)
    public ImageView mTagTypeIv;
    @BindView(R.id.tv_service_fee)
    public TextView mServiceFeeTv;
    @BindView(R.id.csl_tag)
    public ConstraintLayout mTagCsl;

    /**
     * Assigned by setupActivityComponent; placeOrder, followOrder, hangOrder and the load calls
     * all go through it.
     */
    @Inject
    public PlaceOrderPresenter presenter;

    /**
     * Read once from the intent in initData; option, skuId, couponId, quantity and the stop prices
     * in it steer the defaults of the whole screen.
     */
    private CreateOrderDialogParams orderParams;
    private ContractBean contractBean;
    private IPriceBean priceBean;
    private AccountBalanceBean accountBalance;
    private UserBean user;
    /**
     * Coupons for the current commodity, reloaded from UserManager in showOrderCoupons;
     * refreshSkuList and refreshCouponSelection match skus against them.
     */
    private List<CouponBean> coupons;
    private UserExperienceBean userExperience;

    private SkuTypeAdapter skuTypeAdapter;
    private OrderNumAdapter orderNumAdapter;
    /**
     * The sku the order is built from; it is set in initData, onSkuSelected and refreshSkuList,
     * and every refresh method reads its prepay, weight and limits.
     */
    private SkuBean selectedSku;
    /**
     * Boxed Integer, unboxed where it is passed to the builders and the agreement URL.
     */
    private Integer openDirector = DIRECTION_RISE;
    /**
     * Number of lots, kept between 1 and 10 by initOrderNumList and the order-number lists.
     */
    private int quantity = 1;
    /**
     * Set only in submitCreateOrder: 1 for balance, 2 when coupons cover the whole quantity, 3
     * when points pay; showOrderSuccess reloads coupons when it is 2.
     */
    private int paymentType = 0;
    /**
     * Count of coupons whose weight and prepay both equal the selected sku's; compared with
     * quantity to decide whether coupons cover the order.
     */
    private int usableCouponCount;
    private CouponBean selectedCoupon;
    /**
     * True only for options other than hang and follow; refreshCouponSelection and
     * showOrderCoupons do nothing while it is false.
     */
    private boolean couponEnabled;
    /**
     * Points an order costs when it is paid with points; refreshPriceInfo computes it, and
     * refreshServiceFee and submitCreateOrder read it.
     */
    private int integralCost;

    /**
     * Builds the screen's component with a PlaceOrderModule bound to this view and injects the
     * presenter field.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PlaceOrderComponentImpl
                .builder()
                .appComponent(appComponent)
                .placeOrderModule(new PlaceOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.dialog_place_order;
    }

    /**
     * Delegates to the View2 interface's default launchActivity.
     */
    @Override
    public void launchActivity(Intent intent) {
        PlaceOrderContract.View2.super.launchActivity(intent);
    }

    /**
     * Delegates to the View2 interface's default killMyself.
     */
    @Override
    public void killMyself() {
        PlaceOrderContract.View2.super.killMyself();
    }


    /**
     * Caps the root height at 85 % of the screen height from DeviceUtils, for example 2000 to
     * 1700, keeping the screen width. The listener removes itself after the first layout,
     * so later growth is not re-capped.
     */
    private void adjustRootLayoutSize() {
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on the first global layout, once llRoot has a measured height to compare
                // against.
                int maxHeight = (int) (com.jess.arms.utils.DeviceUtils.getScreenHeight(llRoot.getContext()) * 0.85);
                if (llRoot.getHeight() > maxHeight) {
                    int widthPixels = (int) (com.jess.arms.utils.DeviceUtils.getScreenWidth(llRoot.getContext()));
                    // Swaps in new FrameLayout.LayoutParams, so any margins or gravity set on
                    // llRoot in XML give way to plain width and height.
                    llRoot.setLayoutParams(new FrameLayout.LayoutParams(widthPixels, maxHeight));
                }

                llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Entry point for opening the screen; the params object travels as a Serializable extra under
     * EXTRA_ORDER_PARAMS.
     */
    public static void start(Context context, CreateOrderDialogParams orderParams) {
        Intent intent = new Intent(context, PlaceOrderDialog.class);
        intent.putExtra(EXTRA_ORDER_PARAMS, orderParams);
        context.startActivity(intent);
    }

    /**
     * Docks the window at the bottom and stretches it to the full screen width, so the activity
     * looks like a bottom sheet.
     */
    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        getWindow().setAttributes(params);
    }

    /**
     * Builds the three-column sku grid with start-edge snapping; clicks go to onSkuSelected.
     */
    private void initSkuTypeList(List<SkuBean> skuBeans) {
        mOrderTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(Gravity.START);
        gravitySnapHelper.attachToRecyclerView(mOrderTypeRv);

        skuTypeAdapter = new SkuTypeAdapter(this, contractBean);
        skuTypeAdapter.setOnItemClickListener(this::onSkuSelected);
        mOrderTypeRv.setAdapter(skuTypeAdapter);
        skuTypeAdapter.setData(skuBeans);
        // Highlights the sku whose id matches the one in the params, or position 0 when there is
        // none or no match, the same choice initData made for selectedSku.
        int checkedPosition = 0;
        if (orderParams.getSkuId() != null) {
            for (int i = 0; i < skuBeans.size(); i++) {
                if (skuBeans.get(i).getSkuId().equals(orderParams.getSkuId())) {
                    checkedPosition = i;
                    break;
                }
            }
        }
        skuTypeAdapter.setSelectedPosition(checkedPosition);
        mOrderTypeRv.scrollToPosition(checkedPosition);

        // Registered here so that taps on the hang editor's statement link reach
        // onHangOrderStatementClick.
        mHangOrderEditView.setOnHangOrderStatementListener(this);
    }

    /**
     * Builds the five-column quantity grid from one of two lists and selects the starting
     * quantity.
     */
    private void initOrderNumList() {
        // Short list of 1, 3, 5, 10 plus an "other" entry that also carries num 5; tapping "other"
        // switches the grid to the full list.
        List<OrderNumBean> presetList = Arrays.asList(
                new OrderNumBean(1, "1"),
                new OrderNumBean(3, "3"),
                new OrderNumBean(5, "5"),
                new OrderNumBean(10, "10"),
                new OrderNumBean(5, getString(R.string.other)));
        // Full list of every quantity from 1 to 10; the click listener always passes this list so
        // "other" can swap it in.
        List<OrderNumBean> allList = Arrays.asList(
                new OrderNumBean(1, "1"),
                new OrderNumBean(2, "2"),
                new OrderNumBean(3, "3"),
                new OrderNumBean(4, "4"),
                new OrderNumBean(5, "5"),
                new OrderNumBean(6, "6"),
                new OrderNumBean(7, "7"),
                new OrderNumBean(8, "8"),
                new OrderNumBean(9, "9"),
                new OrderNumBean(10, "10")
        );
        orderNumAdapter = new OrderNumAdapter(this);
        mOrderNumRv.setLayoutManager(new GridLayoutManager(this, 5));

        orderNumAdapter.setOnItemClickListener((position) -> this.onOrderNumSelected(allList, position));

        int checkedPosition = 0;
        // Starts from the params quantity, defaults to 1 and caps at 10; for example 12 becomes 10
        // and selects preset index 3.
        quantity = orderParams.getQuantity() != null ? orderParams.getQuantity() : 1;
        if (quantity > 10) {
            quantity = 10;
        }
        mStopProfitView.setQuantity(quantity);
        mStopLossView.setQuantity(quantity);
        // Preset values use the short list; searching it stops at the first match, so 5 selects
        // index 2 and not the "other" entry at index 4.
        if (quantity == 1 || quantity == 3 || quantity == 5 || quantity == 10) {
            for (int i = 0; i < presetList.size(); i++) {
                if (presetList.get(i).getNum() == quantity) {
                    checkedPosition = i;
                    break;
                }
            }
            orderNumAdapter.setData(presetList);
        } else {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getNum() == quantity) {
                    checkedPosition = i;
                    break;
                }
            }
            orderNumAdapter.setData(allList);
        }
        orderNumAdapter.setSelectedPosition(checkedPosition);
        mOrderNumRv.setAdapter(orderNumAdapter);
    }

    /**
     * Stores the direction and pushes it to both adapters, which rebind every row so their colours
     * follow the direction.
     */
    private void setOpenDirector(int director) {
        boolean isDirectorRise = director == DIRECTION_RISE;
        this.openDirector = director;
        buyRiseTv.setSelected(isDirectorRise);
        buyFallTv.setSelected(!isDirectorRise);
        riseLayout.setSelected(isDirectorRise);
        fallLayout.setSelected(!isDirectorRise);
        skuTypeAdapter.setOpenDirector(director);
        skuTypeAdapter.notifyDataSetChanged();
        orderNumAdapter.setOpenDirector(director);
        orderNumAdapter.notifyDataSetChanged();
        mPlaceOrderTv.setBackgroundResource(this.openDirector==DIRECTION_RISE?R.drawable.shape_place_order_rise_btn_bg:R.drawable.shape_place_order_fall);

    }

    /**
     * Reads the tapped item from the adapter's current list, which may be the short or the full
     * one.
     */
    private void onOrderNumSelected(List<OrderNumBean> list, int position) {
        OrderNumBean orderNum = orderNumAdapter.getItem(position);
        quantity = orderNum.getNum();
        String title = orderNum.getText();
        // Matches "other" by its text, not its number: quantity becomes 5, the full list replaces
        // the short one, and index 4, whose value is 5 in the full list, stays selected.
        if (getString(R.string.other).equals(title)) {
            orderNumAdapter.setData(list);
            orderNumAdapter.notifyDataSetChanged();
            orderNumAdapter.setSelectedPosition(4);
        }
        mStopProfitView.setQuantity(quantity);
        mStopLossView.setQuantity(quantity);
        // Coupon selection goes first because the stop, price and fee refreshes read
        // selectedCoupon and usableCouponCount, and the price refresh goes before the fee refresh,
        // which shows integralCost.
        refreshCouponSelection();
        refreshStopViews();
        refreshPriceInfo();
        refreshServiceFee();
    }

    /**
     * Switches the order to the tapped sku and reruns the full refresh chain, plus the per-point
     * profit tag.
     */
    private void onSkuSelected(int position) {
        selectedSku = skuTypeAdapter.getItem(position);
        mStopProfitView.setSkuBean(selectedSku);
        mStopLossView.setSkuBean(selectedSku);
        refreshCouponSelection();
        refreshStopViews();
        refreshPriceInfo();
        refreshServiceFee();
        refreshProfitTag();
        if (selectedSku.isVip()) {
            showSkuVipExplainIfNeeded();
        }
    }

    /**
     * Shows the VIP explanation once; the flag is written just after the dialog opens, so later
     * VIP selections skip it.
     */
    private void showSkuVipExplainIfNeeded() {
        boolean isShowed = PreferenceHelper.getBoolean("is_show_sku_vip_explain", false);
        if (!isShowed) {
            SkuVipExplainDialog.showDialog(getSupportFragmentManager());
            PreferenceHelper.putBoolean("is_show_sku_vip_explain", true);
        }
    }

    /**
     * Profit per price step is weight times the minimum price unit with trailing zeros removed;
     * weight 10 and unit 0.01 give "0.1".
     */
    private void refreshProfitTag() {
        String profitPerPoint = selectedSku.getWeight()
                .multiply(contractBean.getMinPriceUnit())
                .stripTrailingZeros()
                .toPlainString();
        profitTagTv.setText(getResources().getString(R.string.order_profit_per_point, profitPerPoint));
    }

    /**
     * Picks paymentType from the radios and the coupon state, works out the stop prices, and sends
     * a create-order request.
     */
    private void submitCreateOrder() {
        if (mCouponPaymentRb.isChecked()) {
            // With no matching coupon the order is paid in points, and it stops with a toast when
            // integralCost exceeds the user's points.
            if (selectedCoupon == null) {
                if (integralCost > userExperience.getPoint()) {
                    ToastUtils.show(getString(R.string.lack_integral_hint));
                    return;
                } else {
                    paymentType = 3;
                }
            } else {
                // Coupons pay (type 2) only when there are at least as many matching coupons as
                // lots; otherwise the order falls back to the same points check.
                if (usableCouponCount >= quantity) {
                    paymentType = 2;
                } else {
                    if (integralCost > userExperience.getPoint()) {
                        ToastUtils.show(getString(R.string.lack_integral_hint));
                        return;
                    } else {
                        paymentType = 3;
                    }
                }
            }
        }
        if (mBalancePaymentRb.isChecked()) {
            paymentType = 1;
        }
        BigDecimal tpPrice;
        BigDecimal slPrice;
        if (selectedCoupon != null && mCouponPaymentRb.isChecked()) {
            // Coupon limits are floored to whole price steps: a profit limit of 1.237 with a unit
            // of 0.01 gives 123 steps and a price of 1.23.
            int startTp = selectedCoupon.getProfitLimit().divide(contractBean.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
            int startSl = selectedCoupon.getLossLimit().divide(contractBean.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
            tpPrice = contractBean.getMinPriceUnit().multiply(BigDecimal.valueOf(startTp));
            slPrice = contractBean.getMinPriceUnit().multiply(BigDecimal.valueOf(startSl));
        } else {
            // In balance mode a stop view with no price falls back to the sku's limit.
            tpPrice = mStopProfitView.getStopPrice() == null ? selectedSku.getProfitLimit() : mStopProfitView.getStopPrice();
            slPrice = mStopLossView.getStopPrice() == null ? selectedSku.getLossLimit() : mStopLossView.getStopPrice();
        }
        // The sku id is stored under the commodity id followed by "sku".
        if (contractBean != null && selectedSku != null) {
            // 保存用户选中的sku
            PreferenceHelper.putString(contractBean.getCommodityId() + "sku", selectedSku.getSkuId());
        }

        // Coupon id and face amount are null for balance payment or when no coupon matched; with
        // type 3 and a matching coupon they are still sent.
        CreateOrderParams.Builder builder = CreateOrderParams.builder()
                .skuId(selectedSku.getSkuId())
                .openDirector(openDirector)
                .quantity(quantity)
                .tpPrice(tpPrice)
                .slPrice(slPrice)
                .type(paymentType)
                .couponId(paymentType == 1 || selectedCoupon == null ? null : selectedCoupon.getCouponId())
                .couponAmount(paymentType == 1 || selectedCoupon == null ? null : selectedCoupon.getFaceAmount());
        // type=1 时，保存当前设置的止盈止损
        if (this.paymentType == 1) {
            saveStopPrices(tpPrice, slPrice);
        }
        // The outcome comes back through showOrderSuccess or the other View2 callbacks.
        presenter.placeOrder(builder.build());
    }

    /**
     * Only the ratios are written, keyed per user and commodity without the sku, so a sku with
     * another prepay or weight can derive its own price: price 2, weight 10, prepay 100 give 0.2,
     * and a sku with prepay 50 and weight 10 then gets 1.0000.
     */
    private void saveStopPrices(BigDecimal profitPrice, BigDecimal lossPrice) {
        // % 止盈止损：保存换算后的百分比（编辑时优先用它反算）
        String tpKey = buildStopPercentKey(true);
        BigDecimal tpPercent = toPriceRatio(profitPrice);
        if (!TextUtils.isEmpty(tpKey) && tpPercent != null) {
            PreferenceHelper.putString(tpKey, tpPercent.toPlainString());
        }
        // 不保存 price，只保存 price 对应的 percent（用于编辑时反算）
        String slKey = buildStopPercentKey(false);
        BigDecimal slPercent = toPriceRatio(lossPrice);
        if (!TextUtils.isEmpty(slKey) && slPercent != null) {
            PreferenceHelper.putString(slKey, slPercent.toPlainString());
        }
    }

    /**
     * A follow order carries the followed trade id and takes the stop views' prices as they are,
     * with no sku-limit fallback and nothing saved.
     */
    private void submitFollowOrder() {
        FollowOrderParams.Builder builder = FollowOrderParams.builder()
                .commodityId(contractBean.getCommodityId())
                .followTradeId(orderParams.getFollowTradeId())
                .skuId(selectedSku.getSkuId())
                .openDirector(openDirector)
                .quantity(quantity)
                .tpPrice(mStopProfitView.getStopPrice())
                .slPrice(mStopLossView.getStopPrice());
        presenter.followOrder(builder.build());
    }

    /**
     * The hang editor must accept its input before anything is built or saved.
     */
    private void submitHangOrder() {
        if (!mHangOrderEditView.checkInput()) {
            return;
        }

        // Same fallback to sku limits as a balance-paid create order; a hang order saves its stops
        // whatever the payment radios show.
        BigDecimal tpPrice = mStopProfitView.getStopPrice() == null ? selectedSku.getProfitLimit() : mStopProfitView.getStopPrice();
        BigDecimal slPrice = mStopLossView.getStopPrice() == null ? selectedSku.getLossLimit() : mStopLossView.getStopPrice();
        HangOrderParams.Builder builder = HangOrderParams.builder()
                .commodityId(contractBean.getCommodityId())
                .hungPrice(mHangOrderEditView.getHangPrice())
                .hungRange(mHangOrderEditView.getHangRange())
                .skuId(selectedSku.getSkuId())
                .openDirector(openDirector)
                .quantity(quantity)
                .tpPrice(tpPrice)
                .slPrice(slPrice);
        // 保存当前设置的止盈止损
        saveStopPrices(tpPrice, slPrice);
        presenter.hangOrder(builder.build());
    }

    /**
     * Sets up the window, loads the state, shapes the screen for the chosen option, and then
     * starts the refresh chain and the remote loads.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        adjustRootLayoutSize();
        orderParams = (CreateOrderDialogParams) getIntent().getSerializableExtra(EXTRA_ORDER_PARAMS);
        // Everything below reads from these manager snapshots; the check after them closes the
        // screen when contract, balance, skus or user experience cannot be found.
        contractBean = ContractManager.getInstance().getContract(orderParams.getCommodityId());
        priceBean = PriceManager.getInstance().getPrice(orderParams.getCommodityId());
        accountBalance = UserManager.getInstance().getAccountBalance();
        user = UserManager.getInstance().getUser();
        coupons = UserManager.getInstance().getCoupons(orderParams.getCommodityId());
        userExperience = UserManager.getInstance().getUserExperience();
        List<SkuBean> skuBeans = SkuManager.getInstance().getSkuList(orderParams.getCommodityId(), coupons);
        if (contractBean == null
                || accountBalance == null
                || skuBeans == null
                || skuBeans.isEmpty()
                || userExperience == null) {
            ToastUtils.show(getString(R.string.failed_get_information));
            finish();
            return;
        }
        // No break, so with duplicate ids the last match wins; selectedSku stays null when nothing
        // matches and falls back to the first sku below.
        for (SkuBean skuBean : skuBeans) {
            if (skuBean.getSkuId().equals(orderParams.getSkuId())) {
                selectedSku = skuBean;
            }
        }
        boolean isShowAgreement = AppConfigManager.getInstance().isOrderAgreementSwitch();
        mOrderAgreementTv.setVisibility(isShowAgreement ? View.VISIBLE : View.GONE);

        commodityNameTv.setText(contractBean.getName());
        if (selectedSku == null) {
            selectedSku = skuBeans.get(0);
        }
        // Hang orders get the price editor set up with the commodity id, minimum price unit and
        // quote decimal places, and the award row is hidden.
        if (orderParams.getOption() == CreateOrderDialogParams.Option.HANG_ORDER) {
            mHangOrderEditView.setContractInfo(contractBean.getCommodityId(),
                    contractBean.getMinPriceUnit(),
                    contractBean.getQuoteDecimalPlace());
            mHangOrderEditView.setVisibility(View.VISIBLE);
            awardLayout.setVisibility(View.GONE);
        } else {
            mHangOrderEditView.setVisibility(View.GONE);
            awardLayout.setVisibility(View.VISIBLE);
        }
        if (orderParams.getOption() == CreateOrderDialogParams.Option.FOLLOW_ORDER) {
            // The follow tip is shown on the first follow order only; the flag is saved as soon as
            // it is shown.
            boolean isFollowOrderHintShow = PreferenceHelper.getBoolean("is_show_follow_order_hint", false);
            if (isFollowOrderHintShow) {
                mFollowTipsIv.setVisibility(View.GONE);
            } else {
                PreferenceHelper.putBoolean("is_show_follow_order_hint", true);
                mFollowTipsIv.setVisibility(View.VISIBLE);
            }
            followIntegral.setVisibility(View.VISIBLE);
        } else {
            mFollowTipsIv.setVisibility(View.GONE);
            followIntegral.setVisibility(View.GONE);
        }
        // Only options other than hang and follow offer coupon payment; couponEnabled also stops
        // later coupon refreshes for the other two.
        if (orderParams.getOption() != CreateOrderDialogParams.Option.HANG_ORDER
                && orderParams.getOption() != CreateOrderDialogParams.Option.FOLLOW_ORDER) {
            couponEnabled = true;
            mCouponPaymentCsl.setVisibility(View.VISIBLE);
        } else {
            couponEnabled = false;
            mCouponPaymentCsl.setVisibility(View.GONE);
        }
        mPlaceOrderProductView.setCommodityId(contractBean.getCommodityId());
        // Shows the rise and fall follow percentages for this commodity on the direction buttons.
        FollowRateBean followRateBean = FollowRateManager.getInstance().getFollowRate(contractBean.getCommodityId());
        userRiseRateTv.setText(getString(R.string.buy_rise_with_percent, followRateBean.getUpPercent()));
        userFallRateTv.setText(getString(R.string.buy_fall_with_percent, followRateBean.getDownPercent()));
        // Each stop view is told its role and contract before the sku and quantity lists, which
        // send their values to these views.
        mStopProfitView.setStopProfit(true);
        mStopProfitView.setContractBean(contractBean);
        mStopLossView.setStopProfit(false);
        mStopLossView.setContractBean(contractBean);
        // The sku grid has to exist before setOpenDirector, which uses both adapters.
        initSkuTypeList(skuBeans);
        initOrderNumList();

        setOpenDirector(orderParams.getOpenDirector() != null ? orderParams.getOpenDirector() : DIRECTION_RISE);
        // Only a params value of false locks the direction; null leaves both buttons enabled.
        if (orderParams.getDirectorEditable() != null && !orderParams.getDirectorEditable()) {
            riseLayout.setEnabled(false);
            fallLayout.setEnabled(false);
        }

        // The balance shown is the trade margin, in yuan.
        mAccountBalanceTv.setText(getResources().getString(R.string.unit_yuan, accountBalance.getTradeMargin().toPlainString()));
        updateFirstChargeGiveText();
        refreshCouponSelection();
        refreshStopViews();
        refreshPriceInfo();
        refreshProfitTag();
        // Results arrive asynchronously through the View2 callbacks and rerun parts of the refresh
        // chain.
        presenter.loadCoupons();
        presenter.loadHangRange(orderParams.getCommodityId());
        presenter.loadPlaceOrderFlag();
        mStopProfitView.setSkuBean(selectedSku);
        mStopLossView.setSkuBean(selectedSku);

    }

    /**
     * First-pay users get the recharge prompt; everyone else gets the award text, which uses the
     * configured pay and gift amounts only when both are non-empty and the default string
     * otherwise.
     */
    private void updateFirstChargeGiveText() {
        if (user.isFirstPay()) {
            mFirstChargeGiveTv.setText(R.string.go_recharge);
        } else {
            ThreeRechargeAwardsBean threeRechargeAwardsBean = AppConfigManager.getInstance().getRechargeAwards();
            if (threeRechargeAwardsBean == null || threeRechargeAwardsBean.getFirstAward() == null) {
                mFirstChargeGiveTv.setText(R.string.first_charge_give_yuan);
            } else {
                ThreeRechargeAwardsBean.AwardBean firstAward = threeRechargeAwardsBean.getFirstAward();
                if (TextUtils.isEmpty(firstAward.getPay()) || TextUtils.isEmpty(firstAward.getGift())) {
                    mFirstChargeGiveTv.setText(R.string.first_charge_give_yuan);
                } else {
                    mFirstChargeGiveTv.setText(String.format("首充%s送%s元", firstAward.getPay(), firstAward.getGift()));
                }
            }
        }
    }

    /**
     * Sets the stop-view ranges and whether they can be edited, according to the payment mode.
     */
    private void refreshStopViews() {
        if (selectedSku == null) {
            return;
        }
        String minPrice;
        String maxPrice;
        // Coupon mode fixes both stops: points payment derives them from config, a matching coupon
        // uses its own limits.
        if (mCouponPaymentRb.isChecked()) {
            mStopLossView.setEditable(false);
            mStopProfitView.setEditable(false);
            if (selectedCoupon == null) {
                // Both config values must parse as numbers, since new BigDecimal throws otherwise;
                // loss is prepay times the discount rate over weight, so prepay 100, rate 0.5 and
                // weight 10 give 5.0000, and profit uses the minimum pay amount the same way.
                minPrice = AppConfigManager.getInstance().getDiscountRate();
                maxPrice = AppConfigManager.getInstance().getMinPayAmount();
                BigDecimal slPrice = selectedSku.getPrePay()
                        .multiply(new BigDecimal(minPrice))
                        .divide(selectedSku.getWeight(), 4, RoundingMode.DOWN)
                        .setScale(4, RoundingMode.HALF_DOWN);
                BigDecimal tpPrice = selectedSku.getPrePay()
                        .multiply(new BigDecimal(maxPrice))
                        .divide(selectedSku.getWeight(), 4, RoundingMode.DOWN)
                        .setScale(4, RoundingMode.HALF_DOWN);
                mStopLossView.setFixedPrice(slPrice, slPrice);
                mStopProfitView.setFixedPrice(tpPrice, tpPrice);
            } else {
                // Here the coupon limits are used unfloored; submitCreateOrder floors them to
                // whole price steps.
                mStopLossView.setFixedPrice(selectedCoupon.getLossLimit(), selectedCoupon.getLossLimit());
                mStopProfitView.setFixedPrice(selectedCoupon.getProfitLimit(), selectedCoupon.getProfitLimit());
            }
            awardLayout.setVisibility(View.GONE);
        } else {
            mStopLossView.setEditable(true);
            mStopProfitView.setEditable(true);
            // Lower bounds come from the configured fees through parseWeightedAmount; the loss
            // view gets the value from getLongPositionFee and the profit view the one from
            // getShortPositionFee.
            BigDecimal tpMinPrice = parseWeightedAmount(AppConfigManager.getInstance().getLongPositionFee());
            BigDecimal slMinPrice = parseWeightedAmount(AppConfigManager.getInstance().getShortPositionFee());
            // 没有修改过选中的合约，显示订单传进来的价格
            boolean isReused = orderParams.getSkuId() != null && orderParams.getSkuId().equals(selectedSku.getSkuId());
            // Params prices are reused only while the sku is still the one the params named;
            // otherwise the saved ratio or price, or the sku default, is used.
            if (isReused && orderParams.getSlPrice() != null && selectedSku != null) {
                mStopLossView.setPriceRange(selectedSku.getLossLimit(),
                        tpMinPrice,
                        orderParams.getSlPrice());
            } else {
                BigDecimal defaultLoss = getStopPriceOrDefault(false, selectedSku.getDefaultLoss());
                mStopLossView.setPriceRange(selectedSku.getLossLimit(), tpMinPrice, defaultLoss);
            }
            if (isReused && orderParams.getTpPrice() != null && selectedSku != null) {
                mStopProfitView.setPriceRange(selectedSku.getProfitLimit(),
                        slMinPrice,
                        orderParams.getTpPrice());
            } else {
                BigDecimal defaultProfit = getStopPriceOrDefault(true, selectedSku.getDefaultProfit());
                mStopProfitView.setPriceRange(selectedSku.getProfitLimit(), slMinPrice, defaultProfit);
            }
            awardLayout.setVisibility(orderParams.getOption() == CreateOrderDialogParams.Option.HANG_ORDER ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Recounts matching coupons and may switch the payment radios; it runs only when coupons are
     * enabled.
     */
    private void refreshCouponSelection() {
        if (!couponEnabled) {
            return;
        }
        selectedCoupon = null;
        usableCouponCount = 0;
        if (coupons != null && !coupons.isEmpty()) {
            // 统计与当前合约的重量和预付金都相同的券
            for (CouponBean coupon : coupons) {
                // compareTo ignores scale, so a weight of 1.0 matches 1.00.
                if (coupon.getWeight().compareTo(selectedSku.getWeight()) == 0
                        && coupon.getPrepay().compareTo(selectedSku.getPrePay()) == 0) {
                    usableCouponCount++;
                    if (selectedCoupon == null) {
                        // The first match is the default, but a later coupon whose id equals the
                        // params coupon id replaces it.
                        selectedCoupon = coupon; // 默认选择第一个券
                    }
                    if (orderParams.getCouponId() != null && orderParams.getCouponId().equals(coupon.getCouponId())) {
                        selectedCoupon = coupon;
                    }
                }
            }
        }
        // Switching happens only while coupon payment is unchecked and the coupons cover the
        // quantity: 3 matches with quantity 2 check coupon payment, with quantity 5 nothing
        // changes. Once coupon payment is checked it is never switched back here.
        if (!mCouponPaymentRb.isChecked() && quantity <= usableCouponCount) {
            if (selectedCoupon == null) {
                mBalancePaymentRb.setChecked(true);
                mCouponPaymentRb.setChecked(false);
            } else {
                mBalancePaymentRb.setChecked(false);
                mCouponPaymentRb.setChecked(true);
            }
        }
    }


    /**
     * Key for an absolute stop price per user and commodity; only resolveStopPrice reads it, and
     * it returns null without a contract or commodity id.
     */
    private String buildStopPriceKey(boolean isProfit) {
        if (contractBean == null) {
            return null;
        }
        String userId = user != null && !TextUtils.isEmpty(user.getUserId()) ? user.getUserId() : "";
        String commodityId = contractBean.getCommodityId();
        if (TextUtils.isEmpty(commodityId)) {
            return null;
        }
        String prefix = isProfit ? STOP_PROFIT_KEY_PREFIX : STOP_LOSS_KEY_PREFIX;
        return prefix+ userId + "_" + commodityId;
    }

    /**
     * Per-sku form of the absolute price key, read only when the per-commodity key has no value.
     */
    private String buildStopPriceSkuKey(boolean isProfit) {
        if (selectedSku == null || contractBean == null) {
            return null;
        }
        String userId = user != null && !TextUtils.isEmpty(user.getUserId()) ? user.getUserId() : "";
        String skuId = selectedSku.getSkuId();
        String commodityId = contractBean.getCommodityId();
        if (TextUtils.isEmpty(skuId) || TextUtils.isEmpty(commodityId)) {
            return null;
        }
        String prefix = isProfit ? STOP_PROFIT_KEY_PREFIX : STOP_LOSS_KEY_PREFIX;
        return prefix + userId + "_" + commodityId + "_" + skuId;
    }

    /**
     * Ratio key written by saveStopPrices and resolveStopPrice; null without a contract or
     * commodity id.
     */
    private String buildStopPercentKey(boolean isProfit) {
        if (contractBean == null) {
            return null;
        }
        String userId = user != null && !TextUtils.isEmpty(user.getUserId()) ? user.getUserId() : "";
        String commodityId = contractBean.getCommodityId();
        if (TextUtils.isEmpty(commodityId)) {
            return null;
        }
        String prefix = isProfit ? STOP_PROFIT_PERCENT_KEY_PREFIX : STOP_LOSS_PERCENT_KEY_PREFIX;
        return prefix + userId + "_" + commodityId;
    }

    /**
     * Looks in order: the saved ratio turned into a price for the current sku, then the absolute
     * price per commodity, then per sku.
     */
    private BigDecimal resolveStopPrice(boolean isProfit) {
        String percentKey = buildStopPercentKey(isProfit);
        if (!TextUtils.isEmpty(percentKey)) {
            String percentValue = PreferenceHelper.getString(percentKey);
            if (!TextUtils.isEmpty(percentValue)) {
                try {
                    BigDecimal percent = new BigDecimal(percentValue);
                    // When the ratio parses, its result is returned as it is, even null from
                    // calcPrePayValue, and the price keys are not consulted.
                    return calcPrePayValue(percent);
                } catch (Exception e) {
                    // 比例无法解析时，继续读取保存的价格
                }
            }
        }

        String key = buildStopPriceKey(isProfit);
        String value = !TextUtils.isEmpty(key) ? PreferenceHelper.getString(key) : null;
        if (TextUtils.isEmpty(value)) {
            String skuKey = buildStopPriceSkuKey(isProfit);
            value = !TextUtils.isEmpty(skuKey) ? PreferenceHelper.getString(skuKey) : null;
        }
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            BigDecimal saved = new BigDecimal(value);
            // 读到保存的绝对 price 后，换算为 percent 并保存
            BigDecimal percent = toPriceRatio(saved);
            if (percent != null && !TextUtils.isEmpty(percentKey)) {
                PreferenceHelper.putString(percentKey, percent.toPlainString());
            }
            return saved;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the saved stop price when resolveStopPrice finds one, otherwise the given sku
     * default.
     */
    private BigDecimal getStopPriceOrDefault(boolean isProfit, BigDecimal fallback) {
        BigDecimal saved = resolveStopPrice(isProfit);
        return saved != null ? saved : fallback;
    }

    // 由保存的比例换算回止盈止损价格
    private BigDecimal calcPrePayValue(BigDecimal percent) {
        if (percent == null || selectedSku == null || selectedSku.getPrePay() == null
                || selectedSku.getWeight() == null
                || selectedSku.getWeight().compareTo(BigDecimal.ZERO) == 0) {
            return null;
        }
        try {
            BigDecimal safePercent = percent.max(BigDecimal.ZERO);
            BigDecimal result = selectedSku.getPrePay()
                    .multiply(safePercent)
                    .divide(selectedSku.getWeight(), 4, RoundingMode.HALF_UP)
                    .setScale(4, RoundingMode.HALF_UP);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    // 将止盈止损价格换算为相对预付金的比例
    private BigDecimal toPriceRatio(BigDecimal price) {
        if (price == null || selectedSku == null
                || selectedSku.getPrePay() == null
                || selectedSku.getWeight() == null
                || selectedSku.getPrePay().compareTo(BigDecimal.ZERO) == 0) {
            return null;
        }
        try {
            BigDecimal percent = price.multiply(selectedSku.getWeight())
                    .divide(selectedSku.getPrePay(), 8, RoundingMode.HALF_UP);
            return percent.max(BigDecimal.ZERO);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Computes the bonus points and experience and the points cost of the order, and relabels the
     * coupon radio.
     */
    private void refreshPriceInfo() {
        if (userExperience == null) {
            return;
        }
        // 当前沽数
        BigDecimal count = BigDecimal.valueOf(quantity);
        // 预付金
        BigDecimal prePay = selectedSku.getPrePay();
        // 当前沽数预付金额
        BigDecimal sumPrePay = count.multiply(prePay);
        BigDecimal discount = selectedSku.getDiscount();

        BigDecimal exchangeRate = selectedSku.getPointCouponRate();
        // 优势
        BigDecimal advantage = BigDecimal.valueOf(Double.valueOf(userExperience.getAdvantage()));
        // 当前沽数折扣后的预付金额
        BigDecimal sumPrePay1 = sumPrePay.multiply(discount);
        // 当前沽数的优势金额
        BigDecimal sumAdvantage = sumPrePay.multiply(advantage);
        // 当前沽数奖励积分
        BigDecimal sumIntegral = sumPrePay1.multiply(selectedSku.getTradeNum());
        // 当前沽数奖励经验
        BigDecimal sumExp = sumPrePay1.multiply(userExperience.getSpeed());
        // Points cost = point-coupon rate times quantity times prepay times advantage times 1000,
        // truncated by intValue; quantity 2, prepay 100, advantage 0.05 and rate 0.01 give 100.
        integralCost = exchangeRate.multiply(sumAdvantage).multiply(new BigDecimal(1000)).intValue();
        // Checks the radio's own visibility flag. When coupons cannot cover the order, the radio
        // offers points and the fee area is redrawn with the new integralCost.
        if (mCouponPaymentRb.getVisibility() == View.VISIBLE) {
            if (selectedCoupon == null || usableCouponCount < quantity) {
                mCouponPaymentRb.setText(getString(R.string.use_integral_to_coupons));
                refreshServiceFee();
            } else {
                mCouponPaymentRb.setText(getString(R.string.coupon_amount, String.valueOf(selectedCoupon.getPrepay().toPlainString()), usableCouponCount));
            }
        }
        mCurrentIntegralTv.setText(getString(R.string.current_integral, MoneyFormatter.formatNumber(userExperience.getPoint())));
        // Points are discounted prepay times tradeNum and experience is discounted prepay times
        // speed, each rounded half up to a whole number.
        integralTv.setText(getResources().getString(R.string.bonus_points_and_experience, sumIntegral.setScale(0, RoundingMode.HALF_UP).intValue(), sumExp.setScale(0, RoundingMode.HALF_UP).intValue()));
        // Extra follow points are followPointBack times followActNum.
        if (followIntegral.getVisibility() == View.VISIBLE) {
            followIntegral.setText(getString(R.string.extra_integral_awarded, selectedSku.getFollowPointBack().multiply(selectedSku.getFollowActNum()).stripTrailingZeros().toPlainString()));
        }
    }

    /**
     * Balance mode: fee = commission times quantity, total = prepay times quantity plus fee;
     * commission 2, prepay 100 and quantity 3 give a fee of 6 and a total of 306 yuan.
     */
    private void refreshServiceFee() {
        if (selectedSku != null && quantity > 0 && !mCouponPaymentRb.isChecked()) {
            BigDecimal sumServiceFee = selectedSku.getCommission().multiply(BigDecimal.valueOf(quantity));
            BigDecimal totalPrice = selectedSku.getPrePay().multiply(BigDecimal.valueOf(quantity)).add(sumServiceFee);
            mServiceFeeTv.setText(getString(R.string.order_service_fee, MoneyFormatter.format(sumServiceFee)));
            mServiceFeeTv.setVisibility(View.VISIBLE);
            mTotalPriceTv.setText(MoneyFormatter.format(totalPrice));
            priceUnitTv.setText("元");
        } else if (mCouponPaymentRb.getVisibility() == View.VISIBLE) {
            if (selectedCoupon == null || usableCouponCount < quantity) {
                mServiceFeeTv.setVisibility(View.GONE);
                mTotalPriceTv.setText(String.valueOf(integralCost));
                priceUnitTv.setText("积分");
            } else {
                mServiceFeeTv.setVisibility(View.VISIBLE);
                mServiceFeeTv.setText(getString(R.string.order_service_fee, MoneyFormatter.format(null)));
                mTotalPriceTv.setText(MoneyFormatter.format(null));
                priceUnitTv.setText("元");
            }
        }

    }

    /**
     * Turns a config amount into a price bound: prepay times max(value, 0) over weight, rounded up
     * to 4 places, so prepay 100, value "0.03" and weight 10 give 0.3000. Empty, unparsable or
     * zero-weight input gives zero.
     */
    private BigDecimal parseWeightedAmount(String value) {
        if (TextUtils.isEmpty(value) || selectedSku == null || selectedSku.getWeight() == null
            || selectedSku.getWeight().compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        try {
            BigDecimal tradeCount = new BigDecimal(value).max(BigDecimal.ZERO);

            return selectedSku.getPrePay()
                    .multiply(tradeCount)
                    .divide(selectedSku.getWeight(), 4, RoundingMode.UP)
                    .setScale(4, RoundingMode.UP);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Reloads the sku list after an update, keeps the current sku id selected when it is still
     * listed or takes position 0, and swaps in the new SkuBean instance before rerunning the
     * refresh chain.
     */
    private void refreshSkuList() {
        List<SkuBean> skuBeans = SkuManager.getInstance().getSkuList(orderParams.getCommodityId(), coupons);
        if (skuBeans == null || skuBeans.isEmpty() || skuTypeAdapter == null) {
            return;
        }

        String targetSkuId = selectedSku != null ? selectedSku.getSkuId() : orderParams.getSkuId();
        int checkedPosition = 0;
        for (int i = 0; i < skuBeans.size(); i++) {
            if (skuBeans.get(i).getSkuId().equals(targetSkuId)) {
                checkedPosition = i;
                break;
            }
        }
        skuTypeAdapter.setData(skuBeans);
        skuTypeAdapter.setSelectedPosition(checkedPosition);
        mOrderTypeRv.scrollToPosition(checkedPosition);

        selectedSku = skuBeans.get(checkedPosition);
        mStopProfitView.setSkuBean(selectedSku);
        mStopLossView.setSkuBean(selectedSku);

        skuTypeAdapter.setCoupons(coupons);
        refreshCouponSelection();
        refreshStopViews();
        refreshPriceInfo();
        refreshServiceFee();
        refreshProfitTag();
    }


    /**
     * One handler for every clickable control in the layout; the view id picks the action.
     */
    @OnClick({R.id.rise_layout,
            R.id.fall_layout,
            R.id.rb_balance_payment,
            R.id.rb_coupon_payment,
            R.id.tv_current_integral,
            R.id.tv_get_point_one,
            R.id.tv_place_order,
            R.id.tv_go_detail,
            R.id.tv_account_balance,
            R.id.tv_first_charge_give,
            R.id.agreement_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rise_layout:
                setOpenDirector(DIRECTION_RISE);
                break;
            case R.id.fall_layout:
                setOpenDirector(DIRECTION_FALL);
                break;
            // The two radios are kept mutually exclusive by hand; each change also triggers
            // onRadioCheck.
            case R.id.rb_balance_payment:
                mBalancePaymentRb.setChecked(true);
                mCouponPaymentRb.setChecked(false);
                break;
            case R.id.rb_coupon_payment:
                mBalancePaymentRb.setChecked(false);
                mCouponPaymentRb.setChecked(true);
                break;
            case R.id.tv_current_integral:
                AgentWebActivity.start(UrlStore.UrlPaths.couponMallUrl, null);
                UmengEventTracker.trackEvent(this, "create_order_integral_click");
                break;
            case R.id.tv_first_charge_give:
                RechargeActivity.launch();
                UmengEventTracker.trackEvent(this, "create_order_recharge_click");
                break;
            case R.id.tv_get_point_one:
                JumpManager.jump(UrlStore.UrlPaths.taskCenterUrl);
                break;
            case R.id.tv_place_order:
                // Fast repeat taps are ignored, then the params option picks which request is
                // sent.
                if (!ClickUtils.isFastClick()) {
                    switch (orderParams.getOption()) {
                        case CREATE_ORDER:
                            submitCreateOrder();
                            break;
                        case FOLLOW_ORDER:
                            submitFollowOrder();
                            break;
                        case HANG_ORDER:
                            submitHangOrder();
                            break;
                    }
                }
                break;
            case R.id.tv_go_detail:
                ClaimsStatementDialog.showDialog(getSupportFragmentManager());
                break;
            case R.id.agreement_tv:
                // The agreement URL template is filled in order with the masked mobile, contract
                // name, an empty unit, quantity, direction, the total text (yuan or points),
                // commodity id, and skuWeight, which carries the sku prepay.
                String accountAmount = StringUtils.formatMobile(UserManager.getInstance().getUser().getMobile());
                String sku = contractBean.getName();
                String skuUnit = "";
                String symbol = contractBean.getCommodityId();
                String skuWeight = selectedSku.getPrePay().toPlainString();
                int quantity = this.quantity;
                int openDirector = this.openDirector;
                String totalAmount = mTotalPriceTv.getText().toString();
                AgentWebActivity.start(String.format(UrlStore.UrlPaths.orderAgreementUrl, accountAmount, sku, skuUnit, quantity, openDirector, totalAmount, symbol, skuWeight), v.getContext().getString(R.string.product_order_agreement));
                break;
            case R.id.tv_account_balance:
                RechargeActivity.launch();
                break;
        }
    }

    /**
     * Runs for both radios on every checked change, including those set in code by
     * refreshCouponSelection, so the stop ranges and fee follow the payment mode.
     */
    @OnCheckedChanged({R.id.rb_balance_payment, R.id.rb_coupon_payment})
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        refreshStopViews();
        refreshServiceFee();
    }

    /**
     * Passes the loaded hang range to the price editor.
     */
    @Override
    public void showHangRange(HangRangeBean hangRangeBean) {
        mHangOrderEditView.setHangRange(hangRangeBean.getRange());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Announces the order with commodity, option and sku id, refreshes funds, and clears the user
     * cache 200 ms later.
     */
    @Override
    public void showOrderSuccess(PlaceOrderSuccessBean data) {
        EventBus.getDefault().post(new PlaceOrderSuccessEvent(orderParams.getCommodityId(), orderParams.getOption(), selectedSku == null ? null : selectedSku.getSkuId()));
        UserManager.getInstance().refreshUserFund();
        new Handler().postDelayed(PlaceOrderDialog::clearUserCache, 200);
        // Coupon-paid create orders reload coupons so that the used ones drop out of the count.
        if (paymentType == 2) {
            presenter.loadCoupons();
        }
        // When a coupon was used, the dialog's cancel button ("check order") opens the transaction
        // tab and posts a sticky event for sub-tab 0; otherwise the success dialog gets the full
        // result.
        if (data.isUseCoupon()) {
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.order_successfully),
                    getString(R.string.create_order_success_tips),
                    getString(R.string.continue_to_order),
                    getString(R.string.check_order));
            dialog.setListener(new ConfirmCancelDialog.Listener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    MainActivity.switchToTab("tab_transaction");
                    EventBus.getDefault().postSticky(new TradeTabIndexEvent(0));
                }
            });
            dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        } else {
            CreateOrderSuccessDialog.showDialog(getSupportFragmentManager(), data);
        }
        // 第三方统计下单事件
        EventTracker.trackEventWithParam("下单", "trade_id", String.valueOf(data.getTradeId()));
    }

    /**
     * Default hang range of 20 price steps, so a unit of 0.01 gives 0.20.
     */
    @Override
    public void showOrderEmpty() {
        mHangOrderEditView.setHangRange(contractBean.getMinPriceUnit().multiply(BigDecimal.valueOf(20L)));
    }

    /**
     * Users who are not first-pay get the balance dialog; first-pay or absent users get a confirm
     * dialog whose confirm button opens recharge.
     */
    @Override
    public void showHangRangeEmpty() {
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean != null && !userBean.isFirstPay()) {
            NotEnoughBalanceDialog.showDialog(getSupportFragmentManager());
        } else {
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.insufficient_balance), getString(R.string.insufficient_balance_tips),
                    getString(R.string.recharge), getString(R.string.cancel));
            dialog.setListener(new ConfirmCancelDialog.Listener() {
                @Override
                public void onConfirm() {
                    RechargeActivity.launch();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }

    /**
     * Ignores its argument and re-reads the coupons from UserManager, then reruns the chain;
     * skipped when coupons are disabled.
     */
    @Override
    public void showOrderCoupons(List<CouponBean> couponBeans) {
        if (couponEnabled) {
            coupons = UserManager.getInstance().getCoupons(orderParams.getCommodityId());
            skuTypeAdapter.setCoupons(coupons);
            refreshCouponSelection();
            refreshStopViews();
            refreshPriceInfo();
            refreshServiceFee();
        }
    }

    /**
     * Static, so the delayed runnable holds no reference to this activity.
     */
    private static void clearUserCache() {
        UserManager.getInstance().clearCache();
    }

    /**
     * Shows the hang-order confirmation: confirm opens the transaction tab at sub-tab 1 through a
     * sticky event, cancel posts HangOrderChangeEvent.
     */
    @Override
    public void showOrderFailed() {
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.hang_order_success), getString(R.string.hang_order_success_tips), getString(R.string.view_hang_order), getString(R.string.continue_hang_order));
        dialog.setListener(new ConfirmCancelDialog.Listener() {
            @Override
            public void onConfirm() {
                MainActivity.switchToTab("tab_transaction");
                EventBus.getDefault().postSticky(new TradeTabIndexEvent(1));
            }

            @Override
            public void onCancel() {
                EventBus.getDefault().post(new HangOrderChangeEvent());
            }
        });
        dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }

    /**
     * A profit source wins over a loss source; the detail link is hidden first and shown again
     * only for the luck case.
     */
    @Override
    public void showOrderFlag(PlaceOrderFlagBean bean) {
        if (bean != null) {
            mGoDetailTv.setVisibility(View.GONE);
            String tpTag = bean.getProfitSource();
            String slTag = bean.getLossSource();
            if (!TextUtils.isEmpty(tpTag)) {
                mTagCsl.setVisibility(View.VISIBLE);
                mTagTypeIv.setImageResource(R.mipmap.icon_tag_four);
                mTagTypeContentTv.setText(getString(R.string.order_tag_double, bean.getProfitMoney()));
                mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
            } else if (!TextUtils.isEmpty(slTag)) {
                mTagCsl.setVisibility(View.VISIBLE);
                // "NEW_SOURCE" shows the novice tag for first-pay or absent users and otherwise
                // the luck tag in orange with the detail link; any other loss source leaves the
                // tag row visible with its previous image and text.
                switch (slTag) {
                    case "NEW_SOURCE":
                        if (user == null || user.isFirstPay()) {
                            mTagTypeIv.setImageResource(R.mipmap.icon_tag_one);
                            mTagTypeContentTv.setText(getString(R.string.order_tag_compensation_novice));
                            mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
                        } else {
                            mTagTypeIv.setImageResource(R.mipmap.icon_tag_three);
                            mTagTypeContentTv.setText(getString(R.string.order_tag_compensation_luck));
                            mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_FF5828));
                            mGoDetailTv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "BOX_SOURCE":
                        mTagTypeIv.setImageResource(R.mipmap.icon_tag_two);
                        mTagTypeContentTv.setText(getString(R.string.order_tag_compensation, bean.getLossMoney()));
                        mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
                        break;
                }
            } else {
                mTagCsl.setVisibility(View.GONE);
            }
        } else {
            mTagCsl.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the balance on the main thread and updates its text only when one is available.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBalance(AccountBalanceUpdateEvent data) {
        accountBalance = UserManager.getInstance().getAccountBalance();
        if (accountBalance != null) {
            mAccountBalanceTv.setText(getResources().getString(R.string.unit_yuan, accountBalance.getTradeMargin().toPlainString()));
        }
    }

    /**
     * Reruns the price info with the userExperience instance already held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserIntegral(UserExperienceInfoUpdateEvent data) {
        refreshPriceInfo();
    }

    /**
     * Sku changes reload the grid and the selection through refreshSkuList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkuUpdateEvent(SkuUpdateEvent event) {
        refreshSkuList();
    }

    @Override
    public void onHangOrderStatementClick() {
        DescriptionDialog.showDialog(DescriptionType.HANG_ORDER_STATEMENT, getSupportFragmentManager());
    }
}
