/*
 * Declares an activity-scoped component that injects a WeeklyProfitFragment from
 * WeeklyProfitModule and the objects exposed by AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import app.di.WeeklyProfitModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = WeeklyProfitModule.class
)
public interface ChartInjectorComponent {
    void inject(WeeklyProfitFragment fragment);
}
