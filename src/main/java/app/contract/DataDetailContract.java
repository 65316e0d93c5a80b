/*
 * Declares a Model that loads one DataDetailBean by its integer id, and a View2 that shows the
 * loaded bean.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.DataDetailBean;

import io.reactivex.Observable;

public interface DataDetailContract {

    interface Model extends IModel {
        Observable<ResultBean<DataDetailBean>> fetchDataDetail(int id);
    }

    interface View2 extends IView {
        void showDataDetail(DataDetailBean dataBean);
    }
}
