/*
 * Activity-scoped Dagger component that uses the framework AppComponent and MineModule to inject
 * MineFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.ui.fragment.MineFragment;

import dagger.Component;
import app.di.MineModule;

@ActivityScope
@Component(
        dependencies = {AppComponent.class}
        , modules = MineModule.class)
public interface MineComponent {
    // Fills the fragment's injectable fields.
    void inject(MineFragment fragment);
}
