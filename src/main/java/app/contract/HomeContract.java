/*
 * Gathers the data for the home screen. This covers the unread count, banners by position,
 * check-in state, the task list, flags, new-message and invite state, and several key-based
 * string-map lookups. View2 has one callback per piece, so each request can update its own part of
 * the screen.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HomeContract {

    interface Model extends IModel {
        Observable<ResultBean<Integer>> fetchHomeUnreadCount();
        Observable<ResultBean<List<BannerBean>>> fetchBanners(String position);
        /**
         * fetchHomeSection, fetchHomeSummary and fetchHomeDetail share one signature: a key string
         * goes in and a string-to-string map comes out.
         */
        Observable<ResultBean<Map<String, String>>> fetchHomeSection(String key);
        Observable<ResultBean<Boolean>> fetchCheckInState();
        Observable<ResultBean<Map<String, String>>> fetchHomeSummary(String key);
        Observable<ResultBean<Map<String, String>>> fetchHomeDetail(String key);

        Observable<ResultBean<List<TaskBean>>> fetchTaskList();
        Observable<ResultBean<Boolean>> fetchFlagState();
        Observable<ResultBean<Boolean>> fetchHasNewMessage();

        Observable<ResultBean<InviteStateBean>> fetchInviteState();
    }

    interface View2 extends IView {


        void showHomeEmpty();

        void setSignInEnabled(boolean enabled);

        void setNoticeVisible(boolean visible);

        void setTaskVisible(boolean visible);

        void showUnreadCount(int count);

        /**
         * Takes the section name together with a flag, so one callback can show or hide any
         * section.
         */
        void showSection(String section,boolean show);

        void setCheckInState(boolean checkedIn);

        void showBanners(List<BannerBean> banners);

        void showInviteState(InviteStateBean inviteState);

        void showSummary(String summary);

        void showNotice(String notice);
    }
}
