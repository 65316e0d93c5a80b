package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoListFragment;
import app.di.QuotationListModule;

/**
 * Uses AppComponent and QuotationListModule, the same module as QuotationSubFragmentComponent.
 */
@q2.a_2
@b4.d_2(dependencies = AppComponent.class, modules = QuotationListModule
    .class)
public interface QuoListFragmentComponent {
  void inject(QuoListFragment fragment);
}
