package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;

import modules.WeeklyProfitModule;

/**
 * Pairs WeeklyProfitFragment with WeeklyProfitModule, listing AppComponent as its only dependency.
 */
@q2.a_2
@b4.d_2(
    dependencies = AppComponent.class,
    modules = WeeklyProfitModule.class
)
public interface ChartInjectorComponent {
    void inject(WeeklyProfitFragment fragment);
}
