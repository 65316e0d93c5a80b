/*
 * Text-view button for sending a verification code. startCountDown disables it and updates the
 * remaining seconds once a second for sixty seconds, then re-enables it with the resend text.
 * resetCountDown cancels a running timer early, and detaching from the window does the same, so no
 * timer keeps updating a detached view. Without the optional string resources, the countdown shows
 * a bare seconds value and the label is left unchanged at the end.
 */
package cn.smart.base.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 发送验证码按钮：点击发送后倒计时 60 秒，期间不可点击
 */
public class VerifyCodeSendView extends AppCompatTextView {
    private static final long COUNT_DOWN_MILLIS = 60_000;

    private int timerStrResId;
    private int sendAgainStrResId;
    private CountDownTimer timer;

    public VerifyCodeSendView(Context context) {
        super(context);
    }

    public VerifyCodeSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeSendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 倒计时文字，格式参数为剩余秒数 */
    public void setTimerStrResId(int resId) {
        this.timerStrResId = resId;
    }

    /** 倒计时结束后的文字 */
    public void setSendAgainStrResId(int resId) {
        this.sendAgainStrResId = resId;
    }

    public void startCountDown() {
        // Cancels any previous timer first, so two countdowns never run at once.
        resetCountDown();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the first tick shows 60 and the last shows 1 rather than 0: 59001
                // ms left gives 60, and 1000 ms gives 1.
                long seconds = (millisUntilFinished + 999) / 1000;
                // The string resource is formatted with the seconds passed as a long argument.
                setText(timerStrResId != 0 ? getContext().getString(timerStrResId, seconds) : seconds + "s");
            }

            @Override
            public void onFinish() {
                // Cleared before showSendAgain, so a later resetCountDown finds no timer to
                // cancel.
                timer = null;
                showSendAgain();
            }
        }.start();
    }

    /** 停止倒计时并恢复可点击 */
    public void resetCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            showSendAgain();
        }
        // Runs even when no timer exists, so calling this at any time leaves the view clickable.
        setEnabled(true);
    }

    private void showSendAgain() {
        setEnabled(true);
        if (sendAgainStrResId != 0) setText(sendAgainStrResId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetCountDown();
    }
}
