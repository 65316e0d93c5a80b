/*
 * Declares an activity-scoped Dagger component that combines FeedbackModule with the bindings
 * AppComponent exposes to inject a FeedbackActivity.
 */
package com.smart.dntz.di.component;

import app.di.FeedbackModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FeedbackActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(
    modules = {FeedbackModule.class},
    dependencies = {AppComponent.class}
)
public interface FeedbackComponent {
    void inject(FeedbackActivity feedbackActivity);
}
