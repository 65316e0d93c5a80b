package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.HourlyDataBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Hourly news details, paged. HourlyDataContractView is the model side (the name the module binds).
 */
public interface HourlyDataContract {

    interface HourlyDataContractView extends IModel {
        Observable<ResultBean<PageResultBean<HourlyDataBean>>> fetchHourlyData(Map<String, String> params);
    }

    interface HourlyDataView<D> extends IListView<D> {
    }
}
