/*
 * Pairs a model that fetches discount coupons one page per request with a list view that adds
 * nothing to IListView.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.DiscountCouponBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Activity (discount) coupons, paged.
 */
public interface DiscountCouponContract {

    interface DiscountCouponPresenter2 extends IModel {
        /**
         * params is sent as the caller builds it; this interface adds and checks no keys.
         */
        Observable<ResultBean<PageResultBean<DiscountCouponBean>>> fetchDiscountCoupons(Map<String, String> params);
    }

    interface DiscountCouponView<D> extends IListView<D> {
    }
}
