/*
 * Loads the commodity price list and hands it to the view. fetchCommodityPrices runs the model
 * request on the IO scheduler, delivers the reply on the Android main thread, binds the stream to
 * the view's lifecycle and passes failures to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;
import app.contract.CommodityPriceContract;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuotationListPresenter extends BasePresenter<CommodityPriceContract.Model, CommodityPriceContract.View2> {

    /**
     * Field-injected after construction. The subscriber built in fetchCommodityPrices hands
     * failures to it, so injection must finish before that method runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public QuotationListPresenter(CommodityPriceContract.Model model, CommodityPriceContract.View2 view) {
        super(model, view);
    }

    public void fetchCommodityPrices() {
        mModel.fetchCommodityPrices().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> listResultBean) {
                        List<CommodityPriceBean> listData = listResultBean.getData();

                        // A null or empty list returns without calling the view, so whatever the
                        // view showed before stays on screen.
                        if (listData == null || listData.size() == 0) {
                            return;
                        }

                        mRootView.showCommodityPrices(listData);
                    }
                });
    }

}
