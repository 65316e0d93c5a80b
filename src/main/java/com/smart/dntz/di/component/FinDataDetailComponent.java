/*
 * Declares an activity-scoped Dagger component that draws on FinDataDetailModule and on what
 * AppComponent exposes to inject a FinDataDetailActivity.
 */
package com.smart.dntz.di.component;

import app.di.FinDataDetailModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinDataDetailActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {FinDataDetailModule.class},
    dependencies = {AppComponent.class}
)
public interface FinDataDetailComponent {
    void inject(FinDataDetailActivity finDataDetailActivity);
}
