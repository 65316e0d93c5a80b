package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

import java.util.Map;

public interface ActivityContract {

    interface Model extends b_2 {
        Observable<ResultBean<String>> fetchActivity(Map<String, String> params);
    }

    /**
     * View2 adds nothing beyond e_2.
     */
    interface View2 extends e_2 {
    }
}
