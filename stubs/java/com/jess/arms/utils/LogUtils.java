// Stand-in for MVPArms (com.jess.arms), which is not served: writes a debug line to the log.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void debugInfo(String message) {
        Log.d("MVPArms", String.valueOf(message));
    }
}
