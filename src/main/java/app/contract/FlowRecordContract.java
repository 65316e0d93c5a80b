/*
 * Declares paged flow-record loading for a given type string, and a generic list view to show the
 * records.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FlowRecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface FlowRecordContract {
    /**
     * These string constants live in the contract itself and can be passed as the type argument of
     * fetchFlowRecords.
     */
    String RECHARGE_TYPE = "type_recharge";
    String WITHDRAW_TYPE = "type_withdraw";

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<FlowRecordBean>>> fetchFlowRecords(String type, Map<String, String> params);

    }

    interface View2<D> extends IListView<D> {
    }
}
