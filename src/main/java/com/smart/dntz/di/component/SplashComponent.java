/*
 * Dagger component that injects SplashActivity from SplashModule bindings and the AppComponent it
 * depends on, under @ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SplashActivity;

import dagger.Component;
import app.di.SplashModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
