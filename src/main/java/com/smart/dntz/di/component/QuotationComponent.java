package com.smart.dntz.di.component;

import app.di.QuotationModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationFragment;

/**
 * Injection point for QuotationFragment, using QuotationModule plus the AppComponent dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {QuotationModule.class},
    dependencies = {AppComponent.class}
)
public interface QuotationComponent {
    void inject(QuotationFragment quotationFragment);
}
