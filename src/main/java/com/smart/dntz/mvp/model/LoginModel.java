/*
 * Network calls for the login screen. One call requests an SMS check code. The other four sign the
 * user in or up and each return a TokenBean. A typical SMS flow calls sendCheckCode first and then
 * passes the code the user received to loginBySms or register. Every method forwards its strings
 * unchanged and returns the Observable unsubscribed.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.LoginContract2;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sign-in, sign-up and the SMS code behind the login screen.
 */
public class LoginModel extends BaseModel implements LoginContract2.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> sendCheckCode(String mobile, String checkCodeType) {
        // The result is a String rather than a token, so sending a code never signs the user in by
        // itself. checkCodeType tells the server which flow the code is for.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).sendCheckCode(mobile, checkCodeType);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginByPassword(String mobile, String password) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).loginWithPassword(mobile, password);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginBySms(String mobile, String checkCode, String inviteCode) {
        // The invite code goes along with the SMS login, so a first SMS login can also bind an
        // inviter.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).loginWithNewSms(mobile, checkCode, inviteCode);
    }

    @Override
    public Observable<ResultBean<TokenBean>> register(String mobile, String password, String checkCode, String inviteCode) {
        // The same invite code can be sent as in loginBySms, together with the password and the
        // SMS check code.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).registerWithInvite(mobile, password, checkCode, inviteCode);
    }

    @Override
    public Observable<ResultBean<TokenBean>> oneKeyLogin(String processId, String token, String authCode, String appId) {
        // One-key login sends the four values from the one-login flow as they are. processId,
        // token, authCode and appId must all come from the same attempt.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).loginWithGeeTestOneLogin(processId, token, authCode, appId);
    }
}
