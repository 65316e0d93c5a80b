/*
 * Declares a session code request by mobile and type, and a token fetch by code and password.
 * View2 shows either the received code or an error message.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SessionContract {

    interface Model extends IModel {
        Observable<ResultBean<String>> fetchSessionCode(String mobile, String type);
        Observable<ResultBean<TokenBean>> fetchSessionToken(String code, String password);
    }

    interface View2 extends IView {
        void showSessionCode(String code);
        void showSessionError(String msg);
    }
}
