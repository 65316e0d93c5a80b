/*
 * Drives the recharge screen: it loads amounts, tips and pay channels, submits a recharge, fetches
 * a pay token, checks a limit by id and stores the wx_program_id value in AppConfig. Each method
 * sends model requests on the IO scheduler, observes on the main thread and binds the stream to
 * the view's lifecycle, so view callbacks run on the UI thread. Failures go to the injected
 * RxErrorHandler unless a method overrides onError. loadRechargeInfo drives payment through
 * setPayEnabled under CORE_DATA_KEY. It enables payment only when both of its merged requests
 * complete.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import config.AppConfig;
import app.contract.RechargeContract;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.exception.ApiException;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View2> {

    /**
     * Key under which loadRechargeInfo reports payment availability to setPayEnabled. The value is
     * true after both of its requests complete and false on any error.
     */
    public static final String CORE_DATA_KEY = "core_data";

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public RechargePresenter(RechargeContract.Model model, RechargeContract.View2 view) {
        super(model, view);
    }

    /**
     * Asks the model for a token for orderNo. When the returned string is non-empty, it is shown
     * together with transferState, which passes through untouched. A null or empty token shows
     * nothing.
     */
    public void loadPayUrl(String orderNo, int transferState) {
        mModel.fetchRechargeToken(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
            @Override
            public void onNext(@NonNull ResultBean<String> result) {
                if (!TextUtils.isEmpty(result.getData())) {
                    mRootView.showTransferState(result.getData(), transferState);
                }
            }
        });
    }

    public void loadRechargeInfo() {
        mRootView.showLoading();

        // A comma-separated list of config keys fetched in one request. The Map branch below reads
        // each of these six keys by name, so a key added here also needs a reader there.
        String rechargeAmountInfo = "rechargeAmountInfoV3,rechargeTips,realNameDescribe,payPopoverConfig,whiteUserShowExchange,aliPayIsOpenBrowser";

        // Both requests share one subscriber; the type of the data tells which one answered.
        Observable.merge(mModel.fetchRechargeInfo(rechargeAmountInfo), mModel.fetchPayChannels())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> result) {
                        Object data = result.getData();

                        // A Map reply comes from fetchRechargeInfo and a List reply from
                        // fetchPayChannels. Any other data, including null, is ignored by both
                        // branches.
                        if (data instanceof Map) {
                            Map<String, String> dataMap = (Map<String, String>) data;

                            String amountsJson = dataMap.get("rechargeAmountInfoV3");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic
                            // List<RechargeAmountBean> type at runtime, so Gson builds bean
                            // objects rather than plain maps. If the key is missing, fromJson
                            // receives null and returns null, and that null goes to
                            // showRechargeAmounts as is.
                            Type type = new com.google.gson.reflect.TypeToken<List<RechargeAmountBean>>() {
                            }.getType();
                            List<RechargeAmountBean> list = gson.fromJson(amountsJson,
                                    type);
                            mRootView.showRechargeAmounts(list);

                            String rechargeTips = (dataMap.get("rechargeTips"));
                            mRootView.showWithdrawMessage(rechargeTips);

                            String rechargeToken = (dataMap.get("payPopoverConfig"));
                            mRootView.showRechargeToken(rechargeToken);

                            String tips = (dataMap.get("realNameDescribe"));
                            // Only this value is null-checked before parsing. The popover text is
                            // shown only when both the JSON string and the parsed bean are
                            // present.
                            if (tips != null) {
                                RealNameRewardTipsBean rewardTipsBean = gson.fromJson(tips, RealNameRewardTipsBean.class);
                                if (rewardTipsBean != null) {
                                    mRootView.showRechargeMessage(rewardTipsBean.getRechargePopover());
                                }
                            }

                            String showExchange = dataMap.get("whiteUserShowExchange");
                            mRootView.showWithdrawInfo(showExchange);
                            String isOpenBrowser = dataMap.get("aliPayIsOpenBrowser");
                            mRootView.showRechargeAddress(isOpenBrowser);
                        } else if (data instanceof List) {
                            List<PayChannelBean> list = (List<PayChannelBean>) data;

                            // Drops channels whose result type is null. Removal goes through the
                            // iterator so the list can change while it is being walked without a
                            // ConcurrentModificationException. For example, channels A, B, C where
                            // only B lacks a result type become A, C.
                            Iterator<PayChannelBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                PayChannelBean channelBean = iterator.next();
                                if (channelBean.getResultType() == null) {
                                    iterator.remove();
                                }
                            }

                            mRootView.showPayChannels(list);
                        }

                    }

                    // A merged stream completes only after both requests complete. So loading is
                    // hidden and payment enabled only once amounts and channels have both arrived.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                        mRootView.setPayEnabled(CORE_DATA_KEY, true);
                    }

                    // A merged stream errors on the first failing request and disposes the other.
                    // Any single failure therefore hides loading and disables payment for
                    // CORE_DATA_KEY.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.setPayEnabled(CORE_DATA_KEY, false);
                    }
                });
    }

    /**
     * Reads the wx_program_id config value and stores it in the static AppConfig.wxProgramId,
     * where other code can read it later. A null reply, a missing map or an empty value leaves the
     * earlier value unchanged.
     */
    public void loadWxProgramId() {
        mModel.fetchWithdrawInfo("wx_program_id").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> bean) {
                        if (bean == null || bean.getData() == null) {
                            return;
                        }

                        String wxProgramId = bean.getData().get("wx_program_id");
                        if (!TextUtils.isEmpty(wxProgramId)) {
                            AppConfig.wxProgramId = wxProgramId;
                        }
                    }
                });
    }

    /**
     * Submits a recharge of amount through channel. toPlainString keeps exponent notation out of
     * the request, so a BigDecimal of 1E+2 is sent as 100. The view's recharge state is reset
     * before the request, and the form is cleared on both success and error.
     */
    public void recharge(final BigDecimal amount, final String channel) {
        mRootView.resetRechargeState();
        mModel.submitRecharge(amount.toPlainString(), channel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<RechargeResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<RechargeResultBean> result) {
                        mRootView.clearRechargeForm();
                        mRootView.showRechargeResult(result.getData());
                        mRootView.onWithdrawConfirmed();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.clearRechargeForm();
                        // Known server error codes are handled by the view; others go to the default handler.
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            // Each handled code calls one view method and skips super.onError, so
                            // the default handler never reports it. Codes 901 and 950 pass back
                            // the original amount and channel, captured from recharge's final
                            // parameters.
                            if (exception.getCode() == 901) {
                                mRootView.showAmountFee(amount, channel);
                            } else if (exception.getCode() == 1409) {
                                mRootView.showWithdrawSuccess();
                            } else if (exception.getCode() == 950) {
                                mRootView.showAmountLimit(amount, channel);
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }


    /**
     * Shows loading, then calls the model's checkRechargeLimit with id. On a reply it hides
     * loading and calls onWithdrawConfirmed; the content of the reply is not read.
     */
    public void cancelOrder(long id) {
        mRootView.showLoading();
        mModel.checkRechargeLimit(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        mRootView.hideLoading();
                        mRootView.onWithdrawConfirmed();
                    }

                    // Errors hide the loading indicator and go to the default handler.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mRootView.hideLoading();
                        super.onError(e);
                    }
                });
    }

}
