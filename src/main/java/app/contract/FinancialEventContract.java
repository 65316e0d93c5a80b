/*
 * Declares a Model that loads a list of financial events from a timestamp string and an integer
 * beforeAfterTime. It also declares a generic list view for the results.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FinancialEventBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinancialEventContract {

    interface Model extends IModel {
        Observable<ResultBean<List<FinancialEventBean>>> fetchFinancialEvents(String timestamp, int beforeAfterTime);
    }

    interface View2<D> extends IListView<D> {
    }
}
