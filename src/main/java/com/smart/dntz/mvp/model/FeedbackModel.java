/*
 * Sends the user's feedback text to the sendFeedback endpoint, exposed through the verify
 * contract's method name.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.VerifyContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends the user's feedback text.
 */
public class FeedbackModel extends BaseModel implements VerifyContract.Model {

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract's name aside, this sends the feedback content.
     */
    @Override
    public Observable<ResultBean<Object>> verifyTradePassword(String content) {
        // The content string goes to sendFeedback as given; it is not trimmed or checked here.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).sendFeedback(content);
    }
}
