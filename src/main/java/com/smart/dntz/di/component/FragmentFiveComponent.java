/*
 * Declares an activity-scoped Dagger component that joins FinDataModule with AppComponent's
 * exposed bindings to inject a FinDataFragment.
 */
package com.smart.dntz.di.component;

import app.di.FinDataModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinDataFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {FinDataModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentFiveComponent {
    void inject(FinDataFragment finDataFragment);
}
