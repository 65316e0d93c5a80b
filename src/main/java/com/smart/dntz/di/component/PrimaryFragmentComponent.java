package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FollowOrderFragment;

import dagger.Component;
import app.di.FollowOrderModule;
import scope.ComponentScope;

/**
 * Dagger generates the implementation, and its builder refuses to build without an AppComponent.
 */
@ComponentScope
@Component(dependencies = AppComponent.class, modules = FollowOrderModule.class)
public interface PrimaryFragmentComponent {
    /**
     * Injects only members visible on FollowOrderFragment; a subclass's own fields stay untouched.
     */
    void inject(FollowOrderFragment fragment);
}
