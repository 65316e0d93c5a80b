/*
 * Loads the list of market channels for the view. fetchMarketChannels subscribes to the model on
 * the IO scheduler, observes on the main thread, binds the stream to the view's lifecycle and
 * sends errors to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;
import app.contract.MarketChannelContract;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MarketChannelBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuotationPresenter extends BasePresenter<MarketChannelContract.Model, MarketChannelContract.View2> {

    /**
     * Field-injected, so it is only ready once injection has run. fetchMarketChannels reads it
     * when it builds its subscriber.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public QuotationPresenter(MarketChannelContract.Model model, MarketChannelContract.View2 view) {
        super(model, view);
    }

    public void fetchMarketChannels() {
        mModel.fetchMarketChannels().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketChannelBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MarketChannelBean>> listResultBean) {
                        List<MarketChannelBean> listData = listResultBean.getData();

                        // Null or empty data ends here and showMarketChannels is not called.
                        // Errors never reach this method; they go to the error handler instead.
                        if (listData == null || listData.size() == 0) {
                            return;
                        }

                        mRootView.showMarketChannels(listData);
                    }
                });
    }
}
