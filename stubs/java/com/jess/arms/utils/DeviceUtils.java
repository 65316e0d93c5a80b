// Stand-in for MVPArms (com.jess.arms), which is not served: the screen's height and width, in
// pixels.
package com.jess.arms.utils;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
