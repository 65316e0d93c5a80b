/*
 * Declares a Model that loads the whole commodity price list as one Observable, and a list view
 * that is generic in its item type D.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CommodityListContract {

    interface Model extends IModel {
        Observable<ResultBean<List<CommodityPriceBean>>> fetchCommodityList();
    }

    interface View2<D> extends IListView<D> {
    }
}
