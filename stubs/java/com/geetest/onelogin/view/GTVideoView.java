// Stand-in for Geetest OneLogin (com.geetest.onelogin), a carrier sign-in service that is not
// served: a view of the sign-in page (a type only here).
package com.geetest.onelogin.view;

import android.content.Context;

public class GTVideoView extends android.view.View {
    public GTVideoView(Context context) {
        super(context);
    }
}
