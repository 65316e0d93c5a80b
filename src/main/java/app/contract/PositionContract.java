/*
 * Declares actions on held positions, a market status lookup by code, and the loading of all held
 * positions as a ListResultBean rather than a page. The list view gets one callback per
 * order-number outcome, plus one for market status changes.
 */
package app.contract;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PositionContract {

    interface Model extends IModel {
        Observable<ResultBean<Object>> submitPositionAction(Map<String, Object> params);
        Observable<ResultBean<List<MarketStatusBean>>> fetchMarketStatus(String code);
        Observable<ResultBean<Object>> updatePositionStatus(String orderNo);

        Observable<ResultBean<ListResultBean<HoldPositionBean>>> fetchHoldPositions();
        Observable<ResultBean<Object>> cancelHoldPosition(String orderNo);
    }

    interface View2<D> extends IListView<D> {
        /**
         * The status is an untyped Object, so its meaning depends on the MarketStatusOption passed
         * with it.
         */
        void onMarketStatusChanged(MarketStatusOption option, Object status);
        void onPositionUpdated(String orderNo);
        void onPositionClosed(String orderNo);
        void onPositionCancelled(String orderNo);
    }
}
