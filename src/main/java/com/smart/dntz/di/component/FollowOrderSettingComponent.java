/*
 * Declares the Dagger component that injects FollowOrderSettingActivity, drawing bindings from
 * FollowOrderSettingModule and AppComponent, with @ActivityScope bindings shared within one
 * instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;

import dagger.Component;
import app.di.FollowOrderSettingModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FollowOrderSettingModule.class)
public interface FollowOrderSettingComponent {
    void inject(FollowOrderSettingActivity activity);
}
