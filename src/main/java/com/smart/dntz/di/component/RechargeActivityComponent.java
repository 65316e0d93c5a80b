/*
 * Declares an activity-scoped Dagger component that uses AppComponent and RechargeModule to inject
 * RechargeActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RechargeActivity;
import app.di.RechargeModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = AppComponent.class, modules = RechargeModule
    .class)
public interface RechargeActivityComponent {
  void inject(RechargeActivity activity);
}
