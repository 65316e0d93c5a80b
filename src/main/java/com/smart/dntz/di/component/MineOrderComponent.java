/*
 * Activity-scoped Dagger component that uses the framework AppComponent and MineOrderModule to
 * inject MineOrderFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.ui.fragment.MineOrderFragment;

import dagger.Component;
import app.di.MineOrderModule;

@ActivityScope
@Component(
    dependencies = {AppComponent.class}
    , modules = MineOrderModule.class)
public interface MineOrderComponent {
    // Supplies the fragment's injectable fields.
    void inject(MineOrderFragment fragment);
}
