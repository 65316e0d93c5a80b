/*
 * Declares two paged news queries, fetchNewsPage and fetchNewsHighlights. Both take the same
 * parameter map type and return the same PageResultBean shape, and both feed a generic list view.
 */
package app.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.NewsBean;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsContract {

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<NewsBean>>> fetchNewsPage(Map<String,String> params);
        Observable<ResultBean<PageResultBean<NewsBean>>> fetchNewsHighlights(Map<String,String> params);
    }

    interface View2<D> extends IListView<D> {
    }
}
