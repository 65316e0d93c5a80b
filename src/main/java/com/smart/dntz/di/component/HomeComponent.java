/*
 * Declares an activity-scoped component that injects a HomeFragment using HomeModule and the
 * objects AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HomeFragment;

import app.di.HomeModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = HomeModule.class
)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
