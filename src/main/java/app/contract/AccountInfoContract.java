package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AccountInfoContract {

    interface Model extends b_2 {
        /**
         * One account number goes in and a string map comes out; showAccountList takes plain
         * strings.
         */
        Observable<ResultBean<Map<String, String>>> fetchAccountInfo(String accNo);

    }

    interface View2 extends e_2 {
        void showAccountInfo(String msg);
        void showAccountList(List<String> dataList);
    }
}
