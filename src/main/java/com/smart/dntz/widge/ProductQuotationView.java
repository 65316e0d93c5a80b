/*
 * Shows one commodity's quote card: the name plus price texts inherited from BasePriceView, a rise
 * or fall icon, and a market-closed label. setData hands the bean to the base class, sets the name
 * from the contract name and then applies the current trading status. Each later price update
 * redraws the icon and re-checks the status through MarketStatusManager. A MarketStatusEvent for
 * the same commodityId applies the status carried by the event instead. applyMarketStatus is the
 * one place that switches between the closed look (grey texts, no icon, closed background) and the
 * open look.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.MarketStatusManager;

import event.MarketStatusEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductQuotationView extends BasePriceView {

    @BindView(R.id.csl_container)
    public ConstraintLayout mContainerCsl;

    @BindView(R.id.tv_name)
    public TextView mNameTv;

    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;

    @BindView(R.id.iv_quotation)
    public ImageView mQuotationIv;

    public ProductQuotationView(Context context) {
        super(context);
    }

    public ProductQuotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductQuotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_product_quotation;
    }

    @Override
    public void onPriceChanged(@Nullable IPriceBean priceBean) {
        // Base handling runs first, so the grey applied later by applyMarketStatus is the last
        // colour written during this update.
        super.onPriceChanged(priceBean);

        // A null price leaves both the icon and the market-status look unchanged.
        if (priceBean == null) {
            return;
        }
        if (priceBean.isRise()) {
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_rise);
        } else {
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_fall);
        }

        // commodityId is the field inherited from BasePriceView.
        boolean isTradeTime = MarketStatusManager.getInstance().isInTradeTime2(commodityId);
        applyMarketStatus(isTradeTime);
    }

    /**
     * Fires only while this view is registered with EventBus. Delivery is on the main thread, so
     * it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusEvent marketStatusEvent) {
        // Events for other commodities are ignored, and so is every event while commodityId is
        // still null.
        if (commodityId != null && commodityId.equals(marketStatusEvent.getCommodityId())) {
            applyMarketStatus(marketStatusEvent.isTradeTime());
        }
    }

    /**
     * The bean must be non-null, because its contract name is read right after the base call.
     */
    public void setData(CommodityPriceBean bean) {
        super.setPriceBean(bean);
        mNameTv.setText(bean.getContractName());
        boolean isTradeTime = MarketStatusManager.getInstance().isInTradeTime2(commodityId);
        applyMarketStatus(isTradeTime);
    }

    private void applyMarketStatus(boolean isTradeTime) {
        // 显示休市Tv
        mMarketClosedTv.setVisibility((AppConfigManager.getInstance().isShowTrade() && !isTradeTime) ? VISIBLE : GONE);

        if (AppConfigManager.getInstance().isShowTrade() && !isTradeTime) {
            mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mLatestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));

            mQuotationIv.setVisibility(GONE);
            mContainerCsl.setBackgroundResource(R.drawable.shape_product_quotation_closed);
        } else {
            // Only the name colour is set here; the three price texts keep whatever colour they
            // last received.
            mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));

            mQuotationIv.setVisibility(VISIBLE);
            mContainerCsl.setBackgroundResource(R.drawable.shape_product_quotation_bg);
        }
    }
}
