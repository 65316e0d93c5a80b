/*
 * Declares an activity-scoped Dagger component that takes AppComponent as a dependency and uses
 * FlowRecordModule to inject FlowRecordFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FlowRecordFragment;
import app.di.FlowRecordModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = AppComponent.class, modules = FlowRecordModule
    .class)
public interface CommonFragmentComponent {
  void inject(FlowRecordFragment fragment);
}
