package com.smart.dntz.di.component;

import app.di.FeedbackModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FeedbackActivity;

/**
 * Injection point for FeedbackActivity, using FeedbackModule plus the AppComponent dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {FeedbackModule.class},
    dependencies = {AppComponent.class}
)
public interface FeedbackComponent {
    void inject(FeedbackActivity feedbackActivity);
}
