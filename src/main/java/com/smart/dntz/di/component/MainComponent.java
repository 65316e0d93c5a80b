package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;

import injection.InjectorComponent;
import app.di.MainModule;
import scope.ScreenScope;

/**
 * Injection entry point for MainActivity, built on AppComponent and MainModule.
 */
@ScreenScope
@InjectorComponent(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
