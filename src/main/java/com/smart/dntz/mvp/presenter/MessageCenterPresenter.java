package com.smart.dntz.mvp.presenter;

import app.contract.MessageCenterContract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MessageCenterInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息中心
 */
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only tells the view that the unread count was loaded. The number itself is not passed on.
     */
    public void loadUnreadCount() {
        mModel.fetchUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Integer> resultBean) {
                        mRootView.showNoMessages();
                    }
                });
    }

    public void loadMessageCenter() {
        // The whole category list comes in one response, with no paging.
        mModel.fetchMessageCenterList()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageCenterInfo>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<List<MessageCenterInfo>> resultBean) {
                        mRootView.showMessages(resultBean.getData());
                    }
                });
    }
}
