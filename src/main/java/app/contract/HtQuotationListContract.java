/*
 * A model fetches the contract prices of one channel, chosen by channelCode, as a single unpaged
 * list, and the view receives that list through showContracts.
 */
package app.contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract prices of one HT market channel.
 */
public interface HtQuotationListContract {

    interface HtQuotationListModel2 extends IModel {
        Observable<ResultBean<List<HtContractPriceBean>>> fetchContracts(String channelCode);
    }

    interface HtQuotationListView extends IView {
        void showContracts(List<HtContractPriceBean> items);
    }
}
