/*
 * Declares two exchange calls. requestExchange takes a type and an amount, and submitExchange
 * takes the same two values plus a password. View2 reports code-sending and password outcomes.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExchangeContract {

    interface Model extends IModel {
        Observable<ResultBean<String>> requestExchange(String exchangeType, String amount);
        Observable<ResultBean<String>> submitExchange(String exchangeType, String amount, String password);
    }

    interface View2 extends IView {
        void onSendCodeSuccess(String msg);
        void onSendCodeFail();
        void onModifyPasswordSuccess();
    }
}
