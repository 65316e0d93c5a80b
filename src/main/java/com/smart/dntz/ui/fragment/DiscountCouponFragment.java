/*
 * Requests discount coupons page by page through the injected presenter. The presenter is placed
 * in discountCouponPresenter by the Dagger component built in setupFragmentComponent. loadPage
 * turns the requested page into a string map of page size and page number for the presenter.
 * Messages passed to showMessage are dropped.
 */
package com.smart.dntz.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.di.component.DiscountCouponFragmentComponent;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;

import app.contract.DiscountCouponContract;
import app.di.DiscountCouponModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DiscountCouponFragment extends BaseRecyclerFragment<DiscountCouponBean, DiscountCouponPresenter> implements DiscountCouponContract.DiscountCouponView<DiscountCouponBean> {

    /**
     * Public so the generated injector can assign it.
     */
    @Inject
    public DiscountCouponPresenter discountCouponPresenter;

    @Override
    public RecyclerView.Adapter createAdapter(List<DiscountCouponBean> list) {
        return null;
    }

    @Override
    public void loadPage(int pageNo) {
        // Both values are sent as strings. For example, pageNo 3 is sent as "3". The page size
        // comes from getPageSize().
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(pageNo));
        discountCouponPresenter.loadDiscountCoupons(params);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // loadPage calls the presenter that this injection sets, so it depends on this having run
        // first.
        DiscountCouponFragmentComponent.builder().appComponent(appComponent)
                .discountCouponModule(new DiscountCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
