/*
 * Keeps the login token and user profile in preferences, which the constructor restores on first
 * use. Account balance, experience and coupons are held only in memory. Login is simply a
 * non-empty token. saveToken starts four refreshes, and each posts its own event when its response
 * arrives. logout clears both the stored and the in-memory state. Every refresh method returns at
 * once when no user is logged in, so calling one before saveToken does nothing.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.PreferenceHelper;

import com.google.gson.Gson;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.net.UrlStore;

import event.AccountBalanceUpdateEvent;
import event.LoginStatusEvent;
import event.UserExperienceInfoUpdateEvent;
import event.UserInfoUpdateEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户管理：登录令牌、用户信息（保存在偏好设置中），以及账户余额、经验积分、优惠券的内存缓存
 */
public class UserManager {
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER = "user_info";
    private static volatile UserManager instance;

    private final Gson gson = new Gson();
    private String token;
    private UserBean user;
    private AccountBalanceBean accountBalance;
    private UserExperienceBean userExperience;
    /**
     * Never null: setCoupons, logout and clearCache all replace it with an empty list rather than
     * null.
     */
    private List<CouponBean> coupons = new ArrayList<>();

    private UserManager() {
        token = PreferenceHelper.getString(KEY_TOKEN, null);
        String json = PreferenceHelper.getString(KEY_USER, null);
        if (!TextUtils.isEmpty(json)) {
            // Saved JSON that cannot be parsed leaves user null, so getUser returns an empty bean
            // instead of failing.
            try {
                user = gson.fromJson(json, UserBean.class);
            } catch (Exception ignored) {
            }
        }
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    /** @param requireLogin 为 true 且未登录时打开登录页 */
    public String getToken(boolean requireLogin) {
        if (requireLogin && !isLogin()) {
            // Opening the login page does not block; the current token, possibly null, is still
            // returned.
            JumpManager.toLogin();
        }
        return token;
    }

    /** 登录/注册成功：保存令牌，通知登录状态，并加载用户数据 */
    public void saveToken(String token) {
        // The field is set before the event is posted, so subscribers calling isLogin already see
        // true.
        this.token = token;
        PreferenceHelper.putString(KEY_TOKEN, token);
        EventBus.getDefault().post(new LoginStatusEvent(true));
        // These four requests run independently. Their responses and events may arrive in any
        // order.
        refreshUserInfo();
        refreshUserFund();
        refreshUserConfig();
        refreshCoupons();
    }

    /** 退出登录：通知服务端（设备信息与令牌放在请求头），清除令牌和用户数据 */
    public void logout() {
        // The logout request uses the token before it is cleared below. Its result is ignored, and
        // local state is cleared whatever the outcome.
        if (isLogin()) {
            ApiRequests.request(ApiRequests.api().logout(UrlStore.getDeviceInfoJson(), token), data -> {
            });
        }
        token = null;
        user = null;
        accountBalance = null;
        userExperience = null;
        coupons = new ArrayList<>();
        PreferenceHelper.remove(KEY_TOKEN);
        PreferenceHelper.remove(KEY_USER);
        EventBus.getDefault().post(new LoginStatusEvent(false));
    }

    /** 当前用户，未登录时为空对象 */
    public UserBean getUser() {
        // The empty bean is new on each call, so changes made to it are not kept.
        return user != null ? user : new UserBean();
    }

    public void saveUserBean(UserBean userBean) {
        this.user = userBean;
        // Storing the serialized user lets the constructor restore it after the app restarts.
        PreferenceHelper.putString(KEY_USER, userBean == null ? null : gson.toJson(userBean));
    }

    public void refreshUserInfo() {
        if (!isLogin()) return;
        ApiRequests.request(ApiRequests.api().getUserInfo(), data -> {
            // The loaded user is saved to preferences before UserInfoUpdateEvent is posted.
            saveUserBean(data);
            EventBus.getDefault().post(new UserInfoUpdateEvent());
        });
    }

    public AccountBalanceBean getAccountBalance() {
        return accountBalance;
    }

    /** 刷新账户资金 */
    public void refreshUserFund() {
        if (!isLogin()) return;
        ApiRequests.request(ApiRequests.api().getAccountBalance(), data -> {
            accountBalance = data;
            EventBus.getDefault().post(new AccountBalanceUpdateEvent());
        });
    }

    public UserExperienceBean getUserExperience() {
        return userExperience;
    }

    /** 刷新用户等级经验和积分 */
    public void refreshUserConfig() {
        if (!isLogin()) return;
        ApiRequests.request(ApiRequests.api().getUserExperience(), data -> {
            userExperience = data;
            EventBus.getDefault().post(new UserExperienceInfoUpdateEvent());
        });
    }

    /** 全部可用优惠券 */
    public List<CouponBean> getCoupons() {
        return coupons;
    }

    /** 某商品可用的优惠券 */
    public List<CouponBean> getCoupons(String commodityId) {
        List<CouponBean> result = new ArrayList<>();
        for (CouponBean coupon : coupons) {
            // Only exact commodity matches are kept. A null commodityId returns an empty list, and
            // coupons with no commodity id never match.
            if (commodityId != null && commodityId.equals(coupon.getCommodityId())) {
                result.add(coupon);
            }
        }
        return result;
    }

    public void setCoupons(List<CouponBean> coupons) {
        // A null list becomes empty, which keeps the non-null rule getCoupons relies on.
        this.coupons = coupons == null ? new ArrayList<>() : coupons;
    }

    public void refreshCoupons() {
        if (!isLogin()) return;
        Map<String, String> params = new HashMap<>();
        // Only the first page of up to 100 coupons is requested; any coupons beyond that are not
        // loaded.
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        ApiRequests.request(ApiRequests.api().getCoupons(params), (PageResultBean<CouponBean> page) -> {
            setCoupons(page.getList());
            // Coupon changes are announced with UserInfoUpdateEvent; there is no coupon-specific
            // event.
            EventBus.getDefault().post(new UserInfoUpdateEvent());
        });
    }

    /** 下单后清除优惠券缓存，等待重新加载 */
    public void clearCache() {
        // The cache is only emptied here. It stays empty until refreshCoupons or setCoupons runs
        // again.
        coupons = new ArrayList<>();
    }
}
