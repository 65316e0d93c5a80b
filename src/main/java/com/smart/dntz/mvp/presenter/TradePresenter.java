/*
 * Loads the picture list stored under one profile key and gives it to the view. The profile model
 * is asked for that key on the IO scheduler. The returned string is parsed on the main thread with
 * Gson into a list of strings. The subscription is tied to the view's lifecycle, and failures go
 * to the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ProfileContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.google.gson.reflect.TypeToken;

public class TradePresenter extends BasePresenter<ProfileContract.Model, ProfileContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public TradePresenter(ProfileContract.Model model, ProfileContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUnloginPics() {
        mModel.fetchProfile("jzdg_trade_unlogin_pics")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> profile) {
                        // A null response or a null data map gives the view null, not an empty
                        // list.
                        if (profile == null || profile.getData() == null) {
                            mRootView.showProfileList(null);
                            return;
                        }
                        // The value is a JSON array of picture addresses
                        String picsString = profile.getData().get("jzdg_trade_unlogin_pics");
                        // Gson returns null for a null string, so a missing key also reaches
                        // showProfileList as null. Text that is not a JSON string array makes Gson
                        // throw inside onNext.
                        List<String> list = new Gson().fromJson(picsString, new TypeToken<List<String>>() {
                        }.getType());
                        mRootView.showProfileList(list);
                    }
                });
    }

}
