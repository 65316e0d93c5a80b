package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.WithdrawActivity;

import injection.InjectorComponent;
import app.di.WithdrawModule;
import scope.ScreenScope;

/**
 * Injection entry point for WithdrawActivity, built on AppComponent and WithdrawModule.
 */
@ScreenScope
@InjectorComponent(dependencies = AppComponent.class,modules = WithdrawModule.class)
public interface WithdrawComponent2 {
    void inject(WithdrawActivity activity);
}
