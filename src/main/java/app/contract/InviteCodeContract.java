package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Binds an invite code to the signed-in user. InviteCodePresenter2 is the model side (the name
 * the module binds).
 */
public interface InviteCodeContract {

    interface InviteCodePresenter2 extends IModel {
        Observable<ResultBean<Object>> bindInviteCode(String inviteCode);
    }

    interface InviteCodeView extends IView {
        void onInviteCodeBound();
    }
}
