/*
 * Shows a promotional coupon dialog in one of three layouts, chosen once in initData from the
 * fragment arguments: a recharge prompt when the third-coupon flag is set, a logged-out teaser for
 * a fixed contract when no coupon is passed, and a coupon order form otherwise. The static entry
 * points pack the coupon and flag into arguments, and initData inflates exactly one of three
 * ViewStubs and wraps it in the matching inner holder. The dialog is registered on the EventBus
 * from onCreate to onDestroy, so login and trade events close it, market-status and price events
 * update the order form, and coupon-update events refresh the teaser amount. The order form turns
 * the coupon and chosen side into a request map, posts it through the app's retrofit service and
 * closes on success.
 */
package com.smart.dntz.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.ChannelUtils;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.ToastUtils;
import cn.smart.quotation.QuotationManager;
import cn.smart.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.RechargeActivity;

import app.api.SmartApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import event.CouponDismissEvent;
import event.MarketStatusEvent;
import event.RegisterCouponUpdateEvent;
import event.TradeChangeEvent;

import event.LoginStatusEvent;

import price.PriceChangeEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewUserCouponDialog extends BaseDialogFragment {

    /**
     * Argument key for the boolean that selects the recharge layout; when it is absent initData
     * reads false.
     */
    private static final String thirdCouponKey = "key_third_coupon";
    /**
     * Argument key for the Serializable coupon; a null coupon selects the logged-out teaser unless
     * the third-coupon flag is set.
     */
    private static String couponBeanKey = "coupon_bean";
    @BindView(R.id.stub_new_user_coupon)
    public ViewStub mNewUserCouponViewStub;
    @BindView(R.id.stub_home_unlogin_page)
    public ViewStub mUnloginPageViewStub;
    @BindView(R.id.coupon_third_give_view_stub)
    public ViewStub mThirdCouponViewStub;
    /**
     * Only the view for the chosen layout is inflated; the other two stay null for the dialog's
     * lifetime.
     */
    private View unloginPageView, newUserCouponView, thirdCouponView;
    /**
     * These holders stay null unless their layout was chosen, and the event handlers test for null
     * before touching them.
     */
    private UnLoginPageViewHolder unloginPageViewHolder;
    private NewUserCouponViewHolder newUserCouponViewHolder;
    private CouponBean couponBean;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;
    private Boolean isThirdCoupon = false;
    /**
     * Filled in placeOrder only when a SKU matches and a side is chosen, for example side 1,
     * weight 10 and unit 0.01 give "涨," followed by "0.1".
     */
    private String directionText;

    /**
     * Adds the dialog with no back-stack entry. It returns silently when there is no manager or
     * its state is already saved, and any exception from the transaction is printed rather than
     * thrown.
     */
    public static void show(CouponBean couponBean, FragmentManager fm) {
        if (fm == null || fm.isStateSaved()) {
            return;
        }
        try {
            Fragment dialog = new NewUserCouponDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable(couponBeanKey, couponBean);
            dialog.setArguments(bundle);
            fm.beginTransaction().add(dialog, "NewUserCouponDialog").commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from show only by the flag. The recharge holder reads the coupon's name and prepay,
     * so this path needs a non-null coupon.
     */
    public static void showThirdCoupon(CouponBean couponBean, FragmentManager fm) {
        if (fm == null || fm.isStateSaved()) {
            return;
        }
        try {
            Fragment dialog = new NewUserCouponDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable(couponBeanKey, couponBean);
            // Only this entry point sets the flag. initData reads it with a default of false, so show()
            // always takes one of the other two layouts.
            bundle.putBoolean(thirdCouponKey, true);
            dialog.setArguments(bundle);
            fm.beginTransaction().add(dialog, "NewUserCouponDialog").commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All view setup happens in initData, where the chosen ViewStub is inflated.
     */
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_coupon;
    }

    @Override
    public void initData() {

        // Both the repository manager and the error handler are used by placeOrder, so they are
        // set here before any order click can happen.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        rxErrorHandler = appComponent.rxErrorHandler();

        // Arguments must exist, so the dialog has to be created through show or showThirdCoupon; a
        // bare instance would fail on the next line.
        Bundle argsData = getArguments();
        couponBean = (CouponBean) argsData.getSerializable(couponBeanKey);
        isThirdCoupon = argsData.getBoolean(thirdCouponKey, false);
        // The flag is checked before the coupon, so with the flag set even a null coupon takes the
        // recharge branch.
        if (isThirdCoupon) {
            thirdCouponView = mThirdCouponViewStub.inflate();
            new ThirdCouponViewHolder(thirdCouponView, couponBean);
        } else if (couponBean == null) {
            unloginPageView = mUnloginPageViewStub.inflate();
            unloginPageViewHolder = new UnLoginPageViewHolder(unloginPageView);
            UmengEventTracker.trackEvent(getContext(), "new_user_coupon_show_event");
        } else {
            // On the channel "uc" the order form cannot be cancelled, so it closes only through
            // dismiss calls such as a successful order or an event.
            String channelVal = ChannelUtils.getChannel(App.getInstance());
            if (channelVal.equals("uc")) {
                getDialog().setCancelable(false);
            }
            newUserCouponView = mNewUserCouponViewStub.inflate();
            newUserCouponViewHolder = new NewUserCouponViewHolder(newUserCouponView, couponBean);
        }

    }

    @Override
    public int getGravity() {
        // Uses the same null-coupon test as initData, so the teaser is docked at the bottom at
        // full screen width; every layout with a coupon keeps the base gravity and width.
        if (couponBean == null) {
            return Gravity.BOTTOM;
        }
        return super.getGravity();
    }

    @Override
    public int getWidth() {
        if (couponBean == null) {
            // Width is the default display's width in pixels, which needs the fragment to be
            // attached to an activity.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
        return super.getWidth();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Only while logged out is a CouponDismissEvent posted, for any subscriber that waits for
        // this dialog to go away; a logged-in close posts nothing.
        if (!UserManager.getInstance().isLogin()) {
            EventBus.getDefault().post(new CouponDismissEvent());
        }
        super.onDestroy();
        // Unregistering after super.onDestroy keeps the subscriptions alive until the very end of
        // teardown.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusEvent statusEvent) {
        // Any login status change closes the dialog, whichever layout it shows.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusEvent marketStatusEvent) {
        // Only the order form reacts, and only for its own commodity; updateOrderButton also
        // resets the chosen side.
        if (couponBean != null && couponBean.getCommodityId().equals(marketStatusEvent.getCommodityId())) {
            if (newUserCouponViewHolder != null) {
                newUserCouponViewHolder.updateOrderButton(marketStatusEvent.isTradeTime());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceChangeEvent) {
        // Only the price text is refreshed; its color and the change rate keep the values drawn in
        // the holder's constructor.
        if (couponBean != null && newUserCouponViewHolder != null && priceChangeEvent.getPriceBean() != null) {
            IPriceBean iPriceBean = priceChangeEvent.getPriceBean();
            if (iPriceBean.getContractCode().equals(couponBean.getCommodityId())) {
                newUserCouponViewHolder.mProductPriceTv.setText(iPriceBean.getLatestPriceDisplay());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTradeChangeEvent(TradeChangeEvent tradeChangeEvent) {
        // A trade change closes the dialog in every layout.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(RegisterCouponUpdateEvent updateEvent) {
        // Only the teaser shows the coupon amount, so the other layouts ignore this event.
        if (unloginPageViewHolder != null) {
            unloginPageViewHolder.refreshCouponMoney();
        }
    }

    /**
     * Holder for the order form. Its constructor draws the contract, price and follow rates and
     * computes take-profit and stop-loss prices; clicks pick a side and send the order, and the
     * dialog's event handlers drive its button state.
     */
    public class NewUserCouponViewHolder {
        @BindView(R.id.iv_rise_select)
        public ImageView mRiseSelectIv;
        @BindView(R.id.csl_buy_rise)
        public ConstraintLayout mBuyRiseCsl;
        @BindView(R.id.iv_fall_select)
        public ImageView mFallSelectIv;
        @BindView(R.id.csl_buy_fall)
        public ConstraintLayout mBuyFallCsl;
        @BindView(R.id.tv_product_name)
        public TextView mProductNameTv;
        @BindView(R.id.tv_product_price)
        public TextView mProductPriceTv;
        @BindView(R.id.tv_product_rate)
        public TextView mProductRateTv;
        @BindView(R.id.tv_tips_one)
        public TextView mTipsOneTv;
        @BindView(R.id.tv_place_order)
        public TextView mPlaceOrderTv;
        @BindView(R.id.tv_buy_rise)
        public TextView mBuyRiseTv;
        @BindView(R.id.tv_buy_rise_percent)
        public TextView mBuyRisePercentTv;
        @BindView(R.id.tv_buy_fall)
        public TextView mBuyFallTv;
        @BindView(R.id.tv_buy_fall_percent)
        public TextView mBuyFallPercentTv;
        /**
         * Both prices stay null when either coupon limit is missing, and placeOrder then leaves
         * them out of the request.
         */
        public BigDecimal slPrice;
        public BigDecimal tpPrice;
        public boolean marketOpen;
        public Drawable riseIcon, fallIcon;
        private ContractBean contract;
        private CouponBean couponBean;
        /**
         * Null until a side is clicked or the market opens in updateOrderButton; 1 means rise and
         * 2 means fall, sent as openDirector.
         */
        private Integer selectedSide;

        @SuppressLint("SetTextI18n")
        public NewUserCouponViewHolder(View view, CouponBean couponBean) {
            ButterKnife.bind(this, view);
            this.couponBean = couponBean;
            riseIcon = ContextCompat.getDrawable(view.getContext(), R.mipmap.icon_more);
            // setCompoundDrawables draws with the drawable's own bounds, so bounds are set here
            // once for use in updateOrderButton.
            riseIcon.setBounds(0, 0, riseIcon.getMinimumWidth(), riseIcon.getMinimumHeight());
            fallIcon = ContextCompat.getDrawable(view.getContext(), R.mipmap.icon_banning_orders);
            fallIcon.setBounds(0, 0, fallIcon.getMinimumWidth(), fallIcon.getMinimumHeight());

            // A missing price only skips the price texts, but a missing contract returns early:
            // nothing is drawn, marketOpen stays false and updateOrderButton never runs, so
            // selectedSide stays null.
            IPriceBean priceBean = PriceManager.getInstance().getPrice(this.couponBean.getCommodityId());
            contract = ContractManager.getInstance().getContract(this.couponBean.getCommodityId());
            if (contract == null) {
                return;
            }

            // Initial market state for the coupon's commodity; later MarketStatusEvents change it
            // through updateOrderButton.
            marketOpen = MarketStatusManager.getInstance().isInTradeTime2(this.couponBean.getCommodityId());

            mProductNameTv.setText(contract.getName());
            if (priceBean != null) {
                mProductPriceTv.setText(priceBean.getLatestPriceDisplay());
                mProductPriceTv.setTextColor(priceBean.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
                // Only a rising price gets a "+" prefix, and trailing zeros are dropped, so 1.50
                // shows as "+1.5%".
                mProductRateTv.setText((priceBean.isRise() ? "+" : "") + priceBean.getChangeRate().stripTrailingZeros() + "%");
                mProductRateTv.setTextColor(priceBean.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
            }
            // Prepay is printed in plain notation without trailing zeros, so 100.00 becomes "100",
            // followed by the coupon name.
            mTipsOneTv.setText("订购" + this.couponBean.getPrepay().stripTrailingZeros().toPlainString() + "元" + couponBean.getCouponName());
            if (this.couponBean.getProfitLimit() != null && this.couponBean.getLossLimit() != null) {
                // Limits are rounded down to whole price ticks
                int profitLimitTick = this.couponBean.getProfitLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
                int lossLimitTick = this.couponBean.getLossLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
                // Example: a profit limit of 1.25 with a unit of 0.1 divides to 12.5, truncates to
                // 12 ticks and gives tpPrice 1.2.
                tpPrice = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(profitLimitTick));
                slPrice = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(lossLimitTick));
                BigDecimal profit = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(profitLimitTick)).multiply(this.couponBean.getWeight());
                BigDecimal lose = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(lossLimitTick)).multiply(this.couponBean.getWeight());


            }

            // The coupon id is turned to text here, so it must be non-null on this path.
            EventTracker.trackEventWithParam("新人券", "coupon_id", this.couponBean.getCouponId().toString());
            // The follow rate for the contract must exist, since both side labels read its
            // percentages without a null check.
            FollowRateBean followRate = FollowRateManager.getInstance().getFollowRate(contract.getCommodityId());
            mBuyRisePercentTv.setText(getString(R.string.with_percent, followRate.getUpPercent()));
            mBuyFallPercentTv.setText(getString(R.string.with_percent, followRate.getDownPercent()));
            // Sets the button and the default side from the market state found above.
            updateOrderButton(marketOpen);
        }

        @OnClick({R.id.csl_buy_fall, R.id.csl_buy_rise, R.id.tv_place_order})
        public void onViewClicked(View view) {
            // Side clicks only change the selection. The order click first checks the quote
            // connection and shows a network toast instead of ordering when it is down.
            switch (view.getId()) {
                case R.id.csl_buy_rise:
                    selectRise();
                    UmengEventTracker.trackEventWithParam(getContext(), "new_user_coupon_side_click", "side", "rise");
                    break;
                case R.id.csl_buy_fall:
                    selectFall();
                    UmengEventTracker.trackEventWithParam(getContext(), "new_user_coupon_side_click", "side", "fall");
                    break;

                case R.id.tv_place_order:
                    if (QuotationManager.getInstance().isConnected()) {
                        placeOrder();
                        UmengEventTracker.trackEvent(getContext(), "new_user_coupon_order_click");
                    } else {
                        ToastUtils.show(getString(R.string.unstable_network));
                    }
                    break;
            }
        }

        private void selectFall() {
            // Sets the selected state on all four views of the fall side and clears it on the rise
            // side, so the two sides never both look selected.
            selectedSide = 2;
            mBuyFallCsl.setSelected(true);
            mBuyFallTv.setSelected(true);
            mFallSelectIv.setSelected(true);
            mBuyFallPercentTv.setSelected(true);

            mBuyRiseCsl.setSelected(false);
            mBuyRiseTv.setSelected(false);
            mRiseSelectIv.setSelected(false);
            mBuyRisePercentTv.setSelected(false);
        }

        private void selectRise() {
            // Mirror of selectFall for the rise side.
            selectedSide = 1;
            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mRiseSelectIv.setSelected(true);
            mBuyRisePercentTv.setSelected(true);

            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);
            mFallSelectIv.setSelected(false);
            mBuyFallPercentTv.setSelected(false);
        }

        private void placeOrder() {

            // skuId stays empty when no SKU matches, and the empty value is still sent in the
            // request.
            String skuId = "";
            for (SkuBean skuBean : SkuManager.getInstance().getSkuList(couponBean.getCommodityId(), couponBean.getWeight(), couponBean.getPrepay())) {
                // compareTo ignores scale, so a weight of 10 matches 10.00; if several SKUs match,
                // the last one wins.
                if (skuBean.getWeight().compareTo(couponBean.getWeight()) == 0 && skuBean.getPrePay().compareTo(couponBean.getPrepay()) == 0) {
                    skuId = skuBean.getSkuId();
                    if (contract != null && selectedSide != null) {
                        directionText = "" + (selectedSide == 1 ? "涨," : "跌,") + skuBean.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros().toPlainString();
                    }
                }
            }
            // Quantity 1 and type 2 are fixed; openDirector is selectedSide, which can still be
            // null if no side was ever set.
            CreateOrderParams orderParams = CreateOrderParams.builder().skuId(skuId).openDirector(selectedSide).quantity(1)
                    .slPrice(slPrice).tpPrice(tpPrice).type(2).couponId(couponBean.getCouponId()).couponAmount(couponBean.getFaceAmount())
                    .build();

            // The loading dialog is shown before the request, and both the success and error
            // callbacks hide it.
            showLoadingDialog(R.string.waiting, true);
            // The four core fields are always put, even if null; the coupon and price fields are
            // added only when non-null, so a missing limit is omitted rather than sent.
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("skuId", orderParams.getSkuId());
            stringObjectMap.put("openDirector", orderParams.getOpenDirector());
            stringObjectMap.put("quantity", orderParams.getQuantity());
            stringObjectMap.put("type", orderParams.getType());

            if (orderParams.getCouponId() != null) {
                stringObjectMap.put("couponId", orderParams.getCouponId());
            }
            if (orderParams.getCouponAmount() != null) {
                stringObjectMap.put("couponAmount", orderParams.getCouponAmount());
            }
            if (orderParams.getTpPrice() != null) {
                stringObjectMap.put("tpPrice", orderParams.getTpPrice());
            }
            if (orderParams.getSlPrice() != null) {
                stringObjectMap.put("slPrice", orderParams.getSlPrice());
            }
            // The request runs on the io scheduler and its callbacks on the main thread, since
            // they touch views and dismiss the dialog.
            repositoryManager.obtainRetrofitService(SmartApiService.class)
                    .placeOrder(stringObjectMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(rxErrorHandler) {
                        @Override
                        public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> stringResultBean) {
                            hideLoadingDialog();
                            // The preference flag is stored only after a successful order.
                            PreferenceHelper.putBoolean("new_user_coupon_compulsion_once", true);
                            PlaceOrderSuccessDialog.launch(getContext());
                            dismiss();
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            // super.onError hands the error to the RxErrorHandler; the dialog
                            // stays open, so the user can try again.
                            super.onError(t);
                            hideLoadingDialog();
                        }
                    });
        }

        /**
         * When the market is open the button becomes a clickable order button, both sides are
         * enabled and rise is selected with selectedSide 1. When closed the button turns grey with
         * an icon and is not clickable, both sides are disabled and neither is selected, while
         * selectedSide keeps its old value.
         */
        private void updateOrderButton(boolean marketOpen1) {
            this.marketOpen = marketOpen1;
            if (marketOpen1) {
                mPlaceOrderTv.setText(getString(R.string.place_order_immediately));
                mPlaceOrderTv.setTextColor(getContext().getResources().getColor(R.color.white));
                mPlaceOrderTv.setCompoundDrawables(null, null, null, null);
                mPlaceOrderTv.setBackgroundResource(R.mipmap.img_new_user_coupon_btn_bg);
                mPlaceOrderTv.setClickable(true);
                mBuyRiseCsl.setSelected(true);
                mBuyRiseTv.setSelected(true);
                mRiseSelectIv.setSelected(true);
                mBuyRisePercentTv.setSelected(true);

                mBuyRiseCsl.setEnabled(true);
                mBuyFallCsl.setEnabled(true);
                selectedSide = 1;
            } else {
                mPlaceOrderTv.setText(getString(R.string.quotation_closed));
                mPlaceOrderTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                mPlaceOrderTv.setCompoundDrawables(fallIcon, null, null, null);
                mPlaceOrderTv.setBackgroundResource(R.drawable.shape_update_cancel);
                mPlaceOrderTv.setClickable(false);
                mBuyRiseCsl.setSelected(false);
                mBuyRiseTv.setSelected(false);
                mRiseSelectIv.setSelected(false);
                mBuyRisePercentTv.setSelected(false);
                mBuyRiseCsl.setEnabled(false);
                mBuyFallCsl.setEnabled(false);
            }
            // The fall side is cleared in both branches, so any earlier fall choice is undone on
            // each market event.
            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);
            mFallSelectIv.setSelected(false);
            mBuyFallPercentTv.setSelected(false);
        }

    }

    /**
     * Holder for the logged-out teaser, built on one hard-coded commodity id. Side clicks only
     * change the highlight and button background, and the order button leads to login instead of
     * placing an order.
     */
    public class UnLoginPageViewHolder {
        @BindView(R.id.tv_product_name)
        public TextView mProductNameTv;
        @BindView(R.id.tv_product_price)
        public TextView mProductPriceTv;
        @BindView(R.id.tv_product_rate)
        public TextView mProductRateTv;
        @BindView(R.id.tv_product_change)
        public TextView mProductChangeTv;
        @BindView(R.id.csl_buy_rise)
        public ConstraintLayout mBuyRiseCsl;
        @BindView(R.id.tv_buy_rise)
        public TextView mBuyRiseTv;
        @BindView(R.id.csl_buy_fall)
        public ConstraintLayout mBuyFallCsl;
        @BindView(R.id.tv_buy_fall)
        public TextView mBuyFallTv;
        @BindView(R.id.tv_place_order)
        public TextView mPlaceOrderTv;
        @BindView(R.id.tv_coupon_money)
        public TextView mCouponMoneyTv;
        public boolean marketOpen;
        private ContractBean contract;

        public UnLoginPageViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The coupon amount is filled before the contract check, so it shows even when the
            // contract is missing and the rest is skipped.
            refreshCouponMoney();
            // The same commodity id is used for price, contract and market state, and the product
            // name is a fixed literal rather than the contract's name.
            IPriceBean priceBean = PriceManager.getInstance().getPrice("100200018");
            contract = ContractManager.getInstance().getContract("100200018");
            if (contract == null) {
                return;
            }
            marketOpen = MarketStatusManager.getInstance().isInTradeTime2("100200018");
            mProductNameTv.setText("银商品");
            if (priceBean != null) {
                mProductPriceTv.setText(priceBean.getLatestPriceDisplay());
                mProductPriceTv.setTextColor(priceBean.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
                mProductRateTv.setText((priceBean.isRise() ? "+" : "") + priceBean.getChangeRate().stripTrailingZeros() + "%");
                mProductRateTv.setTextColor(priceBean.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
                mProductChangeTv.setText(priceBean.getChangeAmountDisplay());
                mProductChangeTv.setTextColor(priceBean.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
            }
            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_rise_btn_bg));
            mBuyRiseCsl.setEnabled(true);
            mBuyFallCsl.setEnabled(true);
        }

        @OnClick({R.id.csl_buy_rise, R.id.iv_close, R.id.tv_place_order, R.id.csl_buy_fall})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.csl_buy_rise:
                    selectRise();
                    break;
                case R.id.csl_buy_fall:
                    selectFall();
                    break;
                case R.id.iv_close:
                    UmengEventTracker.trackEvent(view.getContext(), "index_new_user_coupon_close_click");
                    dismiss();
                    break;
                case R.id.tv_place_order:
                    LoginActivity.launch("优惠券-新人大礼包");
                    UmengEventTracker.trackEvent(view.getContext(), "index_new_user_coupon_click");
                    dismiss();
                    break;
            }
        }

        private void selectFall() {
            // No side is stored here; only the highlight, the button background and an analytics
            // event change.
            mBuyFallCsl.setSelected(true);
            mBuyFallTv.setSelected(true);
            mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_fall_btn_bg));
            mBuyRiseCsl.setSelected(false);
            mBuyRiseTv.setSelected(false);
            UmengEventTracker.trackEventWithParam(getContext(), "new_user_coupon_side_click", "side", "fall");
        }

        private void selectRise() {
            // Mirror of selectFall for the rise side.
            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_rise_btn_bg));
            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);
            UmengEventTracker.trackEventWithParam(getContext(), "new_user_coupon_side_click", "side", "rise");
        }

        private void refreshCouponMoney() {
            // The amount comes from the app config; a null config returns early and leaves the
            // previous text in place. It runs at construction and on every
            // RegisterCouponUpdateEvent.
            ThreeNewRegisterCouponBean newCoupon = AppConfigManager.getInstance().getNewRegisterCoupons();
            if (newCoupon == null) {
                return;
            }
            mCouponMoneyTv.setText(String.valueOf(newCoupon.getTotalCoupon()));
        }
    }

    /**
     * Holder for the recharge layout, showing the coupon's name and prepay and linking to the
     * recharge screen.
     */
    public class ThirdCouponViewHolder {
        @BindView(R.id.tv_coupon_prepay)
        public TextView tvCouponPrepay;
        @BindView(R.id.tv_coupon_name)
        public TextView tvCouponName;

        public ThirdCouponViewHolder(View view, CouponBean couponBean) {
            ButterKnife.bind(this, view);
            tvCouponName.setText(couponBean.getCouponName());
            // Prepay is shown in plain notation without trailing zeros, so 50.0 becomes "50".
            tvCouponPrepay.setText(couponBean.getPrepay().stripTrailingZeros().toPlainString());
        }

        @OnClick({R.id.close_image_view, R.id.image_view})
        public void onViewClicked(View view) {
            // The close image dismisses the dialog, while the main image opens recharge and leaves
            // the dialog open.
            switch (view.getId()) {
                case R.id.close_image_view:
                    dismiss();
                    break;
                case R.id.image_view:
                    RechargeActivity.launch();
                    break;
            }
        }
    }
}
