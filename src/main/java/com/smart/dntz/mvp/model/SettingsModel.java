/*
 * Sends profile edits: fetchActivity forwards the caller's string map to
 * SmartApiService.updateUserInfo through the repository manager and returns the Observable of its
 * String reply unchanged, keeping no state.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.ActivityContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SettingsModel extends BaseModel implements ActivityContract.Model {

    @Inject
    public SettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<String>> fetchActivity(Map<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).updateUserInfo(data);
    }
}
