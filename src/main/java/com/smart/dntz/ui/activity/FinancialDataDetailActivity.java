/*
 * Shows the detail of one financial data item, opened through the "/financial/data/detail" route
 * with an integer id. onCreate injects the routed id, setupActivityComponent builds the Dagger
 * component that supplies the presenter, and initData prepares the list and asks the presenter to
 * load that id. The presenter answers through showFinancialDataDetail, which fills five header
 * text views and turns three text fields of the bean into labelled rows for the list adapter.
 * While loading, showLoading and hideLoading show and hide a dialog.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.widget.decoration.ListDividerDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;
import com.smart.dntz.bean.FinancialDataDetailBean;
import com.smart.dntz.di.component.FinancialDataDetailComponent;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;
import com.smart.dntz.ui.adapter.FinancialDataContentAdapter;

import app.contract.FinancialDataDetailContract;
import app.di.FinancialDataDetailModule;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description 财经数据详情
 */
@Route(path = "/financial/data/detail")
public class FinancialDataDetailActivity extends BaseActivity<FinancialDataDetailPresenter> implements FinancialDataDetailContract.View2 {
    /**
     * Filled by the component built in setupActivityComponent. initData calls loadDetail on it, so
     * the component must exist before initData runs.
     */
    @Inject
    public FinancialDataDetailPresenter presenter;

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_public_time)
    public TextView mPublicTimeTv;
    @BindView(R.id.tv_public_agency)
    public TextView mPublicAgencyTv;
    @BindView(R.id.tv_public_frequency)
    public TextView mPublicFrequencyTv;
    @BindView(R.id.tv_statistical_method)
    public TextView mStatisticalMethodTv;
    @BindView(R.id.rv_data_content)
    public RecyclerView mDataContentRv;

    /**
     * Written by ARouter.inject from the "id" extra. As a plain int field it reads 0 until
     * injection writes it.
     */
    @Autowired
    public int id;

    private FinancialDataContentAdapter adapter;


    /**
     * 跳转财经数据详情
     */
    public static void startDetail(int id) {
        // The path must match the @Route value, and the key "id" must match the @Autowired field
        // name, for inject in onCreate to find the value. Changing only one side breaks the
        // hand-off.
        ARouter.getInstance().build("/financial/data/detail")
                .withInt("id", id)
                .navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Makes the status bar translucent before handing back the layout id for the base class to
        // inflate.
        StatusBarUtils.setTranslucent(this, true);
        return R.layout.activity_financial_data_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so id already holds the routed value when the base
        // setup goes on to initData and passes it to the presenter.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mDataContentRv.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling for the list, so it does not send nested scroll events to a
        // scrolling parent.
        mDataContentRv.setNestedScrollingEnabled(false);
        // Puts an 8dp gap in color F5F5F5 between rows.
        mDataContentRv.addItemDecoration(new ListDividerDecoration.Builder(this)
                .size(DimensionUtils.dp(8.0F))
                .color(R.color.color_F5F5F5)
                .build());
        // The adapter starts empty. Its rows arrive only when showFinancialDataDetail runs.
        adapter = new FinancialDataContentAdapter(this);
        mDataContentRv.setAdapter(adapter);

        // The load starts after the adapter is attached, because the result is written into that
        // adapter.
        presenter.loadDetail(id);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as the view, which is how the presenter calls back
        // into showFinancialDataDetail and the loading methods.
        FinancialDataDetailComponent
                .builder()
                .appComponent(appComponent)
                .financialDataDetailModule(new FinancialDataDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        // Shows a loading dialog with the R.string.waiting text. hideLoading removes it.
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Defers to the default method of the View2 contract, as killMyself below does.
        FinancialDataDetailContract.View2.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        FinancialDataDetailContract.View2.super.killMyself();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }

    @Override
    public void showFinancialDataDetail(FinancialDataDetailBean bean) {
        // The header fields are copied straight from the bean with no formatting.
        mTitleTv.setText(bean.getTitle());
        mPublicTimeTv.setText(bean.getPublictime());
        mPublicAgencyTv.setText(bean.getInstitutions());
        mPublicFrequencyTv.setText(bean.getFrequency());
        mStatisticalMethodTv.setText(bean.getMethod());

        // Builds exactly three rows in a fixed order: impact ("数据影响"), explanation ("数据释义") and
        // fun reading ("趣味解读"). A row is added even when its value from the bean is null, so the
        // list always has three entries.
        List<DescriptionBean.KeyValueBean> keyValueBeans = new ArrayList<>();
        DescriptionBean.KeyValueBean impactBean = new DescriptionBean.KeyValueBean();
        impactBean.setKey("数据影响");
        impactBean.setValue(bean.getImpact());
        keyValueBeans.add(impactBean);
        DescriptionBean.KeyValueBean paraphraseBean = new DescriptionBean.KeyValueBean();
        paraphraseBean.setKey("数据释义");
        paraphraseBean.setValue(bean.getParaphrase());
        keyValueBeans.add(paraphraseBean);
        DescriptionBean.KeyValueBean focusBean = new DescriptionBean.KeyValueBean();
        focusBean.setKey("趣味解读");
        focusBean.setValue(bean.getFocus());
        keyValueBeans.add(focusBean);
        // Gives the new list to the adapter and signals a full data change, so every row rebinds.
        adapter.setData(keyValueBeans);
        adapter.notifyDataSetChanged();
    }
}
