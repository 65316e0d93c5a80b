/*
 * Declares an activity-scoped Dagger component that combines ExpertAnalysisModule with the
 * bindings AppComponent exposes to inject an ExpertAnalysisFragment.
 */
package com.smart.dntz.di.component;

import app.di.ExpertAnalysisModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {ExpertAnalysisModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentOneComponent {
    void inject(ExpertAnalysisFragment expertAnalysisFragment);
}
