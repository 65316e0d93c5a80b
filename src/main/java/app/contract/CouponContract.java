/*
 * Declares paged coupon loading, along with use and cancel actions keyed by an account coupon id.
 * It also declares a list view that can clear its current coupons.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.CouponBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface CouponContract {

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<CouponBean>>> fetchCoupons(boolean isLoadMore,@FieldMap Map<String, String> params);
        Observable<ResultBean<Object>> useCoupon(Integer accountCouponId);
        Observable<ResultBean<Object>> cancelCoupon(Integer accountCouponId);
    }

    /**
     * Adds a clear callback on top of the generic list view contract for item type D.
     */
    interface View2<D> extends IListView<D> {
        void clearCouponList();
    }
}
