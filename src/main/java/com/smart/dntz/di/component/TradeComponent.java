/*
 * Declares an activity-scoped component that injects a TradeFragment using TradeModule bindings
 * and the objects exposed by AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeFragment;

import app.di.TradeModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = TradeModule.class
)
public interface TradeComponent {
    void inject(TradeFragment fragment);
}
