// Stand-in for MVPArms (com.jess.arms), which is not served: a presenter holding its model and
// view. It registers on EventBus when useEventBus() and it has @Subscribe methods.
package com.jess.arms.mvp;

import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (useEventBus() && ArmsUtils.hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }

    public boolean useEventBus() {
        return true;
    }
}
