/*
 * Declares a Model that loads one page of expert analysis from a parameter map. The page comes
 * wrapped in a PageResultBean inside a ResultBean and is shown by a generic list view.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.ExpertAnalysisBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ExpertAnalysisContract {

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> fetchExpertAnalysis(Map<String, String> params);
    }

    /**
     * This adds no methods; D is passed straight to IListView.
     */
    interface View2<D> extends IListView<D> {
    }
}
