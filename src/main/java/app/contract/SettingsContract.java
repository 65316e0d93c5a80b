/*
 * Declares a Model that submits a settings parameter map and emits a string result. View2 has a
 * single callback for when settings are saved.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingsContract {

    interface Model extends IModel {
        Observable<ResultBean<String>> fetchSettingsResult(Map<String, String> params);

    }

    interface View2 extends IView {
        void onSettingsSaved();
    }
}
