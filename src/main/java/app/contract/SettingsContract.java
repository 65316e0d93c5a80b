package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingsContract {

    interface Model extends b_2 {
        /**
         * Settings go up as a string-to-string map, and only a String comes back.
         */
        Observable<ResultBean<String>> fetchSettingsResult(Map<String, String> params);

    }

    interface View2 extends e_2 {
        void onSettingsSaved();
    }
}
