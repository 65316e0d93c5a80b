package com.smart.dntz.di.component;

import app.di.NameCertificationModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.NameCertificationActivity;

/**
 * Injection point for NameCertificationActivity, using NameCertificationModule plus the
 * AppComponent dependency.
 */
@q2.a_2
@b4.d_2(
    modules = {NameCertificationModule.class},
    dependencies = {AppComponent.class}
)
public interface NameCertificationComponent {
    void inject(NameCertificationActivity nameCertificationActivity);
}
