/*
 * Declares an activity-scoped Dagger component, dependent on AppComponent with InviteCodeModule
 * bindings, whose inject method fills an InviteCodeDialog.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import dagger.Component;
import app.di.InviteCodeModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = InviteCodeModule.class)
public interface InviteCodeComponent2 {
    void inject(InviteCodeDialog dialog);
}
