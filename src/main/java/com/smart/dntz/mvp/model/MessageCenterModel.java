/*
 * Backs the message center screen: both methods take SmartApiService from the repository manager
 * and return its Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageCenterInfo;

import app.api.SmartApiService;
import app.contract.MessageCenterContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Requests the clearUnreadMessages endpoint and returns the Integer it reports.
     */
    @Override public Observable<ResultBean<Integer>> fetchUnreadCount() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).clearUnreadMessages();
    }

    /**
     * The list comes from getNewUnreadCount and is passed on without filtering or sorting.
     */
    @Override public Observable<ResultBean<List<MessageCenterInfo>>> fetchMessageCenterList() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getNewUnreadCount();
    }

}
