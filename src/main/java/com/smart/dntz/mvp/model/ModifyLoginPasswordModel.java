/*
 * Carries out the password-reset flow as two server calls. requestExchange asks
 * SmartApiService.sendCheckCode to send a code for the phone and type. submitExchange sends that
 * code with the phone and new password to resetPassword.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.ExchangeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ModifyLoginPasswordModel extends BaseModel implements ExchangeContract.Model {

    @Inject
    public ModifyLoginPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> requestExchange(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).sendCheckCode(phone, type);
    }

    /**
     * Arguments keep the order checkCode, phone, newPassword, the same order resetPassword takes,
     * so swapping them here would send the wrong field.
     */
    @Override
    public Observable<ResultBean<String>> submitExchange(String checkCode, String phone, String newPassword) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).resetPassword(checkCode, phone, newPassword);
    }

}
