/*
 * Drives one message-category screen. loadMessageDetails fetches a page of messages using
 * caller-supplied query parameters, and markMessageRead sends a request keyed by message type and
 * reports the outcome to the view. Both requests run on the IO scheduler, deliver on the main
 * thread, are bound to the view's lifecycle and send errors to the injected RxErrorHandler. The
 * two methods share no state, so they can be called in either order.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.MessageDetailContract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MessageDetailInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息中心分类消息列表
 */
public class MessageCenterDetailPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MessageCenterDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Any success, whatever count comes back, makes the view show its empty state. A failure
     * clears the view's message list after the error handler has run. The returned Integer is
     * never read.
     */
    public void markMessageRead(int messageType) {
        mModel.fetchMessageTypeCount(messageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Integer> resultBean) {
                        mRootView.showMessageDetailEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.clearMessageDetails();
                    }
                });
    }

    /**
     * param goes to the model unchanged, so any paging keys must already be in the map.
     */
    public void loadMessageDetails(Map<String, String> param) {
        mModel.fetchMessageDetails(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MessageDetailInfo>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<MessageDetailInfo>> resultBean) {
                        PageResultBean<MessageDetailInfo> pageResultBean = resultBean.getData();
                        // isHaveNext tells the view whether more pages may follow. With no onError
                        // override, a failure only reaches the error handler and the view gets no
                        // callback, not even an end to its refresh state.
                        mRootView.showListData(pageResultBean.isHaveNext(), pageResultBean.getList());
                    }
                });
    }
}
