/*
 * Declares bank-card and real-name operations: an account's bank map, bank info submission, the
 * card list, real-name details, card verification by number, unbinding and a card token. View2 has
 * one callback per outcome, including separate callbacks for card errors and plain messages.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RealNameContract {

    interface Model extends IModel {
        Observable<ResultBean<Map<String, String>>> fetchAccountBankMap(String account);
        Observable<ResultBean<Object>> submitBankInfo(Map<String, Object> params);
        Observable<ResultBean<List<BankBean>>> fetchBankCards();
        Observable<ResultBean<RealNameInfo>> fetchBankRealName();
        Observable<ResultBean<BankCardVerifyBean>> fetchCardVerify(String cardNo);
        Observable<ResultBean<Object>> unbindBankCard();

        Observable<ResultBean<String>> fetchCardToken();
    }

    interface View2 extends IView {
        void clearBankForm();
        /**
         * Takes a message and a boolean together, so a single call sets both the card status text
         * and its flag.
         */
        void setBankCardStatus(String msg, boolean status);
        void showRealNameForm();
        void showBankCardError(String msg);
        void showCardVerifyResult(BankCardVerifyBean bean, String cardNo);
        void showRealName(RealNameInfo realNameInfo);
        void showBankCardList(List<BankBean> list);
        void showBankMessage(String msg);
        void showUnbindSuccess();
    }
}
