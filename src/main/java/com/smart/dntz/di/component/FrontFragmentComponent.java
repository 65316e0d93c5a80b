/*
 * Declares the Dagger component for FrontFragment. It combines bindings from FrontModule and
 * HomeModule with what AppComponent exposes, and inject fills the fragment's injected fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FrontFragment;

import dagger.Component;
import app.di.FrontModule;
import app.di.HomeModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {FrontModule.class, HomeModule.class})
public interface FrontFragmentComponent {
    void inject(FrontFragment fragment);
}
