/*
 * Shows a paged list of coupons, either available or not according to a flag fixed when the
 * fragment is built through newInstance. The flag travels in the arguments bundle and is read in
 * onCreate. It is then used both in the presenter's load request and by the adapter. Every resume
 * reloads the list from the start. Adapter clicks come back through receiveCoupon or selectCoupon,
 * which pass the coupon id to the injected presenter, and clearCouponList reloads the list.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.di.component.DaggerCouponListComponent;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.ui.adapter.CouponListAdapter;

import app.contract.CouponContract;
import app.di.CouponListModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponListFragment extends BaseRecyclerFragment<CouponBean, CouponListPresenter> implements CouponContract.View2<CouponBean>, CouponListAdapter.CouponClickListener {
    @Inject
    public CouponListPresenter couponListPresenter;
    private static final String KEY_IS_AVAILABLE = "key_is_available";
    /**
     * Set only in onCreate from the arguments; getBoolean yields false when the bundle lacks the
     * key.
     */
    private boolean isAvailable;

    /**
     * Keeping the flag in the arguments bundle, not a plain field, lets it survive when the system
     * recreates the fragment.
     */
    public static CouponListFragment newInstance(boolean isAvailable) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_AVAILABLE, isAvailable);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set while the base class's onCreate
        // runs. getArguments() is null for an instance not made by newInstance, and this line then
        // throws.
        isAvailable = getArguments().getBoolean(KEY_IS_AVAILABLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen refetches the list from the start.
        reload(true);
    }

    @Override
    public void receiveCoupon(Integer id){
        couponListPresenter.receiveCoupon(id);
    }

    @Override
    public void loadPage(int pageNo) {
        // Both values are sent as strings. For example, pageNo 2 is sent as "2". The page size
        // comes from getPageSize().
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(pageNo));
        couponListPresenter.loadCoupons(isAvailable, params);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponBean> data) {
        CouponListAdapter adapter = new CouponListAdapter(getContext(), data, isAvailable);
        // The fragment handles the adapter's coupon clicks through its CouponClickListener
        // methods.
        adapter.setCouponClickListener(this);
        return adapter;
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponListComponent.builder().appComponent(appComponent)
                .couponListModule(new CouponListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void clearCouponList() {
        // Refetches the list from the start before showing a fixed toast text.
        reload(true);
        ToastUtils.show("领取成功");
    }

    @Override
    public void selectCoupon(Integer couponId) {
        couponListPresenter.selectCoupon(couponId);
    }
}
