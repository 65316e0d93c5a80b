/*
 * Drives a withdraw screen: a live fee preview, loading of account data and banners, and
 * submission. Amounts enter through requestWithdraw into a PublishSubject that the constructor has
 * already subscribed to. That subscription debounces the amounts, fetches the fee for the latest
 * one, and shows it. loadWithdrawInfo merges four model requests and routes each response by the
 * runtime type of its data. When all four finish, or when one fails, it reports through trackEvent
 * under CORE_DATA_KEY. submitWithdraw sends the amount as plain text and sends specific API error
 * codes to their own view callbacks.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.WithdrawContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.exception.ApiException;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.LogUtils;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawBean;
import com.smart.dntz.bean.WithdrawChannelBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.WithdrawView> {

    @Inject
    public RxErrorHandler errorHandler;
    /**
     * A PublishSubject keeps no earlier values, so only amounts sent after the constructor
     * subscribed reach the fee chain.
     */
    private PublishSubject<WithdrawBean> amountSubject = PublishSubject.create();


    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.WithdrawView rootView) {
        super(model, rootView);

        // Subscribing here means the chain exists before any call to requestWithdraw, and super
        // has already set mRootView.
        setupAmountDebounce();
    }


    // Recalculates the withdraw fee once the amount or pay way stops changing for 200 ms
    private void setupAmountDebounce() {
        // Example: amounts sent at 0, 100 and 250 ms. The 0 ms amount is dropped at 100 ms and the
        // 100 ms amount is dropped at 250 ms. Only the last one is priced, at 450 ms.
        amountSubject.debounce(200, TimeUnit.MILLISECONDS)
                .switchMapDelayError(bean -> fetchFee(bean))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BigDecimal>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BigDecimal fee) {
                        mRootView.showServiceCharge(fee);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // fetchFee turns its own failures into zero, so an error reaching here
                        // ends the whole subscription, and later amounts are no longer priced.
                        LogUtils.debugInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private ObservableSource<? extends BigDecimal> fetchFee(WithdrawBean bean) throws Exception {
        // A missing bean, amount or pay way, or a zero amount, shows a fee of zero without a
        // request. compareTo treats 0.00 as equal to zero, which equals would not.
        if (bean == null || bean.getAmount() == null || bean.getAmount().compareTo(BigDecimal.ZERO) == 0 || bean.getPayWayType() == null) {
            return Observable.just(BigDecimal.ZERO);
        }
        return mModel.calculateWithdrawFee(bean.getAmount(), bean.getPayWayType())
                .map(listResultBean -> listResultBean.getData())
                .map(it -> it.getFee())
                // Server errors fail at once; other errors retry after 5 seconds
                .retryWhen(observable -> observable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                    if (throwable instanceof ApiException) {
                        return Observable.error(throwable);
                    }
                    return Observable.timer(5, TimeUnit.SECONDS);
                }))
                .onErrorResumeNext((Function<Throwable, ObservableSource<? extends BigDecimal>>) throwable ->
                        Observable.just(BigDecimal.ZERO));

    }

    public void requestWithdraw(BigDecimal amount, String payWayType) {
        // This only feeds the fee preview. Nothing is sent to the server for withdrawal here,
        // because submitWithdraw does that.
        amountSubject.onNext(new WithdrawBean(amount, payWayType));
    }


    /**
     * Key passed to trackEvent: true when all four info requests complete, false when any of them
     * fails.
     */
    public static final String CORE_DATA_KEY = "core_data";

    /**
     * Called from loadWithdrawInfo once the real-name info is signed. The banner list goes
     * straight to showBanners, even if it is null.
     */
    public void loadBanners() {
        mModel.getBanners("WITHDRAW_BANNER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BannerBean>> list) {
                        List<BannerBean> banners = list.getData();
                        mRootView.showBanners(banners);
                    }
                });
    }


    public void loadWithdrawInfo() {
        mRootView.showLoading();
        // The configuration request names the two map keys that onNext later reads.
        Observable<? extends ResultBean<?>> obserable =
                mModel.fetchWithdrawConfig("withdrawTips,cantWithdrawAmountInfo");

        // merge subscribes to all four requests at once, so responses arrive in any order and each
        // is handled on its own. The first error cancels the rest, and onComplete runs only after
        // all four have finished.
        Observable.merge(obserable,
                mModel.getUserBalance(),
                mModel.getWithdrawChannels(),
                mModel.getRealNameInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> response) {
                        Object data = response.getData();
                        // Routing depends on each data type being distinct. The casts assume the
                        // Map holds strings and the List holds WithdrawChannelBean. Null data, or
                        // data of any other type, is skipped.
                        if (data instanceof Map) {
                            Map<String, String> dataMap = (Map<String, String>) data;
                            String withdrawTips = dataMap.get("withdrawTips");
                            mRootView.showWarmPrompt(withdrawTips);
                            String cantWithdrawAmountInfo = dataMap.get("cantWithdrawAmountInfo");
                            mRootView.setDescription(cantWithdrawAmountInfo);
                        } else if (data instanceof UserBalanceBean) {
                            UserBalanceBean bean = (UserBalanceBean) data;
                            mRootView.showUserBalance(bean);
                        } else if (data instanceof List) {
                            List<WithdrawChannelBean> list = (List) data;
                            // Channels without a channel type are removed through the iterator,
                            // which keeps the loop valid while it edits the list. For example,
                            // three channels with the second one untyped leave two channels.
                            Iterator<WithdrawChannelBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                WithdrawChannelBean bean = iterator.next();
                                if (bean.getChannelType() == null) {
                                    iterator.remove();
                                }
                            }


                            mRootView.setChannelList(list);
                        } else if (data instanceof RealNameInfo) {
                            RealNameInfo info = (RealNameInfo) data;
                            // Banners are requested only for signed info, and the request starts
                            // before the view receives the info.
                            if (info.isSign()) {
                                loadBanners();
                            }
                            mRootView.onRealNameInfoLoaded(info);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Only one of onError and onComplete runs, so each hides loading and
                        // reports the outcome under the same key.
                        mRootView.hideLoading();
                        mRootView.trackEvent(CORE_DATA_KEY, false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The bank cards are refreshed only after all four responses have arrived.
                        mRootView.refreshBankCards();
                        mRootView.hideLoading();
                        mRootView.trackEvent(CORE_DATA_KEY, true);
                    }
                });
    }

    public void submitWithdraw(BigDecimal amount, String payWayType, String id) {
        // amount must not be null. toPlainString avoids exponent notation, so 1E+3 is sent as
        // 1000.
        mRootView.showLoading();
        mModel.withdraw(amount.toPlainString(), payWayType, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> resultBean) {
                        mRootView.hideLoading();
                        // Non-null data is text for showRetainDialog, and no data counts as a
                        // finished withdrawal.
                        if (resultBean != null && resultBean.getData() != null) {
                            mRootView.showRetainDialog(resultBean.getData());
                        } else {
                            mRootView.onWithdrawSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Loading is hidden first in every case, because a failed request never
                        // reaches onNext, where loading is hidden otherwise.
                        mRootView.hideLoading();
                        // Code 940 and code 923 each go to their own view callback. Other API
                        // codes go to the shared handler plus a toast. Errors that are not an
                        // ApiException go to the shared handler.
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            if (exception.getCode() == 940) {
                                mRootView.showCheckCodeDialog();
                            } else if (exception.getCode() == 923) {
                                // Code 923 calls onWithdrawCompleted and shows the server message,
                                // but it skips the shared handler.
                                mRootView.onWithdrawCompleted();
                                ToastUtils.show(exception.getMessage());
                            } else {
                                super.onError(e);
                                ToastUtils.show(exception.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                    }

                });
    }
}
