/*
 * Loads the commodity quotation list in one call. fetchCommodityPrices gets SmartApiService from
 * the repository manager and returns the getCommodityQuotationList Observable of
 * CommodityPriceBean unchanged, with no parameters and no state.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.SmartApiService;
import app.contract.CommodityPriceContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class QuotationListModel extends BaseModel implements CommodityPriceContract.Model {

    @Inject
    public QuotationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<List<CommodityPriceBean>>> fetchCommodityPrices() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getCommodityQuotationList();
    }
}
