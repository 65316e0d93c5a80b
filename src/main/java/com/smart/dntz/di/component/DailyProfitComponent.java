/*
 * Activity-scoped Dagger component that uses the framework AppComponent and DailyProfitModule to
 * inject DailyProfitFragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.ui.fragment.DailyProfitFragment;

import dagger.Component;
import app.di.DailyProfitModule;

@ActivityScope
@Component(
    dependencies = {AppComponent.class}
    , modules = DailyProfitModule.class)
public interface DailyProfitComponent {
    // Fills the fragment's injectable fields.
    void inject(DailyProfitFragment fragment);
}
