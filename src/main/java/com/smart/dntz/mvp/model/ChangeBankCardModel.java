/*
 * Supplies the bank-card screens with their requests. Each method gets SmartApiService from the
 * repository manager and returns its Observable unsubscribed, so the request is made only when the
 * presenter subscribes. The methods cover bank lists, real-name data, card checks, the SMS code,
 * the card change itself, recharge and a flow sync. Some method names differ from the endpoints
 * they call.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;

import app.api.SmartApiService;
import app.contract.BankCardContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Bank card of a real-name user: lists, checks and the change itself.
 */
public class ChangeBankCardModel extends BaseModel implements BankCardContract.Model {

    @Inject
    public ChangeBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * keys are front-config keys, comma separated.
     */
    @Override
    public Observable<ResultBean<Map<String, String>>> fetchBankInfoMap(String keys) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(keys);
    }

    @Override
    public Observable<ResultBean<Object>> submitBankCardInfo(Map<String, Object> params) {
        // The params map is sent to changeBankCard unchanged; the caller builds all of its fields.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).changeBankCard(params);
    }

    @Override
    public Observable<ResultBean<Object>> submitWithdrawAmount(long flowId) {
        // Goes to the syncRecharge endpoint with the given flow id.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).syncRecharge(flowId);
    }

    @Override
    public Observable<ResultBean<List<BankBean>>> fetchBankList() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBankList();
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> fetchRealNameInfo() {
        // The response carries the real-name details held for the logged-in user.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getRealNameInfo();
    }

    @Override
    public Observable<ResultBean<BankCardVerifyBean>> fetchBankCardVerify(String cardNo) {
        // The raw card number is passed to verifyBankCard, and the check comes back as a
        // BankCardVerifyBean.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).verifyBankCard(cardNo);
    }

    @Override
    public Observable<ResultBean<RechargeResultBean>> fetchRechargeResult(String amount, String payWayType) {
        // Amount and pay way are sent as strings, with no parsing or checking here.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).recharge(amount, payWayType);
    }

    /**
     * Sends the SMS check code the card change needs.
     */
    @Override
    public Observable<ResultBean<String>> fetchCardToken() {
        // Calls sendRealNameCode; the returned ResultBean carries a String payload.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).sendRealNameCode();
    }
}
