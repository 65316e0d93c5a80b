/*
 * Declares start and stop following calls keyed by the followed user's id, plus a settings fetch.
 * View2 shows the settings and sets four separate boolean toggles.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import io.reactivex.Observable;

public interface FollowOrderSettingContract {

    interface Model extends IModel {
        /**
         * Both follow calls return ResultBean<Object>, so callers get no typed payload beyond the
         * result wrapper.
         */
        Observable<ResultBean<Object>> startFollowing(int followUserId);
        Observable<ResultBean<Object>> stopFollowing(int followUserId);
        Observable<ResultBean<FollowOrderSettingInfo>> fetchFollowSetting();
    }

    interface View2 extends IView {
        void showFollowSetting(FollowOrderSettingInfo info);
        void setAutoFollow(boolean status);
        void setNotifyEnabled(boolean status);
        void setFollowEnabled(boolean status);
        void setCopyEnabled(boolean status);
    }
}
