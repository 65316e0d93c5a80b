/*
 * Declares an activity-scoped Dagger component that joins PlaceOrderModule with AppComponent's
 * exposed bindings to inject a PlaceOrderDialog.
 */
package com.smart.dntz.di.component;

import app.di.PlaceOrderModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {PlaceOrderModule.class},
    dependencies = {AppComponent.class}
)
public interface PlaceOrderDialogComponent {
    void inject(PlaceOrderDialog placeOrderDialog);
}
