/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses
 * FinancialEventModule to inject FinancialEventFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialEventFragment;
import app.di.FinancialEventModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = AppComponent.class, modules = FinancialEventModule
    .class)
public interface GenericFragmentComponent {
  void inject(FinancialEventFragment fragment);
}
