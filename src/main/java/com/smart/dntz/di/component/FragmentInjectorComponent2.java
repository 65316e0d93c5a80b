/*
 * Declares an activity-scoped component that injects a HourlyDataFragment from HourlyDataModule
 * and the objects AppComponent provides.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import app.di.HourlyDataModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = HourlyDataModule.class
)
public interface FragmentInjectorComponent2 {
    void inject(HourlyDataFragment fragment);
}
