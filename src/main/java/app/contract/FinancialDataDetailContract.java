package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;
import com.smart.dntz.bean.FinancialDataDetailBean;

import io.reactivex.Observable;

public interface FinancialDataDetailContract {

    interface Model extends b_2 {
        /**
         * Takes an int id, the same shape as DataDetailContract.fetchDataDetail.
         */
        Observable<ResultBean<FinancialDataDetailBean>> fetchFinancialDataDetail(int id);
    }

    interface View2 extends e_2 {
        void showFinancialDataDetail(FinancialDataDetailBean dataBean);
    }
}
