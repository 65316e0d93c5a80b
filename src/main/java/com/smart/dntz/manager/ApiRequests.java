/*
 * Shared helper for the managers' background calls. It gets the Retrofit API service from the app
 * component and runs an Observable on the io scheduler, handing its data to a callback on the main
 * thread.
 */
package com.smart.dntz.manager;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;

import app.api.SmartApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 管理类共用的后台请求：在 io 线程请求，主线程处理数据；失败时静默，保持原缓存
 */
final class ApiRequests {
    private ApiRequests() {
    }

    static SmartApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(App.getContext()).repositoryManager()
                .obtainRetrofitService(SmartApiService.class);
    }

    static <T> void request(Observable<ResultBean<T>> observable, Consumer<T> onData) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null result or null data skips onData, so callbacks may assume non-null
                    // data. The managers' cached fields are written inside these main-thread
                    // callbacks.
                    if (result != null && result.getData() != null) onData.accept(result.getData());
                }, error -> {
                });
    }
}
