/*
 * Changes the user's nickname. The name goes to the settings endpoint as the map entry "nickname".
 * On success the locally stored UserBean is updated, and a UserInfoUpdateEvent is posted on the
 * default EventBus so other screens reload. The request runs on an io thread, results arrive on
 * the main thread, and the pipeline is bound to the view's lifecycle. Failures go to the injected
 * RxErrorHandler and then hide the loading state.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.SettingsContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.UserBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.manager.UserManager;

import event.UserInfoUpdateEvent;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Changes the user's nickname.
 */
public class ChangeUserNamePresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {

    /**
     * Set by ChangeUserNamePresenterMembersInjector after construction, and needed before
     * updateNickname runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ChangeUserNamePresenter(SettingsContract.Model model, SettingsContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * On success the stored user gets the new name and the change is announced.
     */
    public void updateNickname(String nickname) {
        // This is a fresh map on each call, so the request carries exactly one key.
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        mRootView.showLoading();
        mModel.fetchSettingsResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> result) {
                        mRootView.hideLoading();
                        // The name stored locally is the nickname argument, not anything from the
                        // reply, whose String data is not read.
                        UserBean userBean = UserManager.getInstance().getUser();
                        // With no stored user, the local copy is skipped, but the event and the
                        // saved callback still fire.
                        if (userBean != null) {
                            userBean.setNickname(nickname);
                            UserManager.getInstance().saveUserBean(userBean);
                        }
                        // The event is posted after the save, so listeners that read UserManager
                        // see the new name.
                        EventBus.getDefault().post(new UserInfoUpdateEvent());
                        mRootView.onSettingsSaved();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // On failure the view gets no saved callback, so the screen stays open
                        // with the name as typed.
                        mRootView.hideLoading();
                    }
                });
    }
}
