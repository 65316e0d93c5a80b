/*
 * The constructor inflates the layout that the subclass names and binds its optional text views.
 * setCommodityId or setPriceBean picks the commodity and shows the cached price from PriceManager.
 * While the view is attached, each quote event for that contract replaces the stored quote and
 * redraws the texts. Subclasses provide the layout id and may override animateChange.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.smart.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.PriceManager;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import price.PriceChangeEvent;

/**
 * Base of the price cells: inflates the subclass's layout, binds its views, and shows latest
 * price, change amount and change rate of one commodity, following the quotes posted on EventBus
 * while attached. A new quote that moves the price also calls animateChange.
 */
public abstract class BasePriceView extends FrameLayout {
    /**
     * All three views are nullable because a subclass layout may leave out any of these ids;
     * onPriceChanged checks each one before writing to it.
     */
    @Nullable
    @BindView(R.id.tv_latest_price)
    public TextView mLatestPriceTv;
    @Nullable
    @BindView(R.id.tv_change_amount)
    public TextView mChangeAmountTv;
    @Nullable
    @BindView(R.id.tv_change_rate)
    public TextView mChangeRateTv;

    /**
     * Matched against each event's contract code; it is null until setCommodityId or setPriceBean
     * runs, and events are ignored until then.
     */
    public String commodityId;
    /**
     * The quote shown last; its latest price is the old value compared against when the next event
     * arrives.
     */
    private IPriceBean priceBean;

    public BasePriceView(Context context) {
        this(context, null);
    }

    public BasePriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutResId runs here, before the subclass's own constructor and field initialisers,
        // so a subclass must return a value that does not depend on its own fields.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        ButterKnife.bind(this);
    }

    public abstract int getLayoutResId();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if the same object is registered twice, so the check guards against a
        // repeated attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops quotes from reaching a view that is off screen.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChangeEvent(PriceChangeEvent event) {
        IPriceBean bean = event.getPriceBean();
        // Quotes for other contracts, or any quote received before a commodity is set, are dropped
        // here.
        if (bean == null || commodityId == null || !commodityId.equals(bean.getContractCode())) {
            return;
        }
        // The old price is read before priceBean is replaced, so the comparison below sees the
        // previous quote.
        BigDecimal oldPrice = priceBean == null ? null : priceBean.getLatestPrice();
        priceBean = bean;
        onPriceChanged(bean);
        // compareTo treats 1.50 and 1.5 as equal, so a change in scale alone does not animate; the
        // first quote after an empty cache has no old price and draws without animating.
        if (oldPrice != null && bean.getLatestPrice() != null && oldPrice.compareTo(bean.getLatestPrice()) != 0) {
            animateChange(bean.getLatestPrice(), oldPrice);
        }
    }

    /** Shows the price texts in the rise or fall colour. */
    public void onPriceChanged(@Nullable IPriceBean priceBean) {
        if (priceBean == null) {
            return;
        }
        int color = ContextCompat.getColor(getContext(), priceBean.isRise() ? R.color.chart_rise : R.color.chart_fall);
        // Only rises get a "+" added; a negative rate already carries its own minus, so a rate of
        // 1.2300 shows as "+1.23%" and -0.50 shows as "-0.5%".
        String sign = priceBean.isRise() ? "+" : "";
        if (mLatestPriceTv != null) {
            mLatestPriceTv.setText(priceBean.getLatestPriceDisplay());
            mLatestPriceTv.setTextColor(color);
        }
        if (mChangeAmountTv != null) {
            mChangeAmountTv.setText(priceBean.getChangeAmountDisplay());
            mChangeAmountTv.setTextColor(color);
        }
        // A null rate leaves the previous rate text and colour in place.
        if (mChangeRateTv != null && priceBean.getChangeRate() != null) {
            mChangeRateTv.setText(sign + priceBean.getChangeRate().stripTrailingZeros().toPlainString() + "%");
            mChangeRateTv.setTextColor(color);
        }
    }

    /** Shows the commodity's last known price, then follows its quotes. */
    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        // If PriceManager has nothing for this id, onPriceChanged returns early and the texts stay
        // as they were until the first matching quote arrives.
        setPrice(PriceManager.getInstance().getPrice(commodityId));
    }

    public void setPriceBean(IPriceBean priceBean) {
        // priceBean must be non-null; a cached quote for the same contract wins over the one
        // passed in, because it may be newer.
        this.commodityId = priceBean.getContractCode();
        IPriceBean latest = PriceManager.getInstance().getPrice(commodityId);
        setPrice(latest != null ? latest : priceBean);
    }

    /**
     * Updates the stored quote and redraws without calling animateChange, so setting a commodity
     * never triggers the change animation.
     */
    private void setPrice(IPriceBean priceBean) {
        this.priceBean = priceBean;
        onPriceChanged(priceBean);
    }

    /** Called when a quote moves the price; cells that flash on a change override it. */
    public void animateChange(BigDecimal newPrice, BigDecimal oldPrice) {
    }
}
