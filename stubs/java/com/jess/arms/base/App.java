// Stand-in for MVPArms (com.jess.arms), which is not served: the Application implements this so
// that ArmsUtils.obtainAppComponentFromContext finds the app component.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
