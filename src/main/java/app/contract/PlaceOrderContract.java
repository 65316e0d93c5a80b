/*
 * Covers order placement. This includes a hang range per product code, immediate and conditional
 * orders built from a parameter map, a place-order flag, coupons for the order, and cancellation.
 * View2 shows each result and has distinct empty and failed states.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PlaceOrderContract {

    interface Model extends IModel {
        Observable<ResultBean<HangRangeBean>> fetchHangRange(String productCode);
        /**
         * placeOrder and placeConditionalOrder take the same Object-valued map and both yield a
         * PlaceOrderSuccessBean, so one showOrderSuccess callback can serve both.
         */
        Observable<ResultBean<PlaceOrderSuccessBean>> placeOrder(Map<String, Object> params);
        Observable<ResultBean<PlaceOrderFlagBean>> fetchPlaceOrderFlag();
        Observable<ResultBean<PageResultBean<CouponBean>>> fetchPlaceOrderCoupons(Map<String, String> params);
        Observable<ResultBean<Object>> cancelOrder(Map<String, Object> params);
        Observable<ResultBean<PlaceOrderSuccessBean>> placeConditionalOrder(Map<String, Object> params);
    }

    interface View2 extends IView {
        void showHangRangeEmpty();
        void showOrderEmpty();
        /**
         * Coupons reach the view here as a plain list, while fetchPlaceOrderCoupons returns them
         * inside a PageResultBean.
         */
        void showOrderCoupons(List<CouponBean> list);
        void showHangRange(HangRangeBean hangRangeBean);
        void showOrderSuccess(PlaceOrderSuccessBean orderSuccessBean);
        void showOrderFlag(PlaceOrderFlagBean flagBean);
        void showOrderFailed();

    }
}
