/*
 * Loads one page of gain-square entries with caller-supplied query parameters and shows it in the
 * view, with a loading indicator around the request. The work runs on the IO scheduler, results
 * arrive on the main thread, and the subscription follows the view's lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.GainSquareContract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.GainSquareBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GainSquarePresenter extends BasePresenter<GainSquareContract.GainSquareModel2, GainSquareContract.GainSquareView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public GainSquarePresenter(GainSquareContract.GainSquareModel2 model, GainSquareContract.GainSquareView rootView) {
        super(model, rootView);
    }


    /**
     * The params map goes to the model unchanged, so the caller decides the paging keys and
     * values.
     */
    public void loadGainSquares(Map<String,String> params) {
        // The loading state is shown before the request and hidden by onNext or onError. On failure,
        // the shared error handler is also called.
        mRootView.showLoading();
        mModel.getGainSquareList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<GainSquareBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<GainSquareBean>> listResultBean) {
                        mRootView.hideLoading();
                        PageResultBean<GainSquareBean> gainSquareBeanList = listResultBean.getData();
                        // A null page still hides the loading state but leaves whatever the view
                        // already shows, because showListData is skipped.
                        if (gainSquareBeanList == null) {
                            return;
                        }
                        // The list itself is not null-checked, so the view may receive a has-next
                        // flag with a null list.
                        mRootView.showListData(gainSquareBeanList.isHaveNext(),gainSquareBeanList.getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }


}
