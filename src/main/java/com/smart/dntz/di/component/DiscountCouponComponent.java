/*
 * Activity-scoped Dagger component that uses the framework AppComponent and DiscountCouponModule
 * to inject DiscountCouponFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;

import dagger.Component;
import app.di.DiscountCouponModule;

@ActivityScope
@Component(
    dependencies = {AppComponent.class}
    , modules = DiscountCouponModule.class)
public interface DiscountCouponComponent {
    // Supplies the fragment's injectable fields.
    void inject(DiscountCouponFragment fragment);
}
