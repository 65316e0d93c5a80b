/*
 * Declares an activity-scoped Dagger component built on AppComponent and MainModule whose single
 * method injects MainActivity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;

import dagger.Component;
import app.di.MainModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
