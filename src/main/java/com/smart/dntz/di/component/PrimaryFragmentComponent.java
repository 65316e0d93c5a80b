/*
 * Dagger component interface that injects FollowOrderFragment, with FollowOrderModule and the
 * AppComponent dependency as its binding sources under @ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FollowOrderFragment;

import dagger.Component;
import app.di.FollowOrderModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FollowOrderModule.class)
public interface PrimaryFragmentComponent {
    void inject(FollowOrderFragment fragment);
}
