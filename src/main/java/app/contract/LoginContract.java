/*
 * Declares login with a code, a password and a device token, which returns a TokenBean. It also
 * declares a login-code request by mobile and type. View2 covers the form, success, failure and
 * logout.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    interface Model extends IModel {
        Observable<ResultBean<TokenBean>> fetchAuthToken(String code, String password, String deviceToken);
        Observable<ResultBean<String>> fetchLoginCode(String mobile, String type);

    }

    interface View2 extends IView {
        void showLoginForm();
        void onLoginSuccess();
        void onLoginFailed();
        void onLogout();
    }
}
