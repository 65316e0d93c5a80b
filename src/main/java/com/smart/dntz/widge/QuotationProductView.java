/*
 * A commodity row on the quotation page. bindCommodity stores the commodity, the coupon list and
 * the channel flag, passes the bean to BasePriceView, sets the name and then computes the tag
 * label: a coupon for the contract shows the ticket tag, otherwise an open position shows the hold
 * tag. Each price update sets the row background by channel and reapplies market status, and
 * animateChange flashes a rise or fall background that fades out. EventBus handlers rerun the tag
 * on any hold-position change and the status on a matching market event. onHoldPositionChangeEvent
 * dereferences commodity, so bindCommodity must run before that event can arrive.
 */
package com.smart.dntz.widge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;

import event.HoldPositionChangeEvent;
import event.MarketStatusEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情页中商品view
 *
 */
public class QuotationProductView extends BasePriceView {

    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.tv_change_amount)
    public TextView changeAmountTv;
    @BindView(R.id.tv_change_rate)
    public TextView changeRateTv;
    @BindView(R.id.tv_latest_price)
    public TextView latestPriceTv;

    @BindView(R.id.root_view)
    public ConstraintLayout rootView;

    @BindView(R.id.coupon_tv)
    public TextView couponIv;

    @BindView(R.id.no_trade_tv)
    public TextView noTradeIv;

    @BindView(R.id.anim_bg_view)
    public View animBgView;

    /**
     * Created on the first animateChange and reused for every later flash.
     */
    private ObjectAnimator changeAnimator;

    private boolean specialChannel;

    /**
     * May be null or empty; in either case the coupon check finds nothing.
     */
    private List<CouponBean> coupons;

    private CommodityPriceBean commodity;

    public QuotationProductView(Context context) {
        this(context, null);
    }

    public QuotationProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_product;
    }

    private void setCouponIv(String contractCode) {
        // Hidden first, so a tag left over from an earlier bind disappears when neither check
        // below matches.
        couponIv.setVisibility(GONE);
        if (TextUtils.isEmpty(contractCode)) {
            return;
        }
        // 是否有代金券
        if (coupons != null && coupons.size() != 0) {
            for (int i = 0; i < coupons.size(); i++) {
                if (contractCode.equals(coupons.get(i).getCommodityId())) {
                    couponIv.setText(R.string.ticket);
                    couponIv.setVisibility(VISIBLE);
                    return;
                }
            }
        }
        // 是否有持仓订单
        List<HoldPositionBean> holdList = HoldPositionManager.getInstance().getHoldPositions();
        if (holdList != null && holdList.size() > 0) {
            for (HoldPositionBean bean : holdList) {
                // Compares with the commodityId field rather than the contractCode parameter.
                // Every hold position needs a non-null commodity id here; several matches just set
                // the same tag again.
                if (bean.getCommodityId().equals(commodityId)) {
                    couponIv.setText(R.string.hold);
                    couponIv.setVisibility(VISIBLE);
                }
            }
        }

    }

    @Override
    public void animateChange(BigDecimal newPrice, BigDecimal oldPrice) {
        // Cancelling a running flash lets a quick run of ticks restart the fade from full opacity.
        if (changeAnimator != null && changeAnimator.isRunning()) {
            changeAnimator.cancel();
        }
        if (changeAnimator == null) {
            // Animates the overlay from fully shown to invisible over 600 ms, so the colour
            // appears at once and fades.
            changeAnimator = ObjectAnimator.ofFloat(animBgView, "alpha", 1f, 0f);
            changeAnimator.setDuration(600);
        }
        int res;
        // compareTo ignores scale, so equal prices count as a rise. For example, new 10.00 against
        // old 10.0 gives 0 and picks the rise shape.
        if (newPrice.compareTo(oldPrice) >= 0) {
            res = R.drawable.shape_corner_rise;
        } else {
            res = R.drawable.shape_corner_fall;
        }
        animBgView.setBackgroundResource(res);
        changeAnimator.start();
    }

    @Override
    public void onPriceChanged(@Nullable IPriceBean priceBean) {
        super.onPriceChanged(priceBean);
        // The background is only set for a non-null price, but the status check below runs either
        // way.
        if (priceBean != null) {
            if (specialChannel) {
                rootView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_quotation_product_bg));
            } else {
                rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FAFAFC));
            }
        }
        boolean isTradeTime = MarketStatusManager.getInstance().isInTradeTime2(commodityId);
        setMarketStatus(isTradeTime);
    }

    /**
     * commodity must be non-null. The contract is looked up by contract code, and the name colour
     * is reset on every bind.
     */
    public void bindCommodity(CommodityPriceBean commodity, List<CouponBean> coupons, boolean specialChannel) {
        this.commodity = commodity;
        this.specialChannel = specialChannel;
        this.coupons = coupons;
        super.setPriceBean(commodity);
        ContractBean bean = ContractManager.getInstance().getContract(commodity.getContractCode());
        if (bean != null) {
            nameTv.setText(bean.getShopName());
        }
        nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.title_color));
        setCouponIv(commodity.getContractCode());
    }

    /**
     * Greys the name and price texts only when trading is shown and the market is closed. An open
     * status after a closed one restores the colors.
     */
    private void setMarketStatus(boolean isTradeTime) {

        // Read before the visibility changes below; the label's visibility is the only record of
        // whether the row was closed.
        boolean wasClosed = noTradeIv.getVisibility() == VISIBLE;

        // 显示休市Iv
        noTradeIv.setVisibility((AppConfigManager.getInstance().isShowTrade() && !isTradeTime) ? VISIBLE : GONE);

        if (AppConfigManager.getInstance().isShowTrade() && !isTradeTime) {
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            changeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            latestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            changeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        } else if (wasClosed) {
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.title_color));
            IPriceBean latest = PriceManager.getInstance().getPrice(commodityId);
            super.onPriceChanged(latest != null ? latest : commodity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent holdPositionChangeEvent) {
        // Runs on any hold-position change, not only for this commodity, and rebuilds the whole
        // tag.
        setCouponIv(commodity.getContractCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusEvent marketStatusEvent) {
        // Ignores events for other commodities and every event while commodityId is null.
        if (commodityId != null && commodityId.equals(marketStatusEvent.getCommodityId())) {
            setMarketStatus(marketStatusEvent.isTradeTime());
        }

    }

}
