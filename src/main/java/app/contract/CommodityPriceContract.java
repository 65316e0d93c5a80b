/*
 * Declares a Model that loads commodity prices as an Observable list, and a View2 that takes a
 * list of the same element type for display.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CommodityPriceContract {

    interface Model extends IModel {
        Observable<ResultBean<List<CommodityPriceBean>>> fetchCommodityPrices();
    }

    interface View2 extends IView {
        void showCommodityPrices(List<CommodityPriceBean> dataList);
    }
}
