/*
 * Declares an activity-scoped Dagger component that combines ModifyLoginPasswordModule with the
 * bindings AppComponent exposes to inject a ModifyLoginPasswordActivity.
 */
package com.smart.dntz.di.component;

import app.di.ModifyLoginPasswordModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {ModifyLoginPasswordModule.class},
    dependencies = {AppComponent.class}
)
public interface ModifyLoginPasswordComponent {
    void inject(ModifyLoginPasswordActivity modifyLoginPasswordActivity);
}
