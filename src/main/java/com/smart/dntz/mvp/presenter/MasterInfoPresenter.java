/*
 * Loads one master's profile by user id on the IO scheduler and hands it to the view on the main
 * thread, with the subscription bound to the view's lifecycle. Before display, each held trade in
 * the profile is stamped with the master's identity and weekly figures, so each list row carries
 * its owner's details itself. On success the profile is shown first and then the trade list.
 * Errors go to the injected RxErrorHandler and then end the view's refresh state.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.MasterContract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.MasterBean;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 达人详情
 */
public class MasterInfoPresenter extends BasePresenter<MasterContract.Model, MasterContract.View2> {

    /**
     * Field injection runs after the constructor, so this is set before any load method can build
     * its subscriber with it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MasterInfoPresenter(MasterContract.Model model, MasterContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadMasterInfo(String userId) {
        mModel.fetchMaster(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<MasterBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<MasterBean> resultBean) {
                        MasterBean masterBean = resultBean.getData();
                        // A null trade list skips the copy loop but is still passed to
                        // showListData below.
                        if (null != masterBean.getHoldTradeList()) {
                            List<FollowOrderBean> followOrderBeans = masterBean.getHoldTradeList();
                            // Every trade gets the same six values, so a profile with three trades
                            // yields three rows that all show this master's nickname, photo, level
                            // and weekly rates.
                            for (FollowOrderBean followOrderBean : followOrderBeans) {
                                followOrderBean.setUserId(masterBean.getUserId());
                                followOrderBean.setNickname(masterBean.getNickname());
                                followOrderBean.setProfilePhoto(masterBean.getProfilePhoto());
                                followOrderBean.setWeekGainRate(masterBean.getWeekGainRate());
                                followOrderBean.setWeekWinRate(masterBean.getWeekWinRate());
                                followOrderBean.setLevel(masterBean.getLevel());
                            }
                        }

                        mRootView.showMaster(masterBean);
                        // false tells the view there is no next page; the whole holding list comes
                        // from this single response.
                        mRootView.showListData(false, masterBean.getHoldTradeList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the error to the RxErrorHandler; finishRefresh then
                        // ends the view's refresh state, and nothing already shown is cleared.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }
}
