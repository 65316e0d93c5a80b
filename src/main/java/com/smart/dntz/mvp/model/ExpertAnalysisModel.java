/*
 * Requests one page of expert views per call, using paging parameters built by the caller, and
 * returns the unsubscribed Observable.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.ExpertAnalysisBean;

import app.api.SmartApiService;
import app.contract.ExpertAnalysisContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Expert views, one page per call.
 */
public class ExpertAnalysisModel extends BaseModel implements ExpertAnalysisContract.Model {

    @Inject
    public ExpertAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> fetchExpertAnalysis(Map<String, String> params) {
        // Forwards the params map to getExpertViews unchanged and returns its paged result type.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getExpertViews(params);
    }
}
