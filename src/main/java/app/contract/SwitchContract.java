/*
 * Declares a Model that loads one boolean switch state, and a View2 that applies that state.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SwitchContract {

    interface Model extends IModel {
        Observable<ResultBean<Boolean>> fetchSwitchState();
    }

    interface View2 extends IView {
        void setSwitchState(boolean status);
    }
}
