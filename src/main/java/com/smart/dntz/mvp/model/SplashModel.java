/*
 * Reads one front-end configuration map: fetchAccountInfo uses the given key for
 * SmartApiService.getFrontConfig via the repository manager and hands back the Observable of a
 * string map, unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.AccountInfoContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SplashModel extends BaseModel implements AccountInfoContract.Model {

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<Map<String, String>>> fetchAccountInfo(String key) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(key);
    }
}
