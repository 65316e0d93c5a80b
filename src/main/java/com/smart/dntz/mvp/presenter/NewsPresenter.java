package com.smart.dntz.mvp.presenter;

import c.e0_2;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import app.contract.NewsContract;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.j_2;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsFrom;
import com.smart.dntz.constant.NewsType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {

  @Inject
  public RxErrorHandler errorHandler;

  @Inject
  public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
    super(model, rootView);
  }


  /**
   * The page map is forwarded unchanged to whichever endpoint is chosen.
   */
  public void loadNews(NewsType newsType, Map<String, String> page) {
    Observable<ResultBean<PageResultBean<NewsBean>>> observable;
    // A null type falls back to the highlights endpoint, the same as NORMAL. Every other source
    // uses the paged endpoint.
    if (newsType == null || newsType.getFrom() == NewsFrom.NORMAL) {
      observable = c.fetchNewsHighlights(page);
    } else {
      observable = c.fetchNewsPage(page);
    }
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(j_2.b(this.d))
        .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<NewsBean>>>(errorHandler) {
          @Override
          public void onNext(@e0_2 ResultBean<PageResultBean<NewsBean>> data) {
            PageResultBean<NewsBean> page = data.getData();
            // A null page sends nothing to the view. A page with a null list is reported as having
            // no next page.
            if (page == null) {
              return;
            }
            if (page.getList() == null) {
              d.showNewsList(false, null);
              return;
            }
            List<NewsBean> list = page.getList();
            d.showNewsList(page.isHaveNext(), list);

          }

          @Override
          public void onError(@e0_2 Throwable e) {
            super.onError(e);
            d.showLoadFailed();
          }
        });


  }
}
