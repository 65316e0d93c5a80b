/*
 * Declares an activity-scoped Dagger component that pairs NewsModule with AppComponent's exposed
 * bindings to inject a NewsFragment.
 */
package com.smart.dntz.di.component;

import app.di.NewsModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.NewsFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {NewsModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentFourComponent {
    void inject(NewsFragment newsFragment);
}
