/*
 * Loads the quote list of all commodities for the fast-trade list and returns the unsubscribed
 * Observable to its presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.CommodityListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Quotes of every commodity, for the fast-trade list.
 */
public class FastTradeModel extends BaseModel implements CommodityListContract.Model {

    @Inject
    public FastTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> fetchCommodityList() {
        // Calls getCommodityQuotationList with no parameters; the response is a list of
        // CommodityPriceBean.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getCommodityQuotationList();
    }
}
