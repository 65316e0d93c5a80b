/*
 * Declares a Model that loads a string map for a key, and a View2 that shows a list of strings.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ProfileContract {

    interface Model extends IModel {
        Observable<ResultBean<Map<String, String>>> fetchProfile(String key);

    }

    interface View2 extends IView {
        void showProfileList(List<String> dataList);

    }
}
