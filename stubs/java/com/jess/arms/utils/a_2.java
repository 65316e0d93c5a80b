// Stand-in for MVPArms (com.jess.arms), which is not served; only this minified name is used in
// the tree. p = screen width in pixels.
package com.jess.arms.utils;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int p(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
