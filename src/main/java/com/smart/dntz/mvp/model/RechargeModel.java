/*
 * Provides the recharge screen's server calls; each obtains SmartApiService from the repository
 * manager and returns the endpoint's Observable untouched. fetchRechargeInfo and fetchWithdrawInfo
 * both read getFrontConfig and differ only by the key passed in. Amounts reach the server in two
 * forms. checkRechargeLimit sends a long to syncRecharge, while submitRecharge sends a String
 * amount with a pay channel id to recharge, so callers must format each accordingly.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeResultBean;

import app.api.SmartApiService;
import app.contract.RechargeContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargeModel extends BaseModel implements RechargeContract.Model {

    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<List<PayChannelBean>>> fetchPayChannels() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getPayChannels();
    }

    /**
     * The argument goes to getRandomRechargeAmount, and the String reply is returned as is.
     */
    @Override
    public Observable<ResultBean<String>> fetchRechargeToken(String token) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getRandomRechargeAmount(token);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> fetchRechargeInfo(String data) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(data);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> fetchWithdrawInfo(String data) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(data);
    }

    /**
     * The long is passed to syncRecharge with no range or unit check here.
     */
    @Override
    public Observable<ResultBean<Object>> checkRechargeLimit(long amount) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).syncRecharge(amount);
    }

    @Override
    public Observable<ResultBean<RechargeResultBean>> submitRecharge(String amount, String payId) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).recharge(amount, payId);
    }
}
