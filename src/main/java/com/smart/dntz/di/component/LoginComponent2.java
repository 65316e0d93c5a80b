package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.LoginActivity;

import injection.InjectorComponent;
import app.di.LoginModule;
import scope.ScreenScope;

/**
 * Injection entry point for LoginActivity, built on AppComponent and LoginModule.
 */
@ScreenScope
@InjectorComponent(dependencies = AppComponent.class,modules = LoginModule.class)
public interface LoginComponent2 {
    void inject(LoginActivity activity);
}
