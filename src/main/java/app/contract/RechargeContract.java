/*
 * Declares recharge and withdrawal data: pay channels, a token and info maps looked up by key, a
 * limit check on a long amount, and recharge submission. View2 has many separate callbacks, so
 * each result updates its own part of the form.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface RechargeContract {

    interface Model extends IModel {
        Observable<ResultBean<List<PayChannelBean>>> fetchPayChannels();
        Observable<ResultBean<String>> fetchRechargeToken(String key);
        Observable<ResultBean<Map<String, String>>> fetchRechargeInfo(String key);
        Observable<ResultBean<Map<String, String>>> fetchWithdrawInfo(String key);
        /**
         * The limit check takes the amount as a long, while submitRecharge takes it as a String. A
         * caller holding one form must convert it for the other call.
         */
        Observable<ResultBean<Object>> checkRechargeLimit(long amount);

        Observable<ResultBean<RechargeResultBean>> submitRecharge(String bankCardInfo, String amount);
    }

    interface View2 extends IView {
        void showRechargeToken(String bankName);
        void showRechargeAddress(String address);
        void clearRechargeForm();
        void resetRechargeState();
        void showPayChannels(List<PayChannelBean> dataList);
        void showWithdrawSuccess();
        void showRechargeAmounts(List<RechargeAmountBean> dataList);
        void setPayEnabled(String color,boolean status);
        void showRechargeMessage(String msg);
        void showWithdrawInfo(String cardNo);
        void showWithdrawMessage(String amount);
        void showPayError(String msg);
        void onWithdrawConfirmed();

        void showRechargeResult(RechargeResultBean bean);

        /**
         * Fee and limit use BigDecimal with a separate unit string, so the values stay exact and
         * are shown in whatever unit is passed.
         */
        void showAmountFee(BigDecimal fee,String unit);
        void showAmountLimit(BigDecimal limit,String unit);
        void showTransferState(String message,int state);
    }
}
