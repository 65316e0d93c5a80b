/*
 * Pairs a model returning one page of MasterBean entries per request with a list view whose
 * callbacks all come from IListView; params goes through as the caller builds it.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Masters ranked by weekly profit, paged.
 */
public interface WeeklyProfitContract {

    interface WeeklyProfitModel2 extends IModel {
        Observable<ResultBean<PageResultBean<MasterBean>>> fetchWeeklyProfit(Map<String, String> params);
    }

    interface WeeklyProfitView<D> extends IListView<D> {
    }
}
