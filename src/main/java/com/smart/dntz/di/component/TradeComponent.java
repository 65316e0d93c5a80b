package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeFragment;

import modules.TradeModule;

/**
 * Pairs TradeFragment with TradeModule, listing AppComponent as its only dependency.
 */
@q2.a_2
@b4.d_2(
    dependencies = AppComponent.class,
    modules = TradeModule.class
)
public interface TradeComponent {
    void inject(TradeFragment fragment);
}
