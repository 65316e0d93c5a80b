/*
 * Model gathers the tab screen's start-up data (alert, config, tasks, banners, start-app data,
 * new-user popup and invite state) plus alterAvoidIndulge. View2 only receives the home alert and
 * the new-user popup; the other results have no view callback here.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Main (tab) screen: start-up data, pop-ups and alerts.
 */
public interface MainContract {

    interface Model extends IModel {
        Observable<ResultBean<HomeAlertBean>> getHomeAlert();

        Observable<ResultBean<Boolean>> alterAvoidIndulge();

        /**
         * keys is sent as one string and the settings come back as string values in a map, read by
         * key.
         */
        Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys);

        Observable<ResultBean<List<TaskBean>>> getTaskList();

        Observable<ResultBean<List<BannerBean>>> getBanners(String position);

        Observable<ResultBean<StartAppBean>> getStartApp();

        Observable<ResultBean<PopupBean>> getNewUserGiftPopup();

        Observable<ResultBean<InviteStateBean>> getInviteState();
    }

    interface View2 extends IView {
        void showHomeAlert(HomeAlertBean alert);

        void showNewUserGiftPopup(PopupBean popup);
    }
}
