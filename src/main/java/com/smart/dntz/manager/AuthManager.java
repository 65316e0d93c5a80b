/*
 * needAuth is a quick local check on the cached user. checkAuth asks the server for fresh user
 * info, stores it in UserManager, and then either runs the callback or shows a dialog whose
 * confirm button opens NameCertificationActivity.
 */
package com.smart.dntz.manager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.smart.base.widget.ConfirmCancelDialog;

import com.smart.dntz.R;
import com.smart.dntz.ui.activity.NameCertificationActivity;

/**
 * 交易前的实名认证检查：已登录但未实名的用户先向服务端确认一次，
 * 仍未实名时提示去认证，已实名则继续原来的操作
 */
public class AuthManager {

    /**
     * Returns false for logged-out users, so only a logged-in user without a real name needs auth.
     */
    public static boolean needAuth() {
        UserManager userManager = UserManager.getInstance();
        return userManager.isLogin() && !userManager.getUser().isHasRealName();
    }

    public static void checkAuth(Context context, FragmentManager fragmentManager, AuthCallback callback) {
        // If the request fails or returns no data, neither the callback nor the dialog happens.
        ApiRequests.request(ApiRequests.api().getUserInfo(), user -> {
            UserManager.getInstance().saveUserBean(user);
            if (user.isHasRealName()) {
                if (callback != null) callback.onAuthPassed();
                return;
            }
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(
                    context.getString(R.string.tips),
                    context.getString(R.string.real_name_auth_tips),
                    context.getString(R.string.go_to_auth),
                    context.getString(R.string.cancel));
            dialog.setListener(new ConfirmCancelDialog.Listener() {
                @Override
                public void onConfirm() {
                    NameCertificationActivity.start();
                }

                @Override
                public void onCancel() {
                }
            });
            // Showing a dialog fragment after state is saved throws an exception, so the prompt is
            // dropped in that case.
            if (!fragmentManager.isStateSaved()) dialog.show(fragmentManager, "AuthDialog");
        });
    }

    public interface AuthCallback {
        void onAuthPassed();
    }
}
