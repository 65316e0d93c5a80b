package com.smart.dntz.di.component;

import app.di.FinancialDataModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialDataFragment;

/**
 * Injection point for FinancialDataFragment, using FinancialDataModule plus the AppComponent
 * dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {FinancialDataModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentSixComponent {
    void inject(FinancialDataFragment financialDataFragment);
}
