/*
 * Declares an activity-scoped Dagger component that uses NameCertificationModule together with
 * AppComponent's exposed bindings to inject a NameCertificationActivity.
 */
package com.smart.dntz.di.component;

import app.di.NameCertificationModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.NameCertificationActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {NameCertificationModule.class},
    dependencies = {AppComponent.class}
)
public interface NameCertificationComponent {
    void inject(NameCertificationActivity nameCertificationActivity);
}
