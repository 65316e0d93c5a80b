package com.smart.dntz.di.component;

import app.di.NewsModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.NewsFragment;

/**
 * Injection point for NewsFragment, using NewsModule plus the AppComponent dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {NewsModule.class},
    dependencies = {AppComponent.class}
)
public interface FragmentFourComponent {
    void inject(NewsFragment newsFragment);
}
