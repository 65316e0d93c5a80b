/*
 * Sends a map of changed user fields to updateUserInfo and returns the unsubscribed Observable for
 * the settings presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.SettingsContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Saves changed user fields (the nickname).
 */
public class ChangeUserNameModel extends BaseModel implements SettingsContract.Model {

    @Inject
    public ChangeUserNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> fetchSettingsResult(Map<String, String> params) {
        // The params map is forwarded unchanged; the caller chooses which fields are sent.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).updateUserInfo(params);
    }
}
