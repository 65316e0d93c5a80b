package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HomeFragment;

import app.di.HomeModule;

/**
 * Pairs HomeFragment with HomeModule, listing AppComponent as its only dependency.
 */
@q2.a_2
@b4.d_2(
    dependencies = AppComponent.class,
    modules = HomeModule.class
)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
