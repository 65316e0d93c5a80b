package com.smart.dntz;

import android.os.Looper;

import cn.smart.base.utils.ClickUtils;
import cn.smart.quotation.QuotationManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.manager.AnalyseManager;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.EventManager;
import com.smart.dntz.manager.FloatImageManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.LoginManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.ServiceChatManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each Robolectric test starts the app anew, but the static state of the libraries and of the
 * app's click guard stays in the test JVM. This resets what a new process would start without
 * before each test's App is created: the app's managers are made anew, ARouter initialises on the
 * new App, EventBus has no stale subscribers, and no click counts as too fast or is swallowed by
 * ButterKnife's debouncer.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    private static final Class<?>[] SINGLETONS = {
            UserManager.class, MarketStatusManager.class, LoginManager.class, FollowRateManager.class,
            MqttManager.class, ServiceChatManager.class, PopManager.class, ContractManager.class,
            EventManager.class, HoldPositionManager.class, AnalyseManager.class, SkuManager.class,
            AppConfigManager.class, FloatImageManager.class, PriceManager.class, QuotationManager.class};

    @Override
    public void onSetupApplicationState() {
        for (Class<?> singleton : SINGLETONS) {
            ReflectionHelpers.setStaticField(singleton, "instance", null);
        }
        try {
            ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
            ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false);
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            if (Looper.getMainLooper() != null) {
                // its class sets up on the main looper, which the first test has not made yet
                ReflectionHelpers.setStaticField(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(AppConfigManager.class, "firstLoad", true);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
    }
}
