/*
 * Returns the contract price list for one HT channel. The channel code chosen by the caller is the
 * only input. The reply is a plain list of HtContractPriceBean with no paging.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.HtQuotationListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Contract prices of one HT channel.
 */
public class HtQuotationListModel extends BaseModel implements HtQuotationListContract.HtQuotationListModel2 {

    @Inject
    public HtQuotationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<HtContractPriceBean>>> fetchContracts(String channelCode) {
        // channelCode is sent as given, and a different code returns a different channel's list.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHtQuotations(channelCode);
    }
}
