/*
 * Loads the home screen sections in parallel and reports one combined success or failure to the
 * view. loadHomeData first resets a counter, then starts two requests that always run, six more
 * when a user is logged in, and one more when the trade tip is enabled. Every counted request
 * calls checkAllDataLoaded from onComplete with true or from onError with false. An empty response
 * still completes, so it counts as success. Banners and menus are also cached as JSON in
 * preferences, and the counters are shared by all requests of one round.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.HomeContract2;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.PreferenceHelper;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomePresenter extends BasePresenter<HomeContract2.HomeModel2,HomeContract2.HomeView> {

    @Inject
    public RxErrorHandler errorHandler;


    /**
     * Number of counted requests expected in the current round, set by resetLoadState to 2, 8, 3
     * or 9.
     */
    private int totalLoadCount;
    /**
     * Counts only successful completions; failures never increment it.
     */
    private int finishedLoadCount;
    /**
     * Once true, checkAllDataLoaded ignores further callbacks, so the view gets at most one
     * onLoadResult per round.
     */
    private boolean loadFinished;
    /**
     * Key passed with every combined result so the view can tell this result apart from other
     * onLoadResult calls.
     */
    public static final String ALL_DATA_KEY = "all_data";

    @Inject
    public HomePresenter(HomeContract2.HomeModel2 model, HomeContract2.HomeView rootView) {
        super(model, rootView);
    }

    /**
     * Here compose comes before subscribeOn, unlike the other requests; each completion or error
     * still reports to checkAllDataLoaded.
     */
    private void loadHomeMalls(){ mModel.getHomeMalls().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorHandleSubscriber<ResultBean<List<HomeMallBean>>>(errorHandler) {
                @Override
                public void onNext(@NonNull ResultBean<List<HomeMallBean>> homeMallBeanList) {
                    List<HomeMallBean> mallData = homeMallBeanList.getData();
                    if (mallData==null||mallData.size()==0){
                        return;
                    }
                    mRootView.showHomeMalls(mallData);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    checkAllDataLoaded(true);
                }

                @Override
                public void onError(@NonNull Throwable t) {
                    super.onError(t);
                    checkAllDataLoaded(false);
                }
            });
    }

    /**
     * Asks for page 1 of five global news items. It has no onComplete or onError override, so it
     * never touches the load counters and is not part of any round.
     */
    private void loadNews(){
        Map<String,String> params = new HashMap<>();
        params.put("pageNo","1");
        params.put("pageSize","5");
        params.put("type", NewsType.GLOBAL.getType());
        mModel.getNews(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<NewsBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<NewsBean>> pageResultBeanResultBean) {
                        PageResultBean<NewsBean> newData = pageResultBeanResultBean.getData();
                        // Null data, a null list or an empty list all return without calling the
                        // view.
                        if (newData==null||newData.getList()==null||newData.getList().size()==0){
                            return;
                        }
                        mRootView.showNews(newData.getList());
                    }
                });
    }


    /**
     * Logged-out users get showMessages(null) without a request, which shows the same empty state
     * as a logged-in user with no messages.
     */
    public void loadMessagesIfLoggedIn(){
        if (!UserManager.getInstance().isLogin()) {
            mRootView.showMessages(null);
        } else {
            loadMessages();
        }
    }

    /**
     * Both flags are read once at the start, so the count set by resetLoadState matches exactly
     * the requests started below in this call.
     */
    public void loadHomeData(){
        boolean isTrade = UserManager.getInstance().isLogin();
        boolean isTip = AppConfigManager.getInstance().isShowTradeTip();

        // The reset must come before any request is started, so that callbacks from this round are
        // counted against the new total and not against leftover counters.
        resetLoadState(isTrade,isTip);
        loadBanners();
        loadHomeMenus();
        if (isTrade){
            refreshMessages();
            loadFollowOrders();
            loadExpertAnalysis();
            loadProfitNotices();
            loadHomeMalls();
            loadGainSquareList();
        }

        if (isTip){
            loadPrices();
        }

    }

    private void refreshMessages(){
        loadMessages();
    }

    /**
     * This request is counted toward the round; loadMessagesIfLoggedIn reaches the same method, so
     * its callbacks also go through checkAllDataLoaded.
     */
    private void loadMessages(){
        mModel.getMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MessageBean>> listResultBean) {
                        List<MessageBean> messageList = listResultBean.getData();
                        // A null or empty list becomes showMessages(null), so the view always
                        // receives a call on success, unlike the other sections, which skip the
                        // view when empty.
                        if (messageList!=null&&messageList.size()!=0){
                            mRootView.showMessages(messageList);
                        } else {
                            mRootView.showMessages(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkAllDataLoaded(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        checkAllDataLoaded(false);
                    }
                });
    }



    private void loadFollowOrders(){
        mModel.getFollowOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FollowOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FollowOrderBean>> listResultBean) {
                        List<FollowOrderBean> followOrderBeanList = listResultBean.getData();
                        // An empty result skips the view but still reaches onComplete, so it
                        // counts as a success for the round.
                        if (followOrderBeanList==null||followOrderBeanList.size()==0){
                            return;
                        }
                        mRootView.showFollowOrders(followOrderBeanList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkAllDataLoaded(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        checkAllDataLoaded(false);
                    }
                });
    }

    /**
     * Only started when the trade tip is enabled, and it accounts for the optional +1 in the
     * total.
     */
    private void loadPrices(){
        mModel.getCommodityPrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> listResultBean) {
                        List<CommodityPriceBean> priceList = listResultBean.getData();
                        if (priceList==null||priceList.size()==0){
                            return;
                        }
                        mRootView.showCommodityPrices(priceList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkAllDataLoaded(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        checkAllDataLoaded(false);
                    }
                });
    }


    /**
     * Requests the first page of five analysis entries; paging beyond that is not handled here.
     */
    private void loadExpertAnalysis(){

        Map<String,String> params = new HashMap<>();
        params.put("pageNo","1");
        params.put("pageSize","5");
        mModel.getExpertAnalysis(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<ExpertAnalysisBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<ExpertAnalysisBean>> listResultBean) {
                        PageResultBean<ExpertAnalysisBean> expertAnalysisBeanPageResultBean = listResultBean.getData();
                        if (expertAnalysisBeanPageResultBean==null||expertAnalysisBeanPageResultBean.getList()==null
                                ||expertAnalysisBeanPageResultBean.getList().size()==0){
                            return;
                        }
                        mRootView.showExpertAnalysis(expertAnalysisBeanPageResultBean.getList());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkAllDataLoaded(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        checkAllDataLoaded(false);
                    }
                });
    }

    private void loadHomeMenus() {
        mModel.getHomeMenus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HomeMenuBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<HomeMenuBean>> listResultBean) {
                        List<HomeMenuBean> menuList = listResultBean.getData();
                        if (menuList==null||menuList.size()==0){
                            return;
                        }
                        // The non-empty menu list is saved as JSON under "home_menu_data" before
                        // it is shown; an empty response leaves the previous cached value in
                        // place.
                        PreferenceHelper.putString("home_menu_data",new Gson().toJson(menuList));
                        mRootView.showHomeMenus(menuList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkAllDataLoaded(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        checkAllDataLoaded(false);
                    }
                });
    }

    private void loadBanners() {
        // The position string "BANNER" selects which banners the model fetches; non-empty results
        // are cached as JSON under "home_banner_data".
        mModel.getBanners("BANNER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BannerBean>> listResultBean) {
                        List<BannerBean> bannerList = listResultBean.getData();
                        if (bannerList==null||bannerList.size()==0){
                            return;
                        }
                        PreferenceHelper.putString("home_banner_data",new Gson().toJson(bannerList));
                        mRootView.showBanners(bannerList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkAllDataLoaded(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        checkAllDataLoaded(false);
                    }
                });
    }

    /**
     * Works out the expected count for one round, e.g. logged in without the tip gives 2 + 6 = 8
     * and logged out with the tip gives 2 + 1 = 3. It also clears the success count and the
     * finished flag.
     */
    private void resetLoadState(boolean authenticated,boolean isHaveTips) {
        totalLoadCount = 2; // 总共两个接口：banners和menu
        if (authenticated) {
            totalLoadCount += 6; // 消息、跟单、专家、盈亏通知、商城和喊单广场
        }
        if (isHaveTips){
            totalLoadCount+=1;//价格
        }
        finishedLoadCount = 0;
        loadFinished = false;
    }

    /**
     * Public, so it can also be called outside loadHomeData; wherever it is called from, its
     * callbacks reach checkAllDataLoaded.
     */
    public void loadGainSquareList(){
        Map<String,String> params = new HashMap<>();
        params.put("pageNo","1");
        params.put("pageSize","10");
        mModel.getGainSquareList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<GainSquareBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<GainSquareBean>> gainSquareBeanPageResultBeanResultBean) {
                        PageResultBean<GainSquareBean> gainSquarePageResultBean = gainSquareBeanPageResultBeanResultBean.getData();
                        if (gainSquarePageResultBean==null||gainSquarePageResultBean.getList()==null||gainSquarePageResultBean.getList().size()==0){
                            return;
                        }
                        List<GainSquareBean> gainSquareBeans = gainSquarePageResultBean.getList();
                        mRootView.showGainSquares(gainSquareBeans);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkAllDataLoaded(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        checkAllDataLoaded(false);
                    }
                });
    }

    private void loadProfitNotices(){
        mModel.getProfitNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<ProfitNoticeBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<ProfitNoticeBean>> listResultBean) {
                        // The list holds profit notices despite its local name; null or empty
                        // returns without a view call.
                        List<ProfitNoticeBean> bannerList = listResultBean.getData();
                        if (bannerList==null||bannerList.size()==0){
                            return;
                        }
                        mRootView.showProfitNotices(bannerList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkAllDataLoaded(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        checkAllDataLoaded(false);
                    }
                });
    }

    // 任一接口失败立即回调失败；全部接口成功后回调成功，只回调一次
    private void checkAllDataLoaded(boolean isSuccessful) {
        // totalLoadCount is 0 until the first resetLoadState, so callbacks that arrive before any
        // home load are ignored. The counters are only touched from callbacks that observeOn
        // places on the main thread.
        if (totalLoadCount > 0 && !loadFinished) {
            if (!isSuccessful) {
                // The flag is set before the view is told, so the remaining in-flight requests of
                // this round cannot produce a second result.
                loadFinished = true;
                mRootView.onLoadResult(ALL_DATA_KEY, false);
                return;
            }

            finishedLoadCount++;
            // With a total of 9, the ninth successful completion makes finishedLoadCount 9 and
            // sends true once; if the third callback is an error, false is sent at once and the
            // later six are ignored.
            if (finishedLoadCount >= totalLoadCount) {
                loadFinished = true;
                mRootView.onLoadResult(ALL_DATA_KEY, true);
            }
        }
    }

}
