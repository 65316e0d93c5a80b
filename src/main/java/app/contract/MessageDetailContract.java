/*
 * Declares a per-type message count keyed by an integer dealType, and paged message details loaded
 * from a parameter map. The list view adds callbacks for an empty state and for clearing the
 * current list.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.MessageDetailInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MessageDetailContract {

    interface Model extends IModel {
        Observable<ResultBean<Integer>> fetchMessageTypeCount(int dealType);
        Observable<ResultBean<PageResultBean<MessageDetailInfo>>> fetchMessageDetails(@FieldMap Map<String, String> params);
    }

    interface View2<D> extends IListView<D> {
        void showMessageDetailEmpty();
        void clearMessageDetails();
    }
}
