// Stand-in for MVPArms (com.jess.arms), which is not served; only this minified name is used in
// the tree. n = screen height, o = screen width, in pixels.
package com.jess.arms.utils;

import android.content.Context;

public final class d_2 {
    private d_2() {
    }

    public static float n(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float o(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
