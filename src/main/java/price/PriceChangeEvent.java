/*
 * Carries a single IPriceBean quote as one event object.
 */
package price;

import cn.smart.quotation.bean.IPriceBean;

/**
 * A new quote arrived.
 */
public class PriceChangeEvent {
    /**
     * Assigned only by the constructor; a null bean is kept and returned as is.
     */
    private IPriceBean priceBean;

    public PriceChangeEvent(IPriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public IPriceBean getPriceBean() {
        return priceBean;
    }
}
