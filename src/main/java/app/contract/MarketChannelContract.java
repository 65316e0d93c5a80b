/*
 * Declares a Model that loads the list of market channels with no parameters, and a View2 that
 * shows that same list.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MarketChannelBean;

import io.reactivex.Observable;

import java.util.List;

public interface MarketChannelContract {

    interface Model extends IModel {
        Observable<ResultBean<List<MarketChannelBean>>> fetchMarketChannels();
    }

    interface View2 extends IView {
        void showMarketChannels(List<MarketChannelBean> dataList);
    }
}
