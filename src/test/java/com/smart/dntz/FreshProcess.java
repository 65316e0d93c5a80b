package com.smart.dntz;

import cn.smart.base.utils.ClickUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each Robolectric test starts the app anew, but the static state of the libraries and of the
 * app's click guard stays in the test JVM. This resets what a new process would start without
 * before each test's App is created: ARouter initialises on the new App, EventBus has no stale
 * subscribers, and no click counts as too fast or swallowed by ButterKnife's debouncer.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            ReflectionHelpers.setStaticField(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
    }
}
