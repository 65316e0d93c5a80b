/*
 * Loads two config values for the splash screen by key: a JSON list of picture strings and an
 * open-page text. Each request runs on the IO scheduler, reports on the main thread and is bound
 * to the view's lifecycle. Errors go to the injected RxErrorHandler without calling the view.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import app.contract.AccountInfoContract;
import cn.smart.base.net.bean.ResultBean;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SplashPresenter extends BasePresenter<AccountInfoContract.Model, AccountInfoContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public SplashPresenter(AccountInfoContract.Model model, AccountInfoContract.View2 view) {
        super(model, view);
    }

    public void loadUnloginPics() {
        mModel.fetchAccountInfo("jzdg_trade_unlogin_pics").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> bean) {
                        Map<String, String> dataMap;
                        // The assignment inside the condition reads getData once. A null reply or
                        // a null map calls showAccountList with null, so the view is told there is
                        // nothing to show.
                        if (bean != null && (dataMap = bean.getData()) != null) {
                            String json = dataMap.get("jzdg_trade_unlogin_pics");

                            Gson gson = new Gson();
                            // TypeToken keeps the List<String> type for Gson. A missing key gives
                            // fromJson a null string, which returns null, so this branch can also
                            // pass null to the view. An empty JSON array gives an empty list.
                            Type type = new com.google.gson.reflect.TypeToken<List<String>>() {
                            }.getType();
                            List<String> list = gson.fromJson(json, type);
                            mRootView.showAccountList(list);
                        } else {
                            mRootView.showAccountList(null);
                        }
                    }
                });
    }

    public void loadOpenPage() {
        mModel.fetchAccountInfo("openPageContent").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> bean) {
                        Map<String, String> dataMap;
                        if (bean != null && (dataMap = bean.getData()) != null) {
                            String openPageContent = dataMap.get("openPageContent");
                            // Null or empty text, or a missing reply or map, leaves the view
                            // untouched. loadUnloginPics, by contrast, calls the view on every
                            // reply.
                            if (!TextUtils.isEmpty(openPageContent)) {
                                mRootView.showAccountInfo(openPageContent);
                            }
                        }
                    }
                });
    }
}
