/*
 * Declares a Model that loads one DailyProfitResult as an Observable. It also declares a list view
 * that receives that whole result through showDailyProfit.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.DailyProfitResult;

import io.reactivex.Observable;

public interface DailyProfitContract {

    interface Model extends IModel {
        Observable<ResultBean<DailyProfitResult>> fetchDailyProfit();
    }

    interface View2<D> extends IListView<D> {
        void showDailyProfit(DailyProfitResult bean);
    }
}
