package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;

import modules.TradeOrderRecordModule;

/**
 * Pairs TradeOrderRecordFragment with TradeOrderRecordModule, with AppComponent listed as its
 * dependency.
 */
@q2.a_2
@b4.d_2(
    dependencies = AppComponent.class,
    modules = TradeOrderRecordModule.class
)
public interface ChartComponent {
    void inject(TradeOrderRecordFragment fragment);
}
