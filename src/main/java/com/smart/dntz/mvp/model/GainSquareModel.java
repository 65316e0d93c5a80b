/*
 * Supplies the gain square one page per call. The params map goes to the endpoint unchanged, so
 * the caller chooses the paging keys and values, and the PageResultBean in the reply says whether
 * another page follows.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.GainSquareBean;

import app.api.SmartApiService;
import app.contract.GainSquareContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Gain square, one page per call.
 */
public class GainSquareModel extends BaseModel implements GainSquareContract.GainSquareModel2 {

    @Inject
    public GainSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(Map<String, String> params) {
        // This is the same endpoint as HomeModel.getGainSquareList, so both return the same page
        // format.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getGainSquare(params);
    }
}
