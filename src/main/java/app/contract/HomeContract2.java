/*
 * Splits the home feed into ten separate fetches on HomeModel2 and ten show methods on HomeView,
 * matched one to one by element type, so each section can be filled on its own. Three fetches
 * return a PageResultBean while every show method takes a plain List, so a page has to be turned
 * into a list before it is shown. onLoadResult reports on the load as a whole.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Home feed (front page and its home tab). Not the Mine screen's HomeContract.
 */
public interface HomeContract2 {

    interface HomeModel2 extends IModel {
        Observable<ResultBean<List<HomeMallBean>>> getHomeMalls();

        /**
         * Paged, like getExpertAnalysis and getGainSquareList; params goes through as the caller
         * builds it.
         */
        Observable<ResultBean<PageResultBean<NewsBean>>> getNews(Map<String, String> params);

        Observable<ResultBean<List<MessageBean>>> getMessages();

        Observable<ResultBean<List<FollowOrderBean>>> getFollowOrders();

        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices();

        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalysis(Map<String, String> params);

        Observable<ResultBean<List<HomeMenuBean>>> getHomeMenus();

        /**
         * adverType is passed through unchanged; this interface defines none of its values.
         */
        Observable<ResultBean<List<BannerBean>>> getBanners(String adverType);

        Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(Map<String, String> params);

        Observable<ResultBean<List<ProfitNoticeBean>>> getProfitNotices();
    }

    /**
     * Each show method takes one section's list only; success or failure of the whole load is
     * signalled through onLoadResult.
     */
    interface HomeView extends IView {
        void showHomeMalls(List<HomeMallBean> homeMallBeans);

        void showNews(List<NewsBean> newsBeans);

        void showMessages(List<MessageBean> messageBeans);

        void showFollowOrders(List<FollowOrderBean> followOrderBeans);

        void showCommodityPrices(List<CommodityPriceBean> commodityPriceBeans);

        void showExpertAnalysis(List<ExpertAnalysisBean> expertAnalysisBeans);

        void showHomeMenus(List<HomeMenuBean> homeMenuBeans);

        void showBanners(List<BannerBean> bannerBeans);

        void showGainSquares(List<GainSquareBean> gainSquareBeans);

        void showProfitNotices(List<ProfitNoticeBean> profitNoticeBeans);

        /**
         * key names the finished load (HomePresenter.ALL_DATA_KEY); ok tells whether all of it
         * succeeded.
         */
        void onLoadResult(String key, boolean ok);
    }
}
