/*
 * A BasePriceView that supplies its own layout and, each time the commodity changes, also writes
 * the contract's shop name into the name text.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.ContractManager;

/** Price cell of the place-order screen: the contract's name and its live price texts. */
public class QuotationPriceView extends BasePriceView {

    public QuotationPriceView(Context context) {
        super(context);
    }

    public QuotationPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_price;
    }

    @Override
    public void setCommodityId(String commodityId) {
        // The base behaviour runs first, and the name is added after it.
        super.setCommodityId(commodityId);
        ContractBean contract = ContractManager.getInstance().getContract(commodityId);
        // If no contract is cached for the id, the name text stays as it was.
        if (contract != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(contract.getShopName());
        }
    }
}
