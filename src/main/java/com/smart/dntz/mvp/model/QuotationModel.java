/*
 * Loads the market channel list. fetchMarketChannels takes SmartApiService from the repository
 * manager and returns the getHtChannels Observable as is. Caching and threading are left to the
 * subscribing presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MarketChannelBean;

import app.api.SmartApiService;
import app.contract.MarketChannelContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class QuotationModel extends BaseModel implements MarketChannelContract.Model {

    @Inject
    public QuotationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<List<MarketChannelBean>>> fetchMarketChannels() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHtChannels();
    }

}
