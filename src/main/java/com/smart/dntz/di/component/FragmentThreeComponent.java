/*
 * Declares an activity-scoped Dagger component that joins FastTradeModule with AppComponent's
 * exposed bindings to inject a FastTradeFragment.
 */
package com.smart.dntz.di.component;

import app.di.FastTradeModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FastTradeFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {FastTradeModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentThreeComponent {
    void inject(FastTradeFragment fastTradeFragment);
}
