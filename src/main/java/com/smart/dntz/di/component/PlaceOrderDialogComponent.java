package com.smart.dntz.di.component;

import app.di.PlaceOrderModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

/**
 * Injection point for PlaceOrderDialog, using PlaceOrderModule plus the AppComponent dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {PlaceOrderModule.class},
    dependencies = {AppComponent.class}
)
public interface PlaceOrderDialogComponent {
    void inject(PlaceOrderDialog placeOrderDialog);
}
