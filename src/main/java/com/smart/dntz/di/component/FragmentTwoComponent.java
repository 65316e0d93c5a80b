/*
 * Declares an activity-scoped Dagger component that pairs CouponListModule with AppComponent's
 * exposed bindings to inject a CouponListFragment.
 */
package com.smart.dntz.di.component;

import app.di.CouponListModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.CouponListFragment;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {CouponListModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentTwoComponent {
    void inject(CouponListFragment couponFragment);
}
