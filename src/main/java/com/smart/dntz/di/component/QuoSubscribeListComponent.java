/*
 * Declares an activity-scoped Dagger component that pairs QuotationListModule with the bindings
 * AppComponent exposes to inject a QuoSubscribeListFragment.
 */
package com.smart.dntz.di.component;

import app.di.QuotationListModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {QuotationListModule.class},
    dependencies = {AppComponent.class}
)
public interface QuoSubscribeListComponent {
    void inject(QuoSubscribeListFragment quoSubscribeListFragment);
}
