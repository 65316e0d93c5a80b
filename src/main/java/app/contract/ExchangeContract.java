package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

public interface ExchangeContract {

    interface Model extends b_2 {
        Observable<ResultBean<String>> requestExchange(String exchangeType, String amount);
        /**
         * This repeats requestExchange's arguments plus a password; the amount stays a String in
         * both.
         */
        Observable<ResultBean<String>> submitExchange(String exchangeType, String amount, String password);
    }

    interface View2 extends e_2 {
        void showExchangeResult(String msg);
        void resetExchangeForm();
        void clearExchangeInput();
    }
}
