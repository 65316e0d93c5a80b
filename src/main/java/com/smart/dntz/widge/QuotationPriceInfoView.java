/*
 * Inflates a four-cell layout. On setPriceInfo it writes a price bean's open, high, low and
 * previous close as plain decimals.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.smart.quotation.bean.AbPriceBean;

import com.smart.dntz.R;

import java.math.BigDecimal;

/** Price facts of the shown contract: open, high, low and previous close. */
public class QuotationPriceInfoView extends LinearLayout {
    private final TextView openTv;
    private final TextView highTv;
    private final TextView lowTv;
    private final TextView preCloseTv;

    public QuotationPriceInfoView(Context context) {
        this(context, null);
    }

    public QuotationPriceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated children to this view, so the lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.view_quotation_price_info, this, true);
        openTv = findViewById(R.id.tv_open);
        highTv = findViewById(R.id.tv_high);
        lowTv = findViewById(R.id.tv_low);
        preCloseTv = findViewById(R.id.tv_pre_close);
    }

    public void setPriceInfo(AbPriceBean priceBean) {
        // A null bean leaves the previous texts in place rather than blanking them.
        if (priceBean == null) {
            return;
        }
        // Each value is formatted on its own, so a bean missing one price still shows the others.
        openTv.setText(format(priceBean.getOpenPrice()));
        highTv.setText(format(priceBean.getHighestPrice()));
        lowTv.setText(format(priceBean.getLowestPrice()));
        preCloseTv.setText(format(priceBean.getPreClosePrice()));
    }

    /**
     * Null becomes --; otherwise plain notation is used, so 1.2E+3 shows as 1200.
     */
    private static String format(BigDecimal value) {
        return value == null ? "--" : value.toPlainString();
    }
}
