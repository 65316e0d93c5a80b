/*
 * Declares an activity-scoped Dagger component that combines QuotationModule with AppComponent's
 * exposed bindings to inject a QuotationFragment.
 */
package com.smart.dntz.di.component;

import app.di.QuotationModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {QuotationModule.class},
    dependencies = {AppComponent.class}
)
public interface QuotationComponent {
    void inject(QuotationFragment quotationFragment);
}
