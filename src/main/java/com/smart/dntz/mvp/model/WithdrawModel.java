/*
 * Supplies the withdrawal screen: fee quotes, channel list, balance, real-name info, banners, a
 * config map and the withdraw submission itself. Each of the seven methods takes SmartApiService
 * from the repository manager and returns its Observable unchanged, holding no state. The
 * presenter therefore decides the order, such as loading channels before asking for a fee for a
 * channel id.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import app.api.SmartApiService;
import app.contract.WithdrawContract;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WithdrawModel extends BaseModel implements WithdrawContract.Model {

    @Inject public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The BigDecimal amount and channel id go to calculateWithdrawFee as given. No rounding or
     * scale change happens here, so the server sees the caller's exact value.
     */
    @Override public Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(BigDecimal bigDecimal,
                                                                                  String channelId) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).calculateWithdrawFee(bigDecimal, channelId);
    }

    @Override public Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getWithdrawChannels();
    }

    @Override public Observable<ResultBean<UserBalanceBean>> getUserBalance() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getUserBalance();
    }

    /**
     * Reads getFrontConfig by the given key.
     */
    @Override
    public Observable<ResultBean<Map<String, String>>> fetchWithdrawConfig(String config) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(config);
    }

    /**
     * The password is expected already Base64-encoded by the caller; this method does no encoding
     * and passes all three strings in the order withdraw takes them.
     */
    @Override
    public Observable<ResultBean<String>> withdraw(String type, String amount, String passwordBase64) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).withdraw(type, amount, passwordBase64);
    }

    @Override public Observable<ResultBean<RealNameInfo>> getRealNameInfo() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getRealNameInfo();
    }

    @Override public Observable<ResultBean<List<BannerBean>>> getBanners(String bannerPosition) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBanners(bannerPosition);
    }

}
