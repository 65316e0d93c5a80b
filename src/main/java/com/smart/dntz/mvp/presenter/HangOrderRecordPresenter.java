/*
 * Requests one page of pending orders by size and page number and passes the page to the view.
 * Paging state is kept by the caller, not here. The request runs on IO, is delivered on the main
 * thread and is bound to the view's lifecycle. On failure the view is only told to finish
 * refreshing.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;

import app.contract.HangOrderRecordContract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HangOrderRecordPresenter extends BasePresenter<HangOrderRecordContract.HangOrderRecordModel2, HangOrderRecordContract.HangOrderRecordView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HangOrderRecordPresenter(HangOrderRecordContract.HangOrderRecordModel2 model, HangOrderRecordContract.HangOrderRecordView rootView) {
        super(model, rootView);
    }


    /**
     * Both numbers become strings in the request map, e.g. loadHoldOrderRecords(20, 3) sends
     * {"pageSize":"20","pageNo":"3"}.
     */
    public void loadHangOrderRecords(int size,int currentPage){
        Map<String,String> map = new HashMap<>();
        map.put("pageSize",String.valueOf(size));
        map.put("pageNo",String.valueOf(currentPage));

        mModel.getPendingOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<PendingOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<PendingOrderBean>> listResultBean) {
                        PageResultBean<PendingOrderBean> pendingOrderBeanList = listResultBean.getData();

                        // A null page returns without any view call, so neither showListData nor
                        // finishRefresh runs for it.
                        if (pendingOrderBeanList==null){
                            return;
                        }
                        // A page whose list is null is shown as empty with hasNext forced to
                        // false, so the view treats it as the last page.
                        if (pendingOrderBeanList.getList()==null){
                            mRootView.showListData(false, null);
                            return;
                        }
                        List<PendingOrderBean> pendingOrderBeans = pendingOrderBeanList.getList();
                        mRootView.showListData(pendingOrderBeanList.isHaveNext(), pendingOrderBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Called after the shared handler reports the error; the success path does
                        // not call finishRefresh here.
                        mRootView.finishRefresh();
                    }
                });

    }


}
