package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import injection.InjectorComponent;
import app.di.InviteCodeModule;
import scope.ScreenScope;

/**
 * Injection entry point for InviteCodeDialog, built on AppComponent and InviteCodeModule.
 */
@ScreenScope
@InjectorComponent(dependencies = AppComponent.class,modules = InviteCodeModule.class)
public interface InviteCodeComponent2 {
    void inject(InviteCodeDialog dialog);
}
