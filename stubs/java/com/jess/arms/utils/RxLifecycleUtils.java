// Stand-in for MVPArms (com.jess.arms), which is not served: ends a stream when the screen behind
// the view (a BaseActivity or BaseFragment) is destroyed.
package com.jess.arms.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        throw new IllegalArgumentException("view isn't a LifecycleProvider");
    }
}
