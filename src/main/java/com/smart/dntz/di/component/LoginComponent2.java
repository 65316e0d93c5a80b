/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses LoginModule
 * bindings and injects LoginActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.LoginActivity;

import dagger.Component;
import app.di.LoginModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = LoginModule.class)
public interface LoginComponent2 {
    void inject(LoginActivity activity);
}
