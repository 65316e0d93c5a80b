/*
 * Declares the component that injects RechargeFragment using RechargeModule bindings and the
 * AppComponent dependency, under @ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.RechargeFragment;

import dagger.Component;
import app.di.RechargeModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeFragmentComponent {
    void inject(RechargeFragment instance);
}
