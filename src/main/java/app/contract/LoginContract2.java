/*
 * Every sign-in call on Model, register included, answers with a TokenBean, while sending a check
 * code answers with only a String; the view learns the outcome through callbacks and never
 * receives the token.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Login screen: password, SMS and one-click sign-in, and sign-up with an invite code.
 */
public interface LoginContract2 {

    interface Model extends IModel {
        Observable<ResultBean<String>> sendCheckCode(String mobile, String checkCodeType);

        Observable<ResultBean<TokenBean>> loginByPassword(String mobile, String password);

        /**
         * SMS login also takes an invite code, like register.
         */
        Observable<ResultBean<TokenBean>> loginBySms(String mobile, String checkCode, String inviteCode);

        Observable<ResultBean<TokenBean>> register(String mobile, String password, String checkCode, String inviteCode);

        /**
         * One-click login takes no mobile number; all four values come from the caller.
         */
        Observable<ResultBean<TokenBean>> oneKeyLogin(String processId, String token, String authCode, String appId);
    }

    interface View2 extends IView {
        void onSendCodeSuccess(String message);

        void onSendCodeFail();

        void onLoginSuccess();

        void onOneKeyLoginFinish();

        void showAccountExistDialog();

        void close();
    }
}
