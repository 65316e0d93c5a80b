/*
 * Polls the server for the hold-position list on a fixed timer while started, and stores the list
 * from each successful reply in the HoldPositionManager singleton. start() cancels any running
 * timer and begins a new one whose first tick fires at once. Each tick runs poll() on the main
 * thread, which skips the request when no user is logged in and otherwise sends it on the io
 * scheduler. stop() cancels only the timer, so a request already in flight still delivers its
 * result.
 */
package com.smart.dntz.task;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.UserManager;

import app.api.SmartApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 持仓轮询：页面可见时每隔 INTERVAL_SECONDS 秒请求一次持仓列表（仅登录时），结果写入 HoldPositionManager
 */
public class PollingHoldPositionTask {
    private static final long INTERVAL_SECONDS = 5;

    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler errorHandler;
    /**
     * Subscription of the running interval, or null while stopped; only start and stop change it.
     */
    private Disposable timer;

    public PollingHoldPositionTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    public void start() {
        // Disposing first keeps a repeated start() from stacking a second timer that would double
        // the polling rate.
        stop();
        timer = Observable.interval(0, INTERVAL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> poll());
    }

    public void stop() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    private void poll() {
        // The login check runs on every tick, so polling resumes on its own after login without
        // calling start() again.
        if (!UserManager.getInstance().isLogin()) return;
        repositoryManager.obtainRetrofitService(SmartApiService.class)
                .getHoldPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> result) {
                        ListResultBean<HoldPositionBean> data = result.getData();
                        // A reply without a data wrapper still reaches setHoldPositions, passing
                        // null instead of a list.
                        HoldPositionManager.getInstance().setHoldPositions(data == null ? null : data.getList());
                    }
                });
    }
}
