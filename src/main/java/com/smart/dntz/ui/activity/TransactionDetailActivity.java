/*
 * Shows the details of one flow record passed in as an intent extra. start stores the record under
 * EXTRA_FLOW_RECORD, and initData reads it back with getSerializableExtra and writes its amount,
 * flow number, time and pay-for text into the bound views. The back icon closes the screen.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.StatusBarUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FlowRecordBean;

public class TransactionDetailActivity extends BaseActivity {
    /**
     * Key shared by start and initData; the value is read back with getSerializableExtra.
     */
    public static final String EXTRA_FLOW_RECORD = "flow_record_bean";

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_amount)
    public TextView mAmountTv;
    @BindView(R.id.tv_recharge_order_number)
    public TextView mRechargeOrderNumberTv;
    @BindView(R.id.tv_recharge_order_time)
    public TextView mRechargeOrderTimeTv;
    @BindView(R.id.tv_recharge_trading_places)
    public TextView mRechargeTradingPlacesTv;
    @BindView(R.id.tv_recharge_status)
    public TextView mRechargeStatusTv;

    public static void start(Context context, FlowRecordBean flowRecordBean) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra(EXTRA_FLOW_RECORD, flowRecordBean);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_transaction_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(this.getString(R.string.trading_particulars));

        FlowRecordBean flowRecordBean = (FlowRecordBean) getIntent().getSerializableExtra(EXTRA_FLOW_RECORD);
        // Trailing zeros are dropped without scientific notation, e.g. 100.50 becomes "100.5" and
        // 100.00, which stripTrailingZeros turns into 1E+2, is printed as "100".
        mAmountTv.setText(flowRecordBean.getAmount().stripTrailingZeros().toPlainString());
        mRechargeOrderNumberTv.setText(flowRecordBean.getSysFlow());
        // The pattern uses a 24-hour clock, e.g. 2:05 pm shows as 14:05:00.
        mRechargeOrderTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", flowRecordBean.getTime()));
        mRechargeTradingPlacesTv.setText(flowRecordBean.getPayFor());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back icon is bound, so this check always matches.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
