package app.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.b_2;
import com.jess.arms.mvp.e_2;
import com.smart.dntz.bean.MarketChannelBean;

import io.reactivex.Observable;

import java.util.List;

public interface MarketChannelContract {

    interface Model extends b_2 {
        /**
         * No arguments and no paging; the view receives the whole list.
         */
        Observable<ResultBean<List<MarketChannelBean>>> fetchMarketChannels();
    }

    interface View2 extends e_2 {
        void showMarketChannels(List<MarketChannelBean> dataList);
    }
}
