/*
 * Activity-scoped Dagger component that uses the framework AppComponent and
 * BaseQuotationDetailModule to inject BaseQuotationDetailFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import dagger.Component;
import app.di.BaseQuotationDetailModule;

@ActivityScope
@Component(
        dependencies = {AppComponent.class}
        , modules = BaseQuotationDetailModule.class)
public interface BaseQuotationDetailComponent {
    // Fills the fragment's injectable fields from the module and AppComponent.
    void inject(BaseQuotationDetailFragment fragment);
}
