/*
 * Updates the user's profile photo on the server, then mirrors the change in the locally stored
 * user. On a successful reply it changes the cached UserBean from UserManager, saves it back and
 * posts a UserInfoUpdateEvent on the default EventBus so that subscribers can refresh. Errors go
 * only to the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ActivityContract;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.UserBean;
import event.UserInfoUpdateEvent;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class SettingsPresenter extends BasePresenter<ActivityContract.Model, ActivityContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public SettingsPresenter(ActivityContract.Model model, ActivityContract.View2 view) {
        super(model, view);
    }

    public void updateProfilePhoto(String photo) {
        // Final so the anonymous subscriber can read the same photo value back on success. The
        // body of the reply itself is ignored.
        final Map<String, String> params = new HashMap<>();
        params.put("profilePhoto", photo);

        mModel.fetchActivity(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<String> stringResultBean) {
                        // The local copy changes only after the server call succeeds. It is saved
                        // before the event is posted, so listeners that reload the user see the
                        // new photo.
                        UserBean userBean = UserManager.getInstance().getUser();
                        userBean.setProfilePhoto((String) params.get("profilePhoto"));
                        UserManager.getInstance().saveUserBean(userBean);
                        EventBus.getDefault().post(new UserInfoUpdateEvent());
                    }

                });
    }

}
