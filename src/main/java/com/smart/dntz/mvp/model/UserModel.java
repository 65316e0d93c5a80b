/*
 * Carries out SMS login in two calls. fetchSessionCode asks sendCheckCode for a code for the phone
 * and type, and fetchSessionToken sends phone and code to loginBySms for a TokenBean. Both go
 * through SmartApiService from the repository manager and return its Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.SessionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserModel extends BaseModel implements SessionContract.Model {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<String>> fetchSessionCode(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).sendCheckCode(phone, type);
    }

    @Override public Observable<ResultBean<TokenBean>> fetchSessionToken(String phone, String checkCode) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).loginBySms(phone, checkCode);
    }

}
