/*
 * Fetches one master record by id for the master-info screen: fetchMaster forwards the id to
 * SmartApiService.getMasterInfo through the repository manager and returns the Observable as is,
 * leaving subscription and errors to the caller.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MasterBean;

import app.api.SmartApiService;
import app.contract.MasterContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MasterInfoModel extends BaseModel implements MasterContract.Model {

    @Inject
    public MasterInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<MasterBean>> fetchMaster(String id) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getMasterInfo(id);
    }
}
