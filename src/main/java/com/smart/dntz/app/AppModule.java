/*
 * Dagger module that hands out the context passed to its constructor. It also exposes the
 * framework's AppManager and RxErrorHandler, both fetched from the app component that ArmsUtils
 * finds through App.getContext().
 */
package com.smart.dntz.app;

import android.content.Context;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;

import dagger.Module;
import dagger.Provides;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Module
public class AppModule {
    private Context context;

    public AppModule(Context context) {
        this.context=context;
    }
    @Provides
    public Context provideContext() {
        return context;
    }
    @Provides
    public AppManager provideAppManager() {
        // The lookup goes through App.getContext(), not the stored context field. Each call
        // fetches the manager anew from the framework component.
        return ArmsUtils.obtainAppComponentFromContext(App.getContext()).appManager();
    }
    @Provides
    public RxErrorHandler provideRxErrorHandler() {
        return ArmsUtils.obtainAppComponentFromContext(App.getContext()).rxErrorHandler();
    }
}
