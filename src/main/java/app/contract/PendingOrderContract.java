/*
 * Declares paged pending-order loading and the cancelling of one order by its number. The list
 * view hears back through onOrderCancelled, which receives the cancelled order's number.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface PendingOrderContract {

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<PendingOrderBean>>> fetchPendingOrders(Map<String,String> params);
        Observable<ResultBean<Object>> cancelPendingOrder(String orderNo);
    }

    interface View2<D> extends IListView<D> {
        void onOrderCancelled(String pendingOrderNo);
    }
}
