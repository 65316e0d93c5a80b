package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

public interface SessionContract {

    interface Model extends b_2 {
        /**
         * Same arguments as LoginContract.fetchLoginCode.
         */
        Observable<ResultBean<String>> fetchSessionCode(String mobile, String type);
        Observable<ResultBean<TokenBean>> fetchSessionToken(String code, String password);
    }

    interface View2 extends e_2 {
        void showSessionCode(String code);
        void showSessionError(String msg);
    }
}
