/*
 * Loads one page of news and feeds it to the view's list. The news type picks the endpoint: a null
 * type or one whose source is NewsFrom.NORMAL uses the highlights request, and any other source
 * uses the paged news request, with the same page map passed to either. The request runs on the IO
 * scheduler, results come back on the main thread, and the subscription is tied to the view
 * lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import app.contract.NewsContract;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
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

public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View2> {

  @Inject
  public RxErrorHandler errorHandler;

  @Inject
  public NewsPresenter(NewsContract.Model model, NewsContract.View2 rootView) {
    super(model, rootView);
  }


  public void loadNews(NewsType newsType, Map<String, String> page) {
    Observable<ResultBean<PageResultBean<NewsBean>>> observable;
    if (newsType == null || newsType.getFrom() == NewsFrom.NORMAL) {
      observable = mModel.fetchNewsHighlights(page);
    } else {
      observable = mModel.fetchNewsPage(page);
    }
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<NewsBean>>>(errorHandler) {
          @Override
          public void onNext(@NonNull ResultBean<PageResultBean<NewsBean>> data) {
            PageResultBean<NewsBean> page = data.getData();
            // A response without a page body leaves the view as it is, so no refresh is finished
            // on this path.
            if (page == null) {
              return;
            }
            // A page without a list is shown as empty with no next page, so the view gets no
            // further page to load.
            if (page.getList() == null) {
              mRootView.showListData(false, null);
              return;
            }
            List<NewsBean> list = page.getList();
            mRootView.showListData(page.isHaveNext(), list);

          }

          // Errors are reported by errorHandler first, then the view's refresh state is ended so
          // the refresh stops.
          @Override
          public void onError(@NonNull Throwable e) {
            super.onError(e);
            mRootView.finishRefresh();
          }
        });


  }
}
