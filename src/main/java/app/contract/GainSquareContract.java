package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.GainSquareBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Gain square (shared profits) list: one page per request, paging keys set by the caller.
 */
public interface GainSquareContract {

    interface GainSquareModel2 extends IModel {
        Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(Map<String, String> params);
    }

    interface GainSquareView<D> extends IListView<D> {
    }
}
