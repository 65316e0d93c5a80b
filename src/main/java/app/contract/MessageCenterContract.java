/*
 * Declares a fetch for the unread count and a fetch for the message center list. View2 shows
 * either the messages or a separate no-messages state.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MessageCenterInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MessageCenterContract {

    interface Model extends IModel {
        Observable<ResultBean<Integer>> fetchUnreadCount();
        Observable<ResultBean<List<MessageCenterInfo>>> fetchMessageCenterList();
    }

    interface View2 extends IView {
        void showNoMessages();
        void showMessages(List<MessageCenterInfo> dataList);
    }
}
