/*
 * Model supplies what the withdraw screen shows (balance, channels, fee quote, config, real-name
 * info, banners) plus the withdraw call itself, and WithdrawView offers display callbacks, dialogs
 * and outcome hooks. The fee quote takes the amount as a BigDecimal while withdraw takes it as a
 * String, so a caller using both has to hold the amount in both forms.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Withdraw screen: balance, channels, fee, real-name info and the withdraw itself.
 */
public interface WithdrawContract {

    interface Model extends IModel {
        /**
         * The quote comes back as a WithdrawFeeBean, while showServiceCharge takes a bare
         * BigDecimal.
         */
        Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(BigDecimal amount, String payWayType);

        Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels();

        Observable<ResultBean<UserBalanceBean>> getUserBalance();

        /**
         * As with MainContract.getFrontConfig, keys goes as one string and the values come back as
         * strings in a map.
         */
        Observable<ResultBean<Map<String, String>>> fetchWithdrawConfig(String keys);

        /**
         * Arguments in the order the endpoint takes them: amount, pay way, check code.
         */
        Observable<ResultBean<String>> withdraw(String amount, String payWayType, String checkCode);

        Observable<ResultBean<RealNameInfo>> getRealNameInfo();

        Observable<ResultBean<List<BannerBean>>> getBanners(String position);
    }

    interface WithdrawView extends IView {
        void trackEvent(String key, boolean succeeded);

        void refreshBankCards();

        void setChannelList(List<WithdrawChannelBean> channels);

        void setDescription(String description);

        void showBanners(List<BannerBean> banners);

        void showServiceCharge(BigDecimal serviceCharge);

        void showRetainDialog(String dialogTips);

        void showUserBalance(UserBalanceBean balance);

        void showCheckCodeDialog();

        void onWithdrawCompleted();

        void onWithdrawSuccess();

        void onRealNameInfoLoaded(RealNameInfo realNameInfo);

        void showWarmPrompt(String prompt);
    }
}
