package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;

import io.reactivex.Observable;

import java.util.List;

public interface CommodityPriceContract {

    interface Model extends b_2 {
        /**
         * Same result type as CommodityListContract.fetchCommodityList, but delivered through
         * showCommodityPrices.
         */
        Observable<ResultBean<List<CommodityPriceBean>>> fetchCommodityPrices();
    }

    interface View2 extends e_2 {
        void showCommodityPrices(List<CommodityPriceBean> dataList);
    }
}
