/*
 * Drives the personal-centre screen. `initData` first refreshes user data through `UserManager`.
 * It then starts independent model requests, each run on the io scheduler, delivered on the main
 * thread, bound to the view's lifecycle and ending in one view callback. Which requests run
 * depends on whether the user has real-name status, is logged in, and whether the invite function
 * is shown. The one piece of shared state is `workingTimeTips`: `loadPhoneOnlineTime` may
 * overwrite it and `getMenuList` reads it, so a menu built before that response arrives carries
 * the resource default.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.contract.HomeContract;

import cn.smart.base.net.bean.ResultBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MineFunctionBean;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {
    /**
     * Used three ways: as the key sent to `fetchHomeSummary`, as the key read from the returned
     * map, and as the section id passed to `showSection`.
     */
    public static final String MALL_PHONE_KEY = "mall_phone";
    /**
     * Starts as the localized resource text and is replaced only by a successful
     * `loadPhoneOnlineTime` response; `getMenuList` copies whatever value it holds at call time
     * into the ONLINE_SERVICE entry.
     */
    private String workingTimeTips = App.getInstance().getString(R.string.tips_working_time);

    /**
     * Each subscriber below hands this to `ErrorHandleSubscriber`, so any failure whose `onError`
     * is not overridden, or that calls `super.onError`, goes to this shared handler.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MinePresenter(HomeContract.Model model, HomeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Pushes nothing to the view: the fetched text only affects menus built by later `getMenuList`
     * calls.
     */
    private void loadPhoneOnlineTime() {
        mModel.fetchHomeSection("phone_online_time")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<Map<String, String>> stringStringResultBean) {
                        Map<String, String> result = stringStringResultBean.getData();
                        // A null map, a missing key or a null value keeps the previous text
                        // instead of storing null.
                        if (result == null || result.get("phone_online_time") == null) return;
                        workingTimeTips = result.get("phone_online_time");
                    }
                });
    }

    /**
     * Passes the Boolean from `fetchHasNewMessage` straight to `setCheckInState`, including a null
     * payload, unlike `loadAuthState` and `loadBalanceVisibility`, which drop null.
     */
    private void loadRealNameState() {
        mModel.fetchHasNewMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<Boolean> data) {
                        mRootView.setCheckInState(data.getData());
                    }
                });
    }

    /**
     * Shows the task entry when at least one task reports `isFinish`. For example, a list of
     * [unfinished, finished] breaks out of the loop on the second item and passes true. A null or
     * empty list passes false.
     */
    private void loadTaskState() {
        mModel.fetchTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<TaskBean>>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<List<TaskBean>> listResultBean) {
                        List<TaskBean> taskBeanList = listResultBean.getData();
                        if (taskBeanList != null && taskBeanList.size() > 0) {
                            boolean isFinishedTask = false;
                            for (TaskBean taskBean : taskBeanList) {
                                if (taskBean.isFinish()) {
                                    isFinishedTask = true;
                                    // The first finished task decides the result, so the rest are
                                    // not scanned.
                                    break;
                                }
                            }
                            mRootView.setTaskVisible(isFinishedTask);
                        } else {
                            mRootView.setTaskVisible(false);
                        }
                    }
                });
    }

    /**
     * Only clears the screen to its empty state; `initData` calls this on the logged-out path in
     * place of the per-user requests.
     */
    private void releaseLifecycle() {
        mRootView.showHomeEmpty();
    }

    /**
     * A null payload leaves the notice as it was.
     */
    private void loadAuthState() {
        mModel.fetchCheckInState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<Boolean> booleanResultBean) {
                        if (booleanResultBean.getData() == null) return;
                        boolean state = booleanResultBean.getData();
                        mRootView.setNoticeVisible(state);
                    }

                    // Does not call `super`, so this failure never reaches `errorHandler`; the
                    // notice is shown instead.
                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable t) {
                        mRootView.setNoticeVisible(true);
                    }
                });
    }

    private void loadPoints() {
        mModel.fetchHomeUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<Integer> pointsResultBean) {
                        Integer pointsNumber = pointsResultBean.getData();
                        // The Integer is forwarded as received, including null.
                        mRootView.showUnreadCount(pointsNumber);
                    }
                });
    }

    /**
     * On success, `showSection(MALL_PHONE_KEY, true)` is called even when the map is null or the
     * phone is empty. `showNotice` runs only for a non-empty phone. On failure the section is
     * reported with false after the shared handler has seen the error.
     */
    private void loadMallPhone() {
        mModel.fetchHomeSummary(MALL_PHONE_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<Map<String, String>> stringStringResultBean) {
                        Map<String, String> result = stringStringResultBean.getData();
                        if (result == null) {
                            mRootView.showSection(MALL_PHONE_KEY, true);
                            return;
                        }
                        String mallPhone = result.get(MALL_PHONE_KEY);
                        if (!TextUtils.isEmpty(mallPhone)) {
                            mRootView.showNotice(mallPhone);
                        }
                        mRootView.showSection(MALL_PHONE_KEY, true);
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable t) {
                        super.onError(t);
                        // false：获取商场热线失败
                        mRootView.showSection(MALL_PHONE_KEY, false);
                    }
                });
    }

    /**
     * The server value under "realNameDescribe" is itself a JSON string, decoded with Gson into
     * `RealNameRewardTipsBean`. A null map, a missing key or malformed JSON all end quietly with
     * no view call. `getPersonalCenterText` is forwarded unchecked, so it may be null.
     */
    public void loadRealNameDescribe() {
        mModel.fetchHomeDetail("realNameDescribe")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<Map<String, String>> dataResultBean) {
                        Map<String, String> data = dataResultBean.getData();
                        if (data == null) return;
                        Gson gson = new Gson();
                        String targetKey = "realNameDescribe";
                        String tips = data.get(targetKey);
                        if (tips != null) {
                            RealNameRewardTipsBean bean;
                            try {
                                bean = gson.fromJson(tips, RealNameRewardTipsBean.class);
                            } catch (JsonSyntaxException e) {
                                return;
                            }
                            // Gson returns null rather than throwing for empty input, so this
                            // guard is needed in addition to the catch.
                            if (bean == null) return;
                            String tipsString = bean.getPersonalCenterText();
                            mRootView.showSummary(tipsString);
                        }
                    }
                });
    }

    public void loadBanners() {
        mModel.fetchBanners("MY_CENTER_BANNER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<List<BannerBean>> listResultBean) {
                        List<BannerBean> banners = listResultBean.getData();
                        // A null or empty list makes no view call, so previously shown banners
                        // stay.
                        if (banners == null || banners.size() == 0) return;
                        mRootView.showBanners(banners);
                    }
                });
    }


    /**
     * The three refresh calls come first, then three requests that run for every user. Describe
     * text is loaded only when the user lacks real-name status. The logged-in branch either starts
     * the per-user requests or clears the screen. Invite state comes last. All requests run
     * concurrently, so their view callbacks can arrive in any order.
     */
    public void initData() {
        UserManager userManager = UserManager.getInstance();
        userManager.refreshUserInfo();
        userManager.refreshUserFund();
        userManager.refreshUserConfig();
        loadPhoneOnlineTime();
        loadMallPhone();
        loadBanners();

        boolean hasRealName = userManager.getUser().isHasRealName();
        if (!hasRealName) {
            loadRealNameDescribe();
        }

        // Each request in this branch is skipped for a logged-out user; `releaseLifecycle` shows
        // the empty state instead.
        boolean isLogged = UserManager.getInstance().isLogin();
        if (isLogged) {
            loadAuthState();
            loadPoints();
            loadTaskState();
            loadRealNameState();
            HoldPositionManager.getInstance().refresh();
            loadBalanceVisibility();
        } else {
            releaseLifecycle();
        }
        boolean isShowInviteFunction = AppUtils.isShowInviteFunction();
        // Gated by the same `AppUtils` flag that adds the BE_INVITE entry in `getMenuList`.
        if (isShowInviteFunction) loadInviteState();
    }

    public void loadInviteState() {
        mModel.fetchInviteState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<InviteStateBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<InviteStateBean> inviteStateBeanResultBean) {
                        InviteStateBean inviteStateBean = inviteStateBeanResultBean.getData();
                        // A null payload skips `showInviteState`.
                        if (inviteStateBean != null) {
                            mRootView.showInviteState(inviteStateBean);
                        }
                    }
                });
    }

    public void loadBalanceVisibility() {
        mModel.fetchFlagState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<Boolean> booleanBaseJson) {
                        // A null payload leaves the sign-in state unchanged.
                        if (booleanBaseJson.getData() == null) return;
                        boolean isShow = booleanBaseJson.getData();
                        mRootView.setSignInEnabled(isShow);
                    }
                });
    }

    /**
     * Returns the same four entries in the same order on every call; only the labels vary, with
     * the app's string resources.
     */
    public List<MineFunctionBean> getFunctionList() {
        List<MineFunctionBean> list = new ArrayList<>();
        list.add(new MineFunctionBean(MineFunctionType.TASK_CENTER, App.getInstance().getString(R.string.tasks_to_earn_points)));
        list.add(new MineFunctionBean(MineFunctionType.BANK_CARD, App.getInstance().getString(R.string.certification)));
        list.add(new MineFunctionBean(MineFunctionType.BALANCE_WITHDRAWAL, App.getInstance().getString(R.string.quick_receipt)));
        list.add(new MineFunctionBean(MineFunctionType.FLOW_RECORD, App.getInstance().getString(R.string.withdrawal_and_recharge_records)));
        return list;
    }

    /**
     * Seven entries are always present. BE_INVITE is added at the top when the invite function is
     * shown, MALL_PHONE only when trade is on and `mallPhone` is non-empty, and the two bill
     * entries whenever trade is on. For example, with trade on, invite off and an empty phone, the
     * list has 7 + 2 = 9 items.
     */
    public List<MineMenuBean> getMenuList(String mallPhone) {
        boolean showTrade = AppConfigManager.getInstance().isShowTrade();
        List<MineMenuBean> list = new ArrayList<>();
        boolean isShowInviteFunction = AppUtils.isShowInviteFunction();
        if (isShowInviteFunction)
            list.add(new MineMenuBean(MineMenuType.BE_INVITE, ""));
        list.add(new MineMenuBean(MineMenuType.MESSAGE_CENTER, ""));
        list.add(new MineMenuBean(MineMenuType.NEW_READ, ""));
        // The only entry that carries text, namely the current `workingTimeTips` value.
        list.add(new MineMenuBean(MineMenuType.ONLINE_SERVICE, workingTimeTips));
        if (showTrade && !TextUtils.isEmpty(mallPhone))
            list.add(new MineMenuBean(MineMenuType.MALL_PHONE, ""));
        if (showTrade) {
            list.add(new MineMenuBean(MineMenuType.CAN_LADING_BILL, ""));
            list.add(new MineMenuBean(MineMenuType.LADING_BILL, ""));
        }
        list.add(new MineMenuBean(MineMenuType.FEED_BACK, ""));
        list.add(new MineMenuBean(MineMenuType.VERSION_UPDATE, ""));
        list.add(new MineMenuBean(MineMenuType.ABOUT_US, ""));
        list.add(new MineMenuBean(MineMenuType.SETTING, ""));
        return list;
    }
}
