/*
 * Non-cancelable consent dialog for the user agreement and privacy policy. onCreateView inflates
 * the layout over a transparent window, onStart sizes it, and onViewCreated fills the texts,
 * turning the two bracketed titles into links that open AgentWebActivity. Agreeing calls the
 * PrivacyAgreeListener and dismisses; refusing ends the process. Both choices are logged under
 * privacy_statement_click with btn set to yes or no.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.SpannableLinkUtils;

import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicyDialog extends DialogFragment {
    @BindView(R.id.tv_welcome)
    public TextView mWelcomeTv;
    @BindView(R.id.tv_tips1)
    public TextView mTips1Tv;
    @BindView(R.id.tv_tips2)
    public TextView mTips2Tv;
    @BindView(R.id.tv_refuse)
    public TextView mRefuseTv;
    @BindView(R.id.tv_agree)
    public TextView mAgreeTv;

    /**
     * Set only through setListener, so it is null-checked before use.
     */
    private PrivacyAgreeListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses no title bar, with the Holo light minimum-width dialog theme as the base.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so only the inflated layout draws one.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the DialogFragment adds the returned view itself.
        View layoutView = inflater.inflate(R.layout.dialog_privacy_policy, container, false);
        ButterKnife.bind(this, layoutView);
        return layoutView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 76% of the screen width and the height follows the content: 1080 px
            // gives 820.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.76), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.tv_agree, R.id.tv_refuse})
    public void onViewClicked(View view) {
        Map<String, String> params = new HashMap<String, String>() {
        };

        switch (view.getId()) {
            case R.id.tv_agree:
                params.put("btn", "yes");
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
                break;
            case R.id.tv_refuse:
                params.put("btn", "no");
                // The event is sent here because System.exit never returns, so the shared call
                // after the switch is not reached on refuse.
                UmengEventTracker.trackEventWithParams(getContext(), "privacy_statement_click", params);
                System.exit(0);
                break;
            default:
                break;
        }

        // On agree, this runs after dismiss with btn set to yes.
        UmengEventTracker.trackEventWithParams(getContext(), "privacy_statement_click", params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String appName = getString(R.string.app_name);
        mWelcomeTv.setText(getString(R.string.privacy_policy_welcome, appName));
        mTips1Tv.setText(getString(R.string.privacy_policy_tips1, appName));
        // ScrollingMovementMethod lets long text in the first tip scroll within its TextView.
        mTips1Tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        String tips2 = getString(R.string.privacy_policy_tips2);
        SpannableString spannableString = new SpannableString(tips2);
        // Each call marks one bracketed title in tips2 with the link color and a click handler;
        // both calls act on the same SpannableString.
        SpannableLinkUtils.setClickableSpan(
                spannableString,
                tips2,
                "《用户协议》",
                ContextCompat.getColor(getContext(), R.color.color_5D79FA),
                view1 -> openUserAgreement(view1)
        );
        SpannableLinkUtils.setClickableSpan(
                spannableString,
                tips2,
                "《隐私政策》",
                ContextCompat.getColor(getContext(), R.color.color_5D79FA),
                view1 -> openPrivacyPolicy(view1)
        );
        mTips2Tv.setText(spannableString);
        // LinkMovementMethod is required for the clickable spans to receive taps.
        mTips2Tv.setMovementMethod(LinkMovementMethod.getInstance());
        UmengEventTracker.trackEvent(getContext(), "privacy_bounce_event");
        // Back presses and outside touches do not close the dialog, so the user must pick one of
        // the two buttons.
        setCancelable(false);
    }

    /**
     * The view argument is unused; the page opens with a string-resource title.
     */
    private void openUserAgreement(View view) {
        AgentWebActivity.start(UrlStore.UrlPaths.userAgreementUrl, getString(R.string.user_agreement));
    }

    private void openPrivacyPolicy(View view) {
        AgentWebActivity.start(UrlStore.UrlPaths.privacyStatementUrl, getString(R.string.privacy_policy));
    }


    public void setListener(PrivacyAgreeListener listener) {
        this.listener = listener;
    }

    public interface PrivacyAgreeListener {
        void onAgree();
    }
}
