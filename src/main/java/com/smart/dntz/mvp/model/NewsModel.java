/*
 * Pages news for its presenter: both methods pass a caller-built condition map to SmartApiService
 * and return the resulting page of NewsBean.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.NewsBean;

import app.api.SmartApiService;
import app.contract.NewsContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class NewsModel extends BaseModel implements NewsContract.Model {

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Regular feed, served by getItNews.
     */
    @Override public Observable<ResultBean<PageResultBean<NewsBean>>> fetchNewsPage(Map<String, String> condition) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getItNews(condition);
    }

    /**
     * Same condition format and result type as fetchNewsPage but served by getBigNews, so one page
     * handler can consume either.
     */
    @Override public Observable<ResultBean<PageResultBean<NewsBean>>> fetchNewsHighlights(Map<String, String> condition) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBigNews(condition);
    }
}
