package com.smart.dntz.di.component;

import app.di.ModifyLoginPasswordModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;

/**
 * Injection point for ModifyLoginPasswordActivity, using ModifyLoginPasswordModule plus the
 * AppComponent dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {ModifyLoginPasswordModule.class},
    dependencies = {AppComponent.class}
)
public interface ModifyLoginPasswordComponent {
    void inject(ModifyLoginPasswordActivity modifyLoginPasswordActivity);
}
