/*
 * Compact commodity quote cell built on BasePriceView. setData sets the commodity id, looks up the
 * shop name through ContractManager and shows the market-closed label only when trading is shown
 * and the market is closed. This view has no event handlers, so the label changes only on the next
 * setData. After the base price handling, onPriceChanged paints the change-rate text white and
 * picks a fall or rise label background from the sign of the change amount.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;

public class QuoCommodityView extends BasePriceView {
    @BindView(R.id.tv_name)
    public TextView mNameTv;

    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;

    public QuoCommodityView(Context context) {
        super(context);
    }

    public QuoCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuoCommodityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quo_commodity;
    }

    @Override
    public void onPriceChanged(@Nullable IPriceBean priceBean) {
        super.onPriceChanged(priceBean);
        // The null check skips styling when the inherited change-rate view is absent or no price
        // was given.
        if (mChangeRateTv != null && priceBean != null) {
            mChangeRateTv.setTextColor(getResources().getColor(R.color.white));
            // Only a negative change counts as a fall, so zero gets the rise label. For example,
            // -0.50 picks fall, while 0 and 0.50 pick rise.
            if (priceBean.getChangeAmount().signum() == -1) {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_fall_label);
            } else {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_rise_label);
            }
        }
    }

    public void setData(CommodityPriceBean bean) {
        super.setCommodityId(bean.getCommodityId());
        ContractBean contractBean = ContractManager.getInstance().getContract(bean.getCommodityId());
        // When no contract is known for the id, the name view keeps the text it already had.
        if (contractBean != null) {
            mNameTv.setText(contractBean.getShopName());
        }
        // With trade display off, the closed label stays hidden whatever the trading time.
        if (AppConfigManager.getInstance().isShowTrade()) {
            boolean isTradeTime = MarketStatusManager.getInstance().isInTradeTime2(bean.getCommodityId());
            mMarketClosedTv.setVisibility(isTradeTime ? View.GONE : View.VISIBLE);
        } else {
            mMarketClosedTv.setVisibility(GONE);
        }
    }


}
