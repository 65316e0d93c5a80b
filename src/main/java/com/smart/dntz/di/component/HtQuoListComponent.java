package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HtQuoListFragment;

import injection.InjectorComponent;
import app.di.HtQuotationListModule;
import scope.ScreenScope;

/**
 * Injection entry point for HtQuoListFragment, built on AppComponent and HtQuotationListModule.
 */
@ScreenScope
@InjectorComponent(dependencies = AppComponent.class,modules = HtQuotationListModule.class)
public interface HtQuoListComponent {
    void inject(HtQuoListFragment fragment);
}
