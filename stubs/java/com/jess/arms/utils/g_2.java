// Stand-in for MVPArms (com.jess.arms), which is not served; only this minified name is used in
// the tree. a = write a debug line to the log.
package com.jess.arms.utils;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void a(String message) {
        Log.d("MVPArms", String.valueOf(message));
    }
}
