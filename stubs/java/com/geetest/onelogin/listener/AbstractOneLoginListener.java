// Stand-in for Geetest OneLogin (com.geetest.onelogin), a carrier sign-in service that is not
// served: callbacks of a sign-in request; onResult gets the outcome as JSON.
package com.geetest.onelogin.listener;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;

import org.json.JSONObject;

/**
 * Declares onResult as the one abstract callback and gives every other hook an empty body, so a
 * subclass overrides only the hooks it uses.
 */
public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject result);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onAuthWebActivityCreate(Activity activity) {
    }

    public void onBackButtonClick() {
    }

    public void onSwitchButtonClick() {
    }

    public void onPrivacyCheckBoxClick(boolean checked) {
    }

    public void onPrivacyClick(String name, String url) {
    }

    public void onLoginButtonClick() {
    }

    public void onAuthActivityViewInit(TextView navTitle, TextView sloganTextView, TextView logBtnText, TextView switchAccText,
                                       TextView mobileNumberText, TextView otherPlatformTip, CheckBox privacyCheckBox,
                                       RelativeLayout anchorLayout, RelativeLayout oauthLandLogoLayout,
                                       RelativeLayout oauthLandNumberLayout, RelativeLayout oauthLandSwitchLayout,
                                       LinearLayout otherLoginLayout, RelativeLayout oauthLandLayout, RelativeLayout backgroundLayoutLand,
                                       ImageView privacyNavReturnBtnLand, ImageView oauthLandLogoImgView,
                                       LoadingImageView logBtnLoadingView, GTGifView gtLoadingView, GTContainerWithLifecycle gtViewContainer,
                                       GTVideoView gtVideoView, ImageView closeOtherImage, FrameLayout otherPhoneBottomAreaLayout) {
    }

    public void onAuthActivityResult(int resultCode, int type, Intent data) {
    }

    public void onLoginLoading() {
    }

    public void onRequestTokenSecurityPhone(String initProcessId) {
    }
}
