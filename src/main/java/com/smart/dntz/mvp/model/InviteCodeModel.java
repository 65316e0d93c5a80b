/*
 * Sends one invite code to the server to bind it to the signed-in user. The reply carries no
 * payload the caller needs beyond success or error.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.InviteCodeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Binds an invite code to the user.
 */
public class InviteCodeModel extends BaseModel implements InviteCodeContract.InviteCodePresenter2 {

    @Inject
    public InviteCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Object>> bindInviteCode(String inviteCode) {
        // The ResultBean holds Object, so a caller can only use its status and should not read the
        // data.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).bindInviteCode(inviteCode);
    }
}
