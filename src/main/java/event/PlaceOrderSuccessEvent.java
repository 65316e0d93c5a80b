/*
 * Carries the commodity id, the Option chosen in CreateOrderDialogParams and the SKU id of a
 * placed order. All three are set in the constructor, and no code shown changes them afterwards.
 */
package event;

import com.smart.dntz.bean.CreateOrderDialogParams.Option;

/**
 * An order was placed from the order dialog.
 */
public class PlaceOrderSuccessEvent {
    private String commodityId;
    private Option option;
    private String skuId;

    public PlaceOrderSuccessEvent(String commodityId, Option option, String skuId) {
        this.commodityId = commodityId;
        this.option = option;
        this.skuId = skuId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public Option getOption() {
        return option;
    }

    public String getSkuId() {
        return skuId;
    }
}
