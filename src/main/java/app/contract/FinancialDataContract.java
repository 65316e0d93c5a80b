/*
 * Declares a Model that loads a plain list of financial data from a next message id and an integer
 * status. It also declares a generic list view.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FinancialDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinancialDataContract {

    interface Model extends IModel {
        Observable<ResultBean<List<FinancialDataBean>>> fetchFinancialData(String nextMsgId, int msgStatus);
    }

    interface View2<D> extends IListView<D> {
    }
}
