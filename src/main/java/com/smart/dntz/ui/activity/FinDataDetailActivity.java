/*
 * Shows the title and body of one detail item fetched by id. Callers use startDetail, which
 * navigates by route path and passes the id as an int extra. initData reads the id back and asks
 * the presenter to load it. The presenter answers through showDataDetail or showMessage. The title
 * and content views must be looked up before loadDetail is called, because the answer writes
 * straight into them.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.DataDetailContract;
import app.di.FinDataDetailModule;

import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.di.component.FinDataDetailComponentImpl;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;

import javax.inject.Inject;

/**
 * Detail of one small-calendar item (app/news/finDataDetail), opened from FinDataFragment.
 */
@Route(path = "/financial/findata/detail")
public class FinDataDetailActivity extends BaseActivity<FinDataDetailPresenter> implements DataDetailContract.View2 {
    /**
     * Intent key shared by startDetail and initData; both sides must use the same string.
     */
    private static final String EXTRA_ID = "id";

    /**
     * Filled by FinDataDetailActivity_MembersInjector.
     */
    @Inject
    public FinDataDetailPresenter presenter;

    private TextView titleTv;
    private TextView contentTv;

    public static void startDetail(int id) {
        ARouter.getInstance().build("/financial/findata/detail")
                .withInt(EXTRA_ID, id)
                .navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_fin_data_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FinDataDetailComponentImpl.builder()
                .appComponent(appComponent)
                .finDataDetailModule(new FinDataDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv = findViewById(R.id.tv_title);
        contentTv = findViewById(R.id.tv_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // When the extra is missing, the id is 0, and that 0 is still passed to the presenter
        // unchanged.
        presenter.loadDetail(getIntent().getIntExtra(EXTRA_ID, 0));
    }

    @Override
    public void showDataDetail(DataDetailBean dataBean) {
        // Replaces both texts on every call, so a later load overwrites an earlier one.
        titleTv.setText(dataBean.getTitle());
        contentTv.setText(dataBean.getContent());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
