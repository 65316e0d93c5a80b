package com.smart.dntz.ui.adapter;

/**
 * Commodity strip of the trade guide: the contract cells of the quotation page, built without a
 * context (it is taken from the list when the first cell is made).
 */
public class CommodityAdapter extends ContractAdapter {
    public CommodityAdapter() {
        super(null);
    }
}
