/*
 * Holds app-wide configuration fetched from the server in a lazily created singleton and exposes
 * it through getters. loadConfig starts four independent requests whose results are handled on the
 * main thread: the trade and live display switches, the order-agreement and real-name reward
 * settings, and the recharge-award and new-user coupon sets. The two reward sets start from
 * hard-coded defaults. Server data is merged field by field over a fresh copy of those defaults,
 * so blank or missing server fields keep their default values. Changes are announced through
 * EventBus events, and the trade and live flags are saved in preferences so the last value
 * survives restarts.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.PreferenceHelper;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.AppConfigBean;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;

import app.api.SmartApiService;

import event.LiveChangeEvent;
import event.RechargeAwardsUpdateEvent;
import event.RegisterCouponUpdateEvent;
import event.TradeChangeEvent;
import event.TradeTipChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * App配置信息管理类
 */
public class AppConfigManager {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AppConfigManager instance;
    /**
     * Both collaborators come from the app component in the constructor: loadConfig builds the API
     * service from appManager and passes errorHandler to every subscriber for shared error
     * handling.
     */
    private IRepositoryManager appManager;
    private RxErrorHandler errorHandler;
    private boolean showNotice = true;
    /**
     * Seeded from the stored show_live preference, so the last server value applies before
     * loadConfig answers; false when nothing was ever stored.
     */
    private boolean showLive = PreferenceHelper.getBoolean("show_live", false);
    /**
     * Static, so it marks the first successful app-config response for the whole process rather
     * than per instance; loadConfig clears it after setting the trade tip once.
     */
    private static boolean firstLoad = true;
    /**
     * Field initialisers run in order, so firstLoad is already set here. While it is true, this
     * takes the stored show_trade flag, which defaults to true; once firstLoad is false, the tip
     * starts shown.
     */
    private boolean showTradeTip = !firstLoad || PreferenceHelper.getBoolean("show_trade", true);
    /**
     * Reads the same show_trade preference as the tip; setShowTrade writes it back whenever the
     * server value changes.
     */
    private boolean showTrade = PreferenceHelper.getBoolean("show_trade", true);
    /**
     * These four strings are client-side defaults returned as they are by the getters; loadConfig
     * does not change them.
     */
    private String minPayAmount = "1";
    private String discountRate = "0.8";
    private String shortPositionFee = "0";
    private String longPositionFee = "0";
    // 实名认证奖励描述
    private RealNameRewardTipsBean realNameTips;
    // 新用户注册赠送
    private ThreeNewRegisterCouponBean newRegisterCoupons = createDefaultCoupons();
    // 充值奖励
    private ThreeRechargeAwardsBean rechargeAwards = createDefaultAwards();
    /**
     * Parsed from the front-config map with Boolean.parseBoolean, so it stays false until that
     * response arrives, and also for an absent value or any text other than a case-insensitive
     * "true".
     */
    private boolean orderAgreementSwitch;

    /**
     * Treats null and "" as empty; a whitespace-only string counts as present, so a server value
     * of " " still replaces a default.
     */
    private boolean isEmpty2(String key) {
        return key == null || key.length() == 0;
    }

    private void setShowNotice(boolean showNotice) {
        if (this.showNotice == showNotice) return;
        this.showNotice = showNotice;
    }

    /**
     * The early return means the preference write and LiveChangeEvent happen only on a real
     * change, not on every loadConfig.
     */
    private void setShowLive(boolean showLive) {
        if (this.showLive == showLive) return;
        this.showLive = showLive;
        PreferenceHelper.putBoolean("show_live", showLive);
        EventBus.getDefault().post(new LiveChangeEvent(showLive));
    }

    /**
     * Unlike the trade and live flags, this one is not saved; only the event carries the change.
     */
    private void setShowTradeTip(boolean showTradeTip) {
        if (this.showTradeTip == showTradeTip) return;
        this.showTradeTip = showTradeTip;
        EventBus.getDefault().post(new TradeTipChangeEvent(showTradeTip));
    }

    /**
     * The preference is written before TradeChangeEvent is posted, so stored and in-memory values
     * already agree when the event goes out.
     */
    private void setShowTrade(boolean showTrade) {
        if (this.showTrade == showTrade) return;
        this.showTrade = showTrade;
        PreferenceHelper.putBoolean("show_trade", showTrade);
        EventBus.getDefault().post(new TradeChangeEvent(showTrade));
    }

    /**
     * Plain assignment with no event; the callers in loadConfig post RegisterCouponUpdateEvent
     * themselves.
     */
    private void setNewRegisterCoupons(ThreeNewRegisterCouponBean data) {
        newRegisterCoupons = data;
    }

    /**
     * Each row of levelArray is read as {amt, cnt}; for example {80, 1} gives a LevelBean with amt
     * 80 and cnt 1. Rows need at least two entries or indexing throws, and extra entries are
     * ignored.
     */
    private ThreeRechargeAwardsBean.AwardBean buildAward(String rechargeAmount, String awardAmount, int[][] levelArray) {
        ThreeRechargeAwardsBean.AwardBean awardBean = new ThreeRechargeAwardsBean.AwardBean();
        awardBean.setPay(rechargeAmount);
        awardBean.setGift(awardAmount);
        List<ThreeRechargeAwardsBean.LevelBean> levels = new ArrayList<>();
        for (int[] levelData : levelArray) {
            ThreeRechargeAwardsBean.LevelBean levelBean = new ThreeRechargeAwardsBean.LevelBean();
            levelBean.setAmt(levelData[0]);
            levelBean.setCnt(levelData[1]);
            levels.add(levelBean);
        }
        awardBean.setLevels(levels);
        return awardBean;
    }

    private ThreeNewRegisterCouponBean.CouponInfo buildCouponInfo(String couponName, String showAmount) {
        ThreeNewRegisterCouponBean.CouponInfo couponInfo = new ThreeNewRegisterCouponBean.CouponInfo();
        couponInfo.setCouponName(couponName);
        couponInfo.setShowAmount(showAmount);
        return couponInfo;
    }

    /**
     * Builds new objects on each call, so a caller can change the result without affecting later
     * defaults; mergeCoupons relies on this when it writes into the returned object.
     */
    private ThreeNewRegisterCouponBean createDefaultCoupons() {
        ThreeNewRegisterCouponBean defaultData = new ThreeNewRegisterCouponBean();
        defaultData.setFirstCoupon(buildCouponInfo("银商品", "120"));
        defaultData.setFirstCoupon2(buildCouponInfo("铂金商品", "168"));
        defaultData.setSecondCoupon(buildCouponInfo("铜商品", "240"));
        defaultData.setThirdCoupon(buildCouponInfo("铂金商品", "288"));
        return defaultData;
    }

    /**
     * Three fixed tiers, each with pay and gift strings and a level list that grows from three to
     * four to five rows.
     */
    private ThreeRechargeAwardsBean createDefaultAwards() {
        ThreeRechargeAwardsBean defaultData = new ThreeRechargeAwardsBean();
        defaultData.setFirstAward(buildAward("100", "428",
                new int[][]{{6, 2}, {80, 1}, {168, 2}}));
        defaultData.setSecondAward(buildAward("500", "1148",
                new int[][]{{6, 2}, {80, 1}, {168, 2}, {240, 3}}));
        defaultData.setThirdAward(buildAward("1998", "1868",
                new int[][]{{6, 2}, {80, 1}, {168, 2}, {240, 3}, {360, 2}}));
        return defaultData;
    }

    /**
     * Copies only the non-empty fields of source onto fallback, a fresh default supplied by the
     * caller, and returns fallback. Example for the first tier: source pay "200", gift "" and an
     * empty level list give pay "200", gift "428" and the three default levels. A null source
     * returns the default untouched.
     */
    private ThreeRechargeAwardsBean.AwardBean mergeAward(ThreeRechargeAwardsBean.AwardBean source,
                                                         ThreeRechargeAwardsBean.AwardBean fallback) {
        if (source == null) return fallback;
        if (!isEmpty2(source.getPay())) fallback.setPay(source.getPay());
        if (!isEmpty2(source.getGift())) fallback.setGift(source.getGift());
        if (source.getLevels() != null && !source.getLevels().isEmpty()) {
            fallback.setLevels(source.getLevels());
        }
        return fallback;
    }

    /**
     * Same rule for a coupon slot: a null source keeps the default entry, and only a non-empty
     * name or amount replaces the default one.
     */
    private ThreeNewRegisterCouponBean.CouponInfo mergeCouponInfo(ThreeNewRegisterCouponBean.CouponInfo source,
                                                                  ThreeNewRegisterCouponBean.CouponInfo fallback) {
        if (source == null) return fallback;
        if (!isEmpty2(source.getCouponName())) fallback.setCouponName(source.getCouponName());
        if (!isEmpty2(source.getShowAmount())) fallback.setShowAmount(source.getShowAmount());
        return fallback;
    }

    /**
     * Merges against newly built defaults, never against the previous server data, so a field
     * dropped by the server goes back to its hard-coded value; each of the four slots is merged on
     * its own.
     */
    private ThreeNewRegisterCouponBean mergeCoupons(ThreeNewRegisterCouponBean source) {
        ThreeNewRegisterCouponBean fallback = createDefaultCoupons();
        if (source == null) return fallback;
        fallback.setFirstCoupon(mergeCouponInfo(source.getFirstCoupon(), fallback.getFirstCoupon()));
        fallback.setFirstCoupon2(mergeCouponInfo(source.getFirstCoupon2(), fallback.getFirstCoupon2()));
        fallback.setSecondCoupon(mergeCouponInfo(source.getSecondCoupon(), fallback.getSecondCoupon()));
        fallback.setThirdCoupon(mergeCouponInfo(source.getThirdCoupon(), fallback.getThirdCoupon()));
        return fallback;
    }

    /**
     * Same approach for the three award tiers; a tier missing from the response stays at its
     * default.
     */
    private ThreeRechargeAwardsBean mergeAwards(ThreeRechargeAwardsBean source) {
        ThreeRechargeAwardsBean fallback = createDefaultAwards();
        if (source == null) return fallback;
        fallback.setFirstAward(mergeAward(source.getFirstAward(), fallback.getFirstAward()));
        fallback.setSecondAward(mergeAward(source.getSecondAward(), fallback.getSecondAward()));
        fallback.setThirdAward(mergeAward(source.getThirdAward(), fallback.getThirdAward()));
        return fallback;
    }

    /**
     * Reached only through getInstance; it needs the application context to be ready because both
     * collaborators come from its app component.
     */
    private AppConfigManager() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getContext());
        appManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public boolean isShowLive() {
        return showLive;
    }

    public boolean isShowTradeTip() {
        return showTradeTip;
    }

    public static boolean isFirstLoad() {
        return firstLoad;
    }

    public boolean isShowTrade() {
        return showTrade;
    }

    public String getMinPayAmount() {
        return minPayAmount;
    }

    public RealNameRewardTipsBean getRealNameTips() {
        return realNameTips;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getShortPositionFee() {
        return shortPositionFee;
    }

    public String getLongPositionFee() {
        return longPositionFee;
    }

    public ThreeNewRegisterCouponBean getNewRegisterCoupons() {
        return newRegisterCoupons;
    }

    public ThreeRechargeAwardsBean getRechargeAwards() {
        return rechargeAwards;
    }

    public boolean isOrderAgreementSwitch() {
        return orderAgreementSwitch;
    }

    public void setOrderAgreementSwitch(boolean orderAgreementSwitch) {
        this.orderAgreementSwitch = orderAgreementSwitch;
    }

    /**
     * The four requests run on io threads and report on the main thread in no fixed order. Each
     * one updates only its own fields, so any of them can succeed or fail on its own; calling
     * again starts a new set.
     */
    public void loadConfig() {
        appManager.obtainRetrofitService(SmartApiService.class).getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AppConfigBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<AppConfigBean> appConfigBeanResultBean) {
                        // A missing body leaves the current flags untouched and does not clear
                        // firstLoad, so the next successful load still sets the tip.
                        if(appConfigBeanResultBean == null || appConfigBeanResultBean.getData() == null)return;
                        AppConfigBean configBean = appConfigBeanResultBean.getData();
                        setShowTrade(configBean.isShowTrade());
                        setShowLive(configBean.isShowLive());
                        // Only the first successful response in the process copies the server's
                        // trade flag into the tip; later loads update showTrade but leave the tip
                        // as it is.
                        if (firstLoad) {
                            setShowTradeTip(configBean.isShowTrade());
                            firstLoad = false;
                        }
                    }
                });
        // Both keys are requested in one comma-separated parameter, and the answer is a flat
        // key-to-string map.
        appManager.obtainRetrofitService(SmartApiService.class).getFrontConfig("orderAgreementSwitch,realNameDescribe")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Map<String, String>> mapResultBean) {
                        if (mapResultBean != null && mapResultBean.getData() != null) {
                            Map<String, String> configMap = mapResultBean.getData();
                            setOrderAgreementSwitch(Boolean.parseBoolean(configMap.get("orderAgreementSwitch")));
                            setOrderAgreementSwitch(isOrderAgreementSwitch());
                            // realNameDescribe holds JSON text. An empty or absent value keeps the
                            // previous tips, while malformed JSON clears them to null, so
                            // getRealNameTips callers must handle null, as they must before this
                            // response arrives.
                            String realNameDescribe = configMap.get("realNameDescribe");
                            if (!isEmpty2(realNameDescribe)) {
                                try {
                                    realNameTips = new Gson().fromJson(realNameDescribe,
                                            RealNameRewardTipsBean.class);
                                } catch (RuntimeException exception) {
                                    realNameTips = null;
                                }
                            }
                        }
                    }
                });
        appManager.obtainRetrofitService(SmartApiService.class).getThreeRechargeAwards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ThreeRechargeAwardsBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ThreeRechargeAwardsBean> threeRechargeAwardsBeanResultBean) {
                        // Every response replaces rechargeAwards, with merged data when a body is
                        // present and plain defaults otherwise; the event then lets screens read
                        // it again.
                        if (threeRechargeAwardsBeanResultBean != null && threeRechargeAwardsBeanResultBean.getData() != null) {
                            rechargeAwards = mergeAwards(threeRechargeAwardsBeanResultBean.getData());
                        } else {
                            rechargeAwards = createDefaultAwards();
                        }
                        EventBus.getDefault().post(new RechargeAwardsUpdateEvent());
                    }

                    // On failure the defaults are restored and the update event is still posted
                    // before the shared error handling runs, so listeners are notified whatever
                    // the outcome.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        rechargeAwards = createDefaultAwards();
                        EventBus.getDefault().post(new RechargeAwardsUpdateEvent());
                        super.onError(t);
                    }
                });
        appManager.obtainRetrofitService(SmartApiService.class).getThreeNewRegisterCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<ThreeNewRegisterCouponBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ThreeNewRegisterCouponBean> threeNewRegisterCouponBeanResultBean) {
                        // Mirrors the award handling: merged coupons when a body exists, defaults
                        // otherwise, followed by RegisterCouponUpdateEvent.
                        if (threeNewRegisterCouponBeanResultBean != null && threeNewRegisterCouponBeanResultBean.getData() != null) {
                            setNewRegisterCoupons(mergeCoupons(threeNewRegisterCouponBeanResultBean.getData()));
                        } else {
                            setNewRegisterCoupons(createDefaultCoupons());
                        }
                        EventBus.getDefault().post(new RegisterCouponUpdateEvent());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Resets to defaults before the shared error handling, so the coupon set
                        // never keeps data from an earlier response after a failed reload.
                        setNewRegisterCoupons(createDefaultCoupons());
                        EventBus.getDefault().post(new RegisterCouponUpdateEvent());
                        super.onError(t);
                    }
                });
    }
}
