package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

public interface SwitchContract {

    interface Model extends b_2 {
        /**
         * The result is a Boolean; a null value passed into setSwitchState throws when it is
         * unboxed.
         */
        Observable<ResultBean<Boolean>> fetchSwitchState();
    }

    interface View2 extends e_2 {
        void setSwitchState(boolean status);
    }
}
