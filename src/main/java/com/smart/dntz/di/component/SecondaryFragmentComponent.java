/*
 * Declares the component for GainSquareFragment, whose fields inject fills from GainSquareModule
 * and the AppComponent dependency, scoped with @ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.GainSquareFragment;

import dagger.Component;
import app.di.GainSquareModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GainSquareModule.class)
public interface SecondaryFragmentComponent {
    void inject(GainSquareFragment fragment);
}
