/*
 * Backs the message detail screen with two pass-through calls on SmartApiService, which is
 * obtained from the repository manager on each call.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageDetailInfo;

import app.api.SmartApiService;
import app.contract.MessageDetailContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MessageCenterDetailModel extends BaseModel implements MessageDetailContract.Model {

    @Inject
    public MessageCenterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the id to markMessageRead and returns the Integer that endpoint reports, unchanged.
     */
    @Override public Observable<ResultBean<Integer>> fetchMessageTypeCount(int id) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).markMessageRead(id);
    }

    /**
     * The query map goes straight to getNewMessages, so paging keys and values are whatever the
     * caller puts in it; the reply is one page of MessageDetailInfo.
     */
    @Override public Observable<ResultBean<PageResultBean<MessageDetailInfo>>> fetchMessageDetails(Map<String, String> query) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getNewMessages(query);
    }

}
