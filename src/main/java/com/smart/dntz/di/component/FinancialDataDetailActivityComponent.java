/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses
 * FinancialDataDetailModule to inject FinancialDataDetailActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import app.di.FinancialDataDetailModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = AppComponent.class, modules = FinancialDataDetailModule
    .class)
public interface FinancialDataDetailActivityComponent {
  void inject(FinancialDataDetailActivity activity);
}
