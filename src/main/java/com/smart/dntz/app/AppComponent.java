/*
 * Declares a singleton-scoped Dagger component, backed by AppModule, whose only job is injecting
 * the App instance.
 */
package com.smart.dntz.app;

import com.smart.dntz.App;

import dagger.Component;

import javax.inject.Singleton;

@Singleton//单例
@Component(modules = AppModule.class) //关联的module
public interface AppComponent {

    void inject(App context);
}
