/*
 * Registers a user in two server steps. fetchLoginCode asks sendCheckCode to issue a code for the
 * phone and type. fetchAuthToken then sends phone, code and password to register and returns a
 * TokenBean.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.LoginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterModel extends BaseModel implements LoginContract.Model {

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments keep register's order: phone, checkCode, password.
     */
    @Override
    public Observable<ResultBean<TokenBean>> fetchAuthToken(String phone, String checkCode, String password) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).register(phone, checkCode, password);
    }

    @Override
    public Observable<ResultBean<String>> fetchLoginCode(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).sendCheckCode(phone, type);
    }

}
