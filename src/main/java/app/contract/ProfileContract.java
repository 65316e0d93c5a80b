package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ProfileContract {

    interface Model extends b_2 {
        /**
         * The key selects the returned map; showProfileList takes plain strings.
         */
        Observable<ResultBean<Map<String, String>>> fetchProfile(String key);

    }

    interface View2 extends e_2 {
        void showProfileList(List<String> dataList);

    }
}
