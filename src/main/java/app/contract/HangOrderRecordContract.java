/*
 * Pairs a model that returns one page of pending-order records per request with a list view whose
 * callbacks all come from IListView.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * History of hang (pending) orders, paged.
 */
public interface HangOrderRecordContract {

    interface HangOrderRecordModel2 extends IModel {
        /**
         * params is passed on as the caller builds it.
         */
        Observable<ResultBean<PageResultBean<PendingOrderBean>>> getPendingOrders(Map<String, String> params);
    }

    interface HangOrderRecordView<D> extends IListView<D> {
    }
}
