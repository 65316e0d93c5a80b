/*
 * Declares an activity-scoped component that injects a TradeOrderRecordFragment using
 * TradeOrderRecordModule bindings plus whatever AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;

import app.di.TradeOrderRecordModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = TradeOrderRecordModule.class
)
public interface ChartComponent {
    void inject(TradeOrderRecordFragment fragment);
}
