/*
 * Declares an activity-scoped Dagger component that combines FinancialDataModule with the bindings
 * AppComponent exposes to inject a FinancialDataFragment.
 */
package com.smart.dntz.di.component;

import app.di.FinancialDataModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialDataFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {FinancialDataModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentSixComponent {
    void inject(FinancialDataFragment financialDataFragment);
}
