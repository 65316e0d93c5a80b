/*
 * Declares a Model that loads one MasterBean by code. The bean is shown through showMaster on a
 * list view that is generic in item type D.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

public interface MasterContract {

    interface Model extends IModel {
        Observable<ResultBean<MasterBean>> fetchMaster(String code);
    }

    interface View2<D> extends IListView<D> {
        void showMaster(MasterBean master);
    }
}
