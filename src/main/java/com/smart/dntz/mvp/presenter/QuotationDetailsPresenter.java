/*
 * Loads one contract's quote for the detail screen. Each load method starts a price request and a
 * line request, with the kind of line chosen from the LineType. Both run on the IO scheduler and
 * report to the view on the main thread. loadDetails uses the model's commodity calls;
 * loadDetailsForChannel uses the HT calls and passes the channel along. Every subscription
 * registers its disposable in the shared loads container, which the next load clears first.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.QuotationContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Quotation detail: the price and the time-share (T_LINE) or candle lines of one contract. A new
 * load drops the answers of the one before, so a slow answer for the contract shown earlier never
 * replaces the new contract's price or lines.
 */
public class QuotationDetailsPresenter extends BasePresenter<QuotationContract.Model, QuotationContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Holds the disposables of the current load's streams; clear() disposes them but keeps the
     * container usable for later adds, whereas dispose() would make every later add be disposed at
     * once.
     */
    private final CompositeDisposable loads = new CompositeDisposable();

    @Inject
    public QuotationDetailsPresenter(QuotationContract.Model model, QuotationContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Price and lines of a contract of the app's own market.
     */
    public void loadDetails(String contractCode, LineType lineType) {
        // Must run before the new subscriptions, since clearing afterwards would cancel the
        // requests this call has just started.
        loads.clear();
        // doOnSubscribe adds the disposable as soon as the stream is subscribed, so the next clear
        // can cancel it even before any answer arrives; price and lines run at the same time and
        // may reach the view in either order.
        mModel.fetchCommodityPrice(contractCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(loads::add)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<CommodityPriceBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<CommodityPriceBean> result) {
                        mRootView.showAbPrice(result.getData());
                    }
                });
        // T_LINE fetches the time-share list; every other constant fetches candles, with the
        // constant's name sent as the line type string.
        if (lineType == LineType.T_LINE) {
            showTLines(mModel.fetchTLines(true, contractCode));
        } else {
            showKLines(mModel.fetchKLines(true, contractCode, lineType.name()), lineType);
        }
    }

    /**
     * Price and lines of a contract of an HT market channel.
     */
    public void loadDetailsForChannel(String contractCode, String channel, LineType lineType) {
        // Same clear-then-load order as loadDetails.
        loads.clear();
        mModel.fetchHtContractPrice(contractCode, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(loads::add)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<HtContractPriceBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<HtContractPriceBean> result) {
                        mRootView.showAbPrice(result.getData());
                    }
                });
        if (lineType == LineType.T_LINE) {
            showTLines(mModel.fetchHtTLines(contractCode));
        } else {
            showKLines(mModel.fetchHtKLines(contractCode, lineType.name()), lineType);
        }
    }

    /**
     * Shares the loads container with the price request, so the next clear drops this list too;
     * failures go only to errorHandler and the view gets no call.
     */
    private void showTLines(Observable<ResultBean<List<TLineBean>>> lines) {
        lines
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(loads::add)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<TLineBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<TLineBean>> result) {
                        mRootView.showTLines(result.getData());
                    }
                });
    }

    /**
     * lineType is captured by the subscriber and handed back with the list, so the view learns the
     * candle kind together with the data.
     */
    private void showKLines(Observable<ResultBean<List<KLineBean>>> lines, LineType lineType) {
        lines
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(loads::add)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<KLineBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<KLineBean>> result) {
                        mRootView.showKLines(result.getData(), lineType);
                    }
                });
    }
}
