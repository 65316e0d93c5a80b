/*
 * Activity-scoped Dagger component that uses the framework AppComponent and MinePendingOrderModule
 * to inject MinePendingOrderFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;

import dagger.Component;
import app.di.MinePendingOrderModule;

@ActivityScope
@Component(
    dependencies = {AppComponent.class}
    , modules = MinePendingOrderModule.class)
public interface MinePendingOrderComponent {
    // Fills the fragment's injectable fields.
    void inject(MinePendingOrderFragment fragment);
}
