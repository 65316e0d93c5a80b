/*
 * Collects free-text feedback and passes it to the presenter for sending, then reacts to the
 * presenter's outcome callbacks. The base activity calls setupActivityComponent to inject the
 * presenter, initView to choose the layout and initData to wire the views, so the submit listener
 * relies on presenter and contentEt already being set. Results come back through the
 * VerifyContract.View2 methods. Success closes the screen, failure keeps it open with the typed
 * text intact, and resetVerifyInput clears the field.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.VerifyContract;
import app.di.FeedbackModule;

import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.FeedbackComponentImpl;
import com.smart.dntz.mvp.presenter.FeedbackPresenter;

import javax.inject.Inject;

/**
 * Sends a free-text opinion to the server (app/general/feedback).
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements VerifyContract.View2 {
    /**
     * Filled by FeedbackActivity_MembersInjector.
     */
    @Inject
    public FeedbackPresenter presenter;

    /**
     * Set in initData and read by both the submit listener and resetVerifyInput.
     */
    private EditText contentEt;

    /**
     * Launches with an explicit intent and no extras, so the caller passes nothing beyond its
     * context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_feedback;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view, which is how the presenter's results
        // reach the callbacks below.
        FeedbackComponentImpl.builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.feedback);
        contentEt = findViewById(R.id.et_feedback);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and is
            // rejected below without sending any request.
            String content = contentEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(R.string.feedback_empty);
                return;
            }
            presenter.sendFeedback(content);
        });
    }

    /**
     * The feedback was accepted.
     */
    @Override
    public void onVerifySuccess() {
        ToastUtils.show(R.string.feedback_success);
        finish();
    }

    @Override
    public void onVerifyFailed() {
        // Leaves the screen and the entered text untouched, so the user can correct the text and
        // submit again.
        ToastUtils.show(R.string.feedback_fail);
    }

    @Override
    public void resetVerifyInput() {
        contentEt.setText("");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
