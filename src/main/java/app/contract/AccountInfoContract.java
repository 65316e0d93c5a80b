/*
 * Declares a Model that loads account details for an account number as an Observable, and a View2
 * that shows either a text message or a list of strings.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AccountInfoContract {

    interface Model extends IModel {
        Observable<ResultBean<Map<String, String>>> fetchAccountInfo(String accNo);

    }

    interface View2 extends IView {
        void showAccountInfo(String msg);
        void showAccountList(List<String> dataList);
    }
}
