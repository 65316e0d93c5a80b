package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

public interface LoginContract {

    interface Model extends b_2 {
        /**
         * Unlike SessionContract.fetchSessionToken, this also sends deviceToken.
         */
        Observable<ResultBean<TokenBean>> fetchAuthToken(String code, String password, String deviceToken);
        Observable<ResultBean<String>> fetchLoginCode(String mobile, String type);

    }

    interface View2 extends e_2 {
        void showLoginForm();
        void onLoginSuccess();
        void onLoginFailed();
        void onLogout();
    }
}
