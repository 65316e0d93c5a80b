package com.smart.dntz.di.component;

import app.di.FinDataDetailModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinDataDetailActivity;

/**
 * Injection point for FinDataDetailActivity, using FinDataDetailModule plus the AppComponent
 * dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {FinDataDetailModule.class},
    dependencies = {AppComponent.class}
)
public interface FinDataDetailComponent {
    void inject(FinDataDetailActivity finDataDetailActivity);
}
