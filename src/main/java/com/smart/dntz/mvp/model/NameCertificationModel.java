/*
 * Gathers the real-name and bank-card calls for its presenter. Each method fetches SmartApiService
 * from the repository manager and returns that endpoint's Observable untouched. The methods map to
 * verifyRealName, getBankList, getRealNameInfo, verifyBankCard, resetRealName, sendRealNameCode
 * and getFrontConfig. Apart from the inherited manager they share no state, and any order between
 * requesting a code and submitting data is up to the presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import app.api.SmartApiService;
import app.contract.RealNameContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NameCertificationModel extends BaseModel implements RealNameContract.Model {

    @Inject
    public NameCertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is used as the getFrontConfig key, so the map returned is that configuration entry.
     */
    @Override
    public Observable<ResultBean<Map<String, String>>> fetchAccountBankMap(String id) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(id);
    }

    /**
     * The map is forwarded whole to verifyRealName; the reply body is typed Object.
     */
    @Override public Observable<ResultBean<Object>> submitBankInfo(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).verifyRealName(data);
    }

    @Override public Observable<ResultBean<List<BankBean>>> fetchBankCards() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBankList();
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> fetchBankRealName() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getRealNameInfo();
    }

    /**
     * The card string goes to verifyBankCard unchanged and the reply is a BankCardVerifyBean.
     */
    @Override
    public Observable<ResultBean<BankCardVerifyBean>> fetchCardVerify(String card) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).verifyBankCard(card);
    }

    /**
     * Calls resetRealName with no arguments.
     */
    @Override
    public Observable<ResultBean<Object>> unbindBankCard() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).resetRealName();
    }

    /**
     * The String from sendRealNameCode is returned as is.
     */
    @Override
    public Observable<ResultBean<String>> fetchCardToken() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).sendRealNameCode();
    }

}
