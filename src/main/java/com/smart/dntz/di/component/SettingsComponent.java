/*
 * Component interface for SettingsActivity: its bindings come from SettingsModule and
 * AppComponent, and inject assigns them to the activity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SettingsActivity;

import dagger.Component;
import app.di.SettingsModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingsModule.class)
public interface SettingsComponent {
    void inject(SettingsActivity activity);
}
