/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, takes bindings from
 * HtQuotationListModule and injects HtQuoListFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HtQuoListFragment;

import dagger.Component;
import app.di.HtQuotationListModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = HtQuotationListModule.class)
public interface HtQuoListComponent {
    void inject(HtQuoListFragment fragment);
}
