/*
 * Quotes and chart lines for one contract, from either of two sources. fetchCommodityPrice,
 * fetchTLines and fetchKLines are keyed by commodityId. The Ht methods are keyed by contractCode.
 * Both sources return the same TLineBean and KLineBean types, so one chart view can draw either.
 * Each method returns an unsubscribed Observable.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;

import app.api.SmartApiService;
import app.contract.QuotationContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Price and chart lines of one contract: the app's own market (commodity id) or an HT channel.
 */
public class QuotationDetailsModel extends BaseModel implements QuotationContract.Model {

    @Inject
    public QuotationDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<HtContractPriceBean>> fetchHtContractPrice(String contractCode, String channel) {
        // Only the HT price lookup takes a channel. The HT T-line and K-line calls below send the
        // contract code alone.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHtQuotation(contractCode, channel);
    }

    /**
     * The refresh flag changes nothing in the request.
     */
    @Override
    public Observable<ResultBean<List<TLineBean>>> fetchTLines(boolean refresh, String commodityId) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getTLine(commodityId);
    }

    @Override
    public Observable<ResultBean<List<KLineBean>>> fetchKLines(boolean refresh, String commodityId, String lineType) {
        // As in fetchTLines, refresh is not passed on. Only commodityId and lineType reach the
        // request, and lineType selects the K-line period.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getKLine(commodityId, lineType);
    }

    @Override
    public Observable<ResultBean<CommodityPriceBean>> fetchCommodityPrice(String commodityId) {
        // Returns a single CommodityPriceBean for one id, unlike the list that
        // HomeModel.getCommodityPrices returns.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getCommodityQuote(commodityId);
    }

    @Override
    public Observable<ResultBean<List<TLineBean>>> fetchHtTLines(String contractCode) {
        // No channel is sent, so the server resolves the contract from its code alone.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHtTLine(contractCode);
    }

    @Override
    public Observable<ResultBean<List<KLineBean>>> fetchHtKLines(String contractCode, String lineType) {
        // lineType is forwarded as given, and its accepted values depend on the server.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHtKLine(contractCode, lineType);
    }
}
