/*
 * Lets the user change the bank card on record. On start it asks the presenter for the real-name
 * info and fills the name, bank, card number and phone fields from it, including the current bank
 * id. Tapping the bank name loads the bank list, and the choice made in the dialog updates the id.
 * Submit checks for a bank and a card number, then sends bankId, bankCardNum and mobile to the
 * presenter; success shows a toast, sets RESULT_OK and closes.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.BankCardContract;
import app.di.ChangeBankCardModule;

import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.di.component.DaggerChangeBankCardsComponent;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;
import com.smart.dntz.ui.dialog.BankDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Replaces the bank card bound to the verified real name (/account/realName/change/card).
 */
public class ChangeBankCardsActivity extends BaseActivity<ChangeBankCardPresenter> implements BankCardContract.View2 {
    /**
     * Filled by ChangeBankCardsActivity_MembersInjector.
     */
    @Inject
    public ChangeBankCardPresenter presenter;

    private TextView realNameTv;
    private TextView bankNameTv;
    private EditText bankCardNumEt;
    private EditText phoneEt;
    /**
     * Bank id sent on submit: null until the real-name info or the dialog supplies one, and submit
     * refuses to send while it is null.
     */
    private Integer selectedBankId;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeBankCardsActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_change_bank_cards;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects presenter; the click
        // handlers and the load in initData use presenter, so this injection must already have
        // run.
        DaggerChangeBankCardsComponent.builder()
                .appComponent(appComponent)
                .changeBankCardModule(new ChangeBankCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.change_bank_card);
        realNameTv = findViewById(R.id.tv_real_name);
        bankNameTv = findViewById(R.id.bank_name_tv);
        bankCardNumEt = findViewById(R.id.bank_card_num_et);
        phoneEt = findViewById(R.id.phone_et);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        bankNameTv.setOnClickListener(v -> presenter.loadBankList());
        findViewById(R.id.submit_btn).setOnClickListener(v -> submit());
        presenter.loadRealNameInfo();
    }

    private void submit() {
        String cardNum = bankCardNumEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        // The bank is checked before the card number, so when both are missing only the
        // select-bank hint appears.
        if (selectedBankId == null) {
            ToastUtils.show(R.string.select_bank_hint);
            return;
        }
        // The phone is not checked here; an empty field is sent as an empty string.
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.show(R.string.input_bank_card_num_hint);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("bankId", selectedBankId);
        params.put("bankCardNum", cardNum);
        params.put("mobile", phone);
        presenter.changeBankCard(params);
    }

    @Override
    public void showRealNameInfo(RealNameInfo info) {
        // A null info leaves the form untouched, including selectedBankId.
        if (info == null) {
            return;
        }
        realNameTv.setText(info.getName());
        bankNameTv.setText(info.getBankName());
        bankCardNumEt.setText(info.getBankCardNum());
        phoneEt.setText(info.getBankMobile());
        // Keeping the stored bank id lets the user submit a new card number without opening the
        // bank dialog.
        selectedBankId = info.getBankId();
    }

    @Override
    public void showBankList(List<BankBean> list) {
        // The pick callback replaces both the id sent on submit and the bank name shown.
        BankDialog.show(getSupportFragmentManager(), list, bank -> {
            selectedBankId = bank.getBankId();
            bankNameTv.setText(bank.getBankName());
        });
    }

    @Override
    public void onBankCardAdded() {
        ToastUtils.show(R.string.modify_success);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showBankError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void resetBankForm() {
        // Clears only the card number; the chosen bank and the phone stay.
        bankCardNumEt.setText("");
    }

    @Override
    public void showCardVerifyResult(BankCardVerifyBean info, String cardNo) {
        // Only cardNo is shown; the verify info object is not read here.
        bankCardNumEt.setText(cardNo);
    }

    @Override
    public void onRealNameSubmitted() {
    }

    @Override
    public void onRealNameVerified() {
    }

    @Override
    public void showRechargeError(String msg) {
    }

    @Override
    public void showRechargeResult(RechargeResultBean bean) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
