/*
 * Data source for the home feed. Each method maps one-to-one to a SmartApiService endpoint and
 * returns its Observable unsubscribed. Methods with no arguments return plain lists. getNews,
 * getExpertAnalysis and getGainSquareList take a caller-built params map and return one
 * PageResultBean page. getBanners narrows its result by an advert type string. A presenter can
 * subscribe to any subset, in any order, because the methods share no state here.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;

import app.api.SmartApiService;
import app.contract.HomeContract2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Everything the home feed shows; each call is one endpoint.
 */
public class HomeModel extends BaseModel implements HomeContract2.HomeModel2 {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<HomeMallBean>>> getHomeMalls() {
        // Unpaged: the whole mall list arrives in one ResultBean.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHomeMall();
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getNews(Map<String, String> params) {
        // Paged: the caller's params select the page, and the reply carries the hasNext flag.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBigNews(params);
    }

    @Override
    public Observable<ResultBean<List<MessageBean>>> getMessages() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getNotices();
    }

    @Override
    public Observable<ResultBean<List<FollowOrderBean>>> getFollowOrders() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFollowGainList();
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices() {
        // Quote rows use CommodityPriceBean, the same type that
        // QuotationDetailsModel.fetchCommodityPrice returns for a single commodity.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getCommodityQuotationList();
    }

    @Override
    public Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalysis(Map<String, String> params) {
        // Paged like getNews; the params map goes to the expert views endpoint unchanged.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getExpertViews(params);
    }

    @Override
    public Observable<ResultBean<List<HomeMenuBean>>> getHomeMenus() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHomeMenu();
    }

    @Override
    public Observable<ResultBean<List<BannerBean>>> getBanners(String adverType) {
        // adverType goes to the request verbatim, and banners of other types are not part of this
        // reply.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBanners(adverType);
    }

    @Override
    public Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(Map<String, String> params) {
        // This is the same endpoint GainSquareModel uses, so the home feed and the square screen
        // get the same page format.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getGainSquare(params);
    }

    @Override
    public Observable<ResultBean<List<ProfitNoticeBean>>> getProfitNotices() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getProfitNotices();
    }
}
