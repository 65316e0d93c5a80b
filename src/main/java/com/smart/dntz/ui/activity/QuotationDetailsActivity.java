/*
 * Opens a quotation page for one contract through the ARouter path /quotation/details. The
 * contract code always goes as an extra, and a channel or a SKU position can go with it. On first
 * creation, initData turns a valid position into the contract's saved SKU preference. It then adds
 * a QuotationSubFragment set to the contract code, the channel and the T_LINE line type. On
 * recreation it only sets the title and the back button, and it adds no new fragment.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.ui.fragment.QuotationSubFragment;

import java.util.List;

/**
 * Quotation page of one contract: hosts a QuotationSubFragment set to that contract (and channel,
 * for ht contracts, which hides trading).
 */
@Route(path = "/quotation/details")
public class QuotationDetailsActivity extends BaseActivity {

    /**
     * Without a channel extra, the fragment's channel is read as null.
     */
    public static void start(String contractCode) {
        ARouter.getInstance().build("/quotation/details")
                .withString(QuotationSubFragment.CONTRACT_CODE_KEY, contractCode)
                .navigation();
    }

    public static void launch(String contractCode, String channel) {
        ARouter.getInstance().build("/quotation/details")
                .withString(QuotationSubFragment.CONTRACT_CODE_KEY, contractCode)
                .withString(QuotationSubFragment.CHANNEL_KEY, channel)
                .navigation();
    }

    /**
     * position is the SKU to preselect: the page saves it as the contract's chosen SKU, which the
     * quotation page selects when it loads the contract's SKUs.
     */
    public static void startWithPosition(String contractCode, int position) {
        ARouter.getInstance().build("/quotation/details")
                .withString(QuotationSubFragment.CONTRACT_CODE_KEY, contractCode)
                .withInt(QuotationSubFragment.POSITION_KEY, position)
                .navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_quotation_details;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String contractCode = getIntent().getStringExtra(QuotationSubFragment.CONTRACT_CODE_KEY);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ContractBean contract = ContractManager.getInstance().getContract(contractCode);
        // When ContractManager doesn't know the contract, the title keeps the layout's own text.
        if (contract != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(contract.getShopName());
        }
        // Returns before the SKU and fragment steps, so a recreated activity doesn't add a second
        // fragment on top of the one the fragment manager restores. It also doesn't save the
        // position's SKU again.
        if (savedInstanceState != null) {
            return;
        }
        // -1 means nothing to preselect. For example, with three SKUs, position 2 stores the third
        // SKU's id under contractCode + "sku", while 3 or -1 store nothing.
        int position = getIntent().getIntExtra(QuotationSubFragment.POSITION_KEY, -1);
        List<SkuBean> skus = SkuManager.getInstance().getSkuList(contractCode, null, null);
        if (position >= 0 && position < skus.size()) {
            PreferenceHelper.putString(contractCode + "sku", skus.get(position).getSkuId());
        }
        // The fragment takes its contract, channel and line type from these public fields, so they
        // are set before the transaction commits.
        QuotationSubFragment fragment = new QuotationSubFragment();
        fragment.contractCode = contractCode;
        fragment.channel = getIntent().getStringExtra(QuotationSubFragment.CHANNEL_KEY);
        fragment.lineType = LineType.T_LINE;
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }
}
