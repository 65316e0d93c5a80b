/*
 * Declares an activity-scoped Dagger component that uses AppComponent and QuotationListModule to
 * inject QuoListFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoListFragment;
import app.di.QuotationListModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = AppComponent.class, modules = QuotationListModule
    .class)
public interface QuoListFragmentComponent {
  void inject(QuoListFragment fragment);
}
