/*
 * Declares a trade summary lookup and two paged queries, one for current records and one for
 * history. Both queries share one parameter map type and one result shape. The list view also
 * takes a filter flag and a text message.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.TradeRecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TradeRecordContract {


    interface Model extends IModel {
        Observable<ResultBean<Map<String, String>>> fetchTradeSummary(String summary);
        Observable<ResultBean<PageResultBean<TradeRecordBean>>> fetchTradeRecords(Map<String, String> params);
        Observable<ResultBean<PageResultBean<TradeRecordBean>>> fetchTradeHistory(Map<String, String> params);
    }

    interface View2<D> extends IListView<D> {
        void setTradeFilter(boolean status);
        void showTradeMessage(String tradeMessage);
    }
}
