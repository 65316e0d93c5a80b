/*
 * Declares a Model that loads the financial data list in one call with no parameters, and a list
 * view that is generic in its item type.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FinDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinDataContract {

    interface Model extends IModel {
        Observable<ResultBean<List<FinDataBean>>> fetchFinDataList();
    }

    interface View2<D> extends IListView<D> {
    }
}
