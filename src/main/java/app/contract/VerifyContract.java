/*
 * Declares a trade-password check that returns ResultBean<Object>, and a View2 with callbacks for
 * success, failure and resetting the input.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VerifyContract {

    interface Model extends IModel {
        Observable<ResultBean<Object>> verifyTradePassword(String password);
    }

    interface View2 extends IView {
        void onVerifySuccess();
        void onVerifyFailed();
        void resetVerifyInput();
    }
}
