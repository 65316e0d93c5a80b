/*
 * Declares a Model that loads one financial data detail by its integer id as an Observable, and a
 * View2 that shows the resulting bean.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FinancialDataDetailBean;

import io.reactivex.Observable;

public interface FinancialDataDetailContract {

    interface Model extends IModel {
        Observable<ResultBean<FinancialDataDetailBean>> fetchFinancialDataDetail(int id);
    }

    interface View2 extends IView {
        void showFinancialDataDetail(FinancialDataDetailBean dataBean);
    }
}
