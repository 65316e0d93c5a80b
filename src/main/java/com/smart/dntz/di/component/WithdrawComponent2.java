/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, draws bindings from
 * WithdrawModule and injects WithdrawActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.WithdrawActivity;

import dagger.Component;
import app.di.WithdrawModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WithdrawModule.class)
public interface WithdrawComponent2 {
    void inject(WithdrawActivity activity);
}
