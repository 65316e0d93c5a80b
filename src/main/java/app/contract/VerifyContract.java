package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

public interface VerifyContract {

    interface Model extends b_2 {
        /**
         * The payload is typed Object; success or failure is all this contract exposes.
         */
        Observable<ResultBean<Object>> verifyTradePassword(String password);
    }

    interface View2 extends e_2 {
        void onVerifySuccess();
        void onVerifyFailed();
        void resetVerifyInput();
    }
}
