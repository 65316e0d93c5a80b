package com.smart.dntz.di.component;

import app.di.FastTradeModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FastTradeFragment;

/**
 * Injection point for FastTradeFragment, using FastTradeModule plus the AppComponent dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {FastTradeModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentThreeComponent {
    void inject(FastTradeFragment fastTradeFragment);
}
