/*
 * Serves the home contract's presenter with ten independent server calls. Each obtains
 * SmartApiService from the repository manager and returns the endpoint's Observable with no
 * transformation. Three of them, fetchHomeSection, fetchHomeSummary and fetchHomeDetail, hit the
 * same getFrontConfig endpoint and differ only in the key the caller passes, so the key alone
 * selects which configuration map comes back. No state is kept beyond the inherited manager, and
 * no call order is required.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.TaskBean;

import app.api.SmartApiService;
import app.contract.HomeContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineModel extends BaseModel implements HomeContract.Model {

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The Integer returned is whatever getCouponAmount reports.
     */
    @Override public Observable<ResultBean<Integer>> fetchHomeUnreadCount() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getCouponAmount();
    }

    @Override public Observable<ResultBean<List<BannerBean>>> fetchBanners(String bannerId) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBanners(bannerId);
    }

    @Override public Observable<ResultBean<Map<String, String>>> fetchHomeSection(String section) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(section);
    }

    /**
     * The Boolean comes straight from checkSignToday.
     */
    @Override public Observable<ResultBean<Boolean>> fetchCheckInState() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).checkSignToday();
    }

    @Override public Observable<ResultBean<Map<String, String>>> fetchHomeSummary(String summary) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(summary);
    }

    @Override public Observable<ResultBean<Map<String, String>>> fetchHomeDetail(String detail) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(detail);
    }

    @Override public Observable<ResultBean<List<TaskBean>>> fetchTaskList() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getTaskList();
    }

    /**
     * The Boolean comes from getLevelGiftStatus.
     */
    @Override public Observable<ResultBean<Boolean>> fetchFlagState() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getLevelGiftStatus();
    }

    /**
     * The Boolean comes from hasNewUnread, passed through as is.
     */
    @Override public Observable<ResultBean<Boolean>> fetchHasNewMessage() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).hasNewUnread();
    }

    @Override public Observable<ResultBean<InviteStateBean>> fetchInviteState() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getInviteState();
    }
}
