/*
 * Reads the state of one switch for the front page: whether unread items are waiting. A presenter
 * of the switch contract subscribes to fetchSwitchState and takes the Boolean out of the
 * ResultBean.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.SwitchContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Whether new unread messages wait (the red dot of the front page).
 */
public class FrontModel extends BaseModel implements SwitchContract.Model {

    @Inject
    public FrontModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Boolean>> fetchSwitchState() {
        // No arguments are sent, so the server decides the answer from the current session alone.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).hasNewUnread();
    }
}
