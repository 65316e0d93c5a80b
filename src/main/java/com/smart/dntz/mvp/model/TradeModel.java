/*
 * Reads one front-end configuration map for the profile contract: fetchProfile sends the key to
 * getFrontConfig through the repository manager and returns that Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.ProfileContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class TradeModel extends BaseModel implements ProfileContract.Model {

    @Inject
    public TradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<Map<String, String>>> fetchProfile(String key) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(key);
    }
}
