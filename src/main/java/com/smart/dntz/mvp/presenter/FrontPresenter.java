/*
 * Fetches a single Boolean switch state and hands it to the view. The request runs on the IO
 * scheduler, is delivered on the main thread and is tied to the view's lifecycle. Errors go only
 * to the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.SwitchContract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FrontPresenter extends BasePresenter<SwitchContract.Model,SwitchContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FrontPresenter(SwitchContract.Model model, SwitchContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * getData() is passed through unchecked, so a null Boolean reaches setSwitchState as null; on
     * failure the view is not called at all.
     */
    public void loadFrontStatus(){
        mModel.fetchSwitchState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Boolean> bean) {
                        mRootView.setSwitchState(bean.getData());
                    }
                });
    }


}
