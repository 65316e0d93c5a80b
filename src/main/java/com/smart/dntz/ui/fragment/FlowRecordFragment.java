/*
 * Shows one paged list of flow records, either recharge or withdraw, chosen by the type string
 * passed to newInstance. The type is stored in the fragment arguments under ARG_TYPE and read back
 * into the type field in onCreate. From there it picks the adapter in createAdapter and is sent to
 * the presenter with every page request from loadPage. The presenter field is filled by the
 * component built in setupFragmentComponent, so loadPage needs injection to have run first.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.di.component.FlowRecordComponent;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;
import com.smart.dntz.ui.adapter.RechargeRecordAdapter;
import com.smart.dntz.ui.adapter.WithdrawRecordAdapter;

import app.contract.FlowRecordContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.di.FlowRecordModule;

public class FlowRecordFragment extends BaseRecyclerFragment<FlowRecordBean, FlowRecordPresenter> implements FlowRecordContract.View2<FlowRecordBean> {

    @Inject
    public FlowRecordPresenter presenter;
    private String type;
    public static final String ARG_TYPE = "type";

    /**
     * Stores type in the arguments Bundle rather than a constructor parameter, because the
     * framework restores arguments when it recreates the fragment.
     */
    public static FlowRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        FlowRecordFragment fragment = new FlowRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * pageSize comes from getPageSize() and pageNo from currentPage. The type is passed alongside
     * params, not inside them.
     */
    @Override
    public void loadPage(int currentPage) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(currentPage));
        presenter.loadRecords(type, params);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module that wraps this fragment as the view, then injects
        // this fragment's fields, including presenter.
        FlowRecordComponent.builder().appComponent(appComponent)
                .flowRecordModule(new FlowRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Reads the value stored by newInstance under ARG_TYPE; both createAdapter and loadPage
        // read type afterwards.
        type = bundle.getString(ARG_TYPE);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FlowRecordBean> data) {
        // Only the exact strings "type_recharge" and "type_withdraw" select an adapter; the match
        // is case-sensitive, as with String.equals.
        switch (type) {
            case "type_recharge":
                RechargeRecordAdapter adapter = new RechargeRecordAdapter(getContext(), data);
                return adapter;
            case "type_withdraw":
                WithdrawRecordAdapter withdrawRecordAdapter = new WithdrawRecordAdapter(getContext(), data);
                return withdrawRecordAdapter;
            default:
                return null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
