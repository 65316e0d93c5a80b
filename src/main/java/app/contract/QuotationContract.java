/*
 * Declares quote loading. A commodity price, T lines and K lines are loaded by product code. An Ht
 * contract price, T lines and K lines are loaded by contract code. View2 shows T lines, K lines
 * with their LineType, and an AbPriceBean.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.AbPriceBean;
import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;

import io.reactivex.Observable;

import java.util.List;

public interface QuotationContract {

    interface Model extends IModel {
        Observable<ResultBean<HtContractPriceBean>> fetchHtContractPrice(String productCode, String contractCode);
        Observable<ResultBean<List<TLineBean>>> fetchTLines(boolean refresh, String productCode);
        /**
         * lineType is a plain String here, but showKLines takes a LineType, so the value must be
         * mapped when results are shown.
         */
        Observable<ResultBean<List<KLineBean>>> fetchKLines(boolean refresh, String productCode, String lineType);
        Observable<ResultBean<CommodityPriceBean>> fetchCommodityPrice(String productCode);
        Observable<ResultBean<List<TLineBean>>> fetchHtTLines(String contractCode);
        Observable<ResultBean<List<KLineBean>>> fetchHtKLines(String contractCode, String lineType);
    }

    interface View2 extends IView {
        void showTLines(List<TLineBean> tLines);
        void showKLines(List<KLineBean> kLines, LineType lineType);
        void showAbPrice(AbPriceBean priceBean);
    }
}
