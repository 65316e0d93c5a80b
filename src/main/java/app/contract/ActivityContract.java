/*
 * Declares a Model that loads an activity from a parameter map supplied by the caller. The result
 * is an Observable of a string result.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ActivityContract {

    interface Model extends IModel {
        Observable<ResultBean<String>> fetchActivity(Map<String, String> params);
    }

    /**
     * View2 adds nothing beyond IView.
     */
    interface View2 extends IView {
    }
}
