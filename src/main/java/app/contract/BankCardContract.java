/*
 * Groups bank-card, real-name, withdrawal and recharge operations. Each Model method returns an
 * RxJava Observable wrapping a ResultBean. View2 has one callback per outcome, with separate error
 * callbacks for bank failures and recharge failures.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BankCardContract {

    interface Model extends IModel {
        Observable<ResultBean<Map<String, String>>> fetchBankInfoMap(String accountRemark);
        Observable<ResultBean<Object>> submitBankCardInfo(Map<String, Object> params);
        /**
         * The withdrawal amount is a long here, whereas fetchRechargeResult below takes its amount
         * as a String.
         */
        Observable<ResultBean<Object>> submitWithdrawAmount(long amount);
        Observable<ResultBean<List<BankBean>>> fetchBankList();
        Observable<ResultBean<RealNameInfo>> fetchRealNameInfo();
        Observable<ResultBean<BankCardVerifyBean>> fetchBankCardVerify(String cardNo);

        Observable<ResultBean<RechargeResultBean>> fetchRechargeResult(String amount, String channelToken);
        Observable<ResultBean<String>> fetchCardToken();
    }

    interface View2 extends IView {
        void resetBankForm();
        void onRealNameSubmitted();
        void onRealNameVerified();
        void onBankCardAdded();
        void showBankError(String msg);
        /**
         * Receives the card number along with the verification result, so the view knows which
         * card the result belongs to.
         */
        void showCardVerifyResult(BankCardVerifyBean info, String cardNo);
        void showRealNameInfo(RealNameInfo info);
        void showBankList(List<BankBean> list);
        void showRechargeError(String msg);
        void showRechargeResult(RechargeResultBean bean);
    }
}
