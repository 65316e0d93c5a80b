/*
 * Activity presented as a bottom panel after an order is placed. onCreate pins the window to the
 * bottom edge at full width and content height. One button opens the task center page through
 * JumpManager and the other just closes; both finish the activity and log a click event.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.net.UrlStore;

public class PlaceOrderSuccessDialog extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, PlaceOrderSuccessDialog.class);
        context.startActivity(intent);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window sits on the bottom edge, matches the screen width and takes its height from
        // the content.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_place_order_success;
    }

    @OnClick({R.id.view_order, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_order:
                // Opens the task center URL; the logged event keys are the new-user coupon guide
                // ones.
                JumpManager.jump(UrlStore.UrlPaths.taskCenterUrl);
                finish();
                UmengEventTracker.trackEvent(view.getContext(), "new_user_coupon_guide_click");
                break;
            case R.id.close_iv:
                finish();
                UmengEventTracker.trackEvent(view.getContext(), "new_user_coupon_guide_close_click");
                break;
            default:
                break;
        }
    }
}
