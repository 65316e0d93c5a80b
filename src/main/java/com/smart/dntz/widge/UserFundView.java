package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;

/** The account view of the fund page, which follows the balance whenever it is attached. */
public class UserFundView extends UserAccountView {

    public UserFundView(Context context) {
        this(context, null);
    }

    public UserFundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
    }
}
