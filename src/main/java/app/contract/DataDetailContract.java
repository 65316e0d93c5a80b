package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;
import com.smart.dntz.bean.DataDetailBean;

import io.reactivex.Observable;

public interface DataDetailContract {

    interface Model extends b_2 {
        /**
         * The id is an int here, unlike the String codes used elsewhere.
         */
        Observable<ResultBean<DataDetailBean>> fetchDataDetail(int id);
    }

    interface View2 extends e_2 {
        void showDataDetail(DataDetailBean dataBean);
    }
}
