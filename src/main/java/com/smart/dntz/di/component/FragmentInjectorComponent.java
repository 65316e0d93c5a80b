/*
 * Declares an activity-scoped component that injects a HangOrderRecordFragment with
 * HangOrderRecordModule bindings and the dependencies AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;

import app.di.HangOrderRecordModule;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = HangOrderRecordModule.class
)
public interface FragmentInjectorComponent {
    void inject(HangOrderRecordFragment fragment);
}
