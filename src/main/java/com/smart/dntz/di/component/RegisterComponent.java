/*
 * Dagger component for RegisterActivity: RegisterModule and AppComponent supply the bindings that
 * inject places into the activity's fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RegisterActivity;

import dagger.Component;
import app.di.RegisterModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
