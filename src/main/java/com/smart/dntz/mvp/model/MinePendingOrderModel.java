/*
 * Lists and cancels pending orders for its presenter by forwarding to SmartApiService's
 * getHangOrders and cancelHangOrder through the repository manager.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PendingOrderBean;

import app.api.SmartApiService;
import app.contract.PendingOrderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MinePendingOrderModel extends BaseModel implements PendingOrderContract.Model {

    @Inject
    public MinePendingOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The query map is passed as is, so any page number or size is the caller's to supply; the
     * reply is one page of PendingOrderBean.
     */
    @Override
    public Observable<ResultBean<PageResultBean<PendingOrderBean>>> fetchPendingOrders(Map<String, String> query) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHangOrders(query);
    }

    /**
     * The id is sent to cancelHangOrder, and the reply body is typed Object.
     */
    @Override
    public Observable<ResultBean<Object>> cancelPendingOrder(String id) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).cancelHangOrder(id);
    }
}
