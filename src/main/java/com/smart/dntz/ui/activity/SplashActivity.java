/*
 * Holds startup until privacy consent is stored under PRIVACY_AGREED_KEY; until then nothing loads
 * and the dialog waits. After consent, load asks SplashPresenter for the open-page image and,
 * unless is_show_guide is set, for guide pictures. It also starts a two-second timer. Whichever
 * comes first, the timer or the picture list, calls leave. leave opens GuideActivity when there
 * are pictures and MainActivity otherwise, then finishes.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.AccountInfoContract;
import app.di.SplashModule;

import cn.smart.base.utils.PreferenceHelper;
import cn.smart.base.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.di.component.SplashComponent2;
import com.smart.dntz.mvp.presenter.SplashPresenter;
import com.smart.dntz.ui.dialog.PrivacyPolicyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: asks for privacy consent on first start, shows the open page, then opens the guide
 * (first start, with the pictures the backend gives) or the main screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements AccountInfoContract.View2 {
    public static final String PRIVACY_AGREED_KEY = "is_agree_privacy";
    private static final long OPEN_PAGE_MILLIS = 2000;

    SplashPresenter presenter;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView openPageIv;
    /**
     * Set by the first call to leave, so the timer and the picture reply can't both start a
     * screen.
     */
    private boolean left;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashComponent2.builder().appComponent(appComponent).splashModule(new SplashModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        openPageIv = findViewById(R.id.iv_open_page);
        if (PreferenceHelper.getBoolean(PRIVACY_AGREED_KEY, false)) {
            load();
            return;
        }
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        dialog.setListener(() -> {
            // Consent is stored before loading, so the dialog doesn't show on later starts.
            PreferenceHelper.putBoolean(PRIVACY_AGREED_KEY, true);
            load();
        });
        dialog.show(getSupportFragmentManager(), "privacy");
    }

    private void load() {
        presenter.loadOpenPage();
        if (!PreferenceHelper.getBoolean("is_show_guide", false)) {
            presenter.loadUnloginPics();
        }
        // After 2000 ms, leave(null) opens MainActivity if no picture list has arrived yet. A list
        // that comes later is ignored.
        handler.postDelayed(() -> leave(null), OPEN_PAGE_MILLIS);
    }

    @Override
    public void showAccountInfo(String openPageContent) {
        Glide.with(this).load(openPageContent).into(openPageIv);
    }

    @Override
    public void showAccountList(List<String> pictures) {
        leave(pictures);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    private void leave(List<String> guidePictures) {
        // isFinishing also stops a late reply from starting a screen after the activity is already
        // closing.
        if (left || isFinishing()) {
            return;
        }
        left = true;
        // For example, a reply with three pictures opens the guide with all three, while an empty
        // list opens the main screen just as the timer would.
        if (guidePictures != null && !guidePictures.isEmpty()) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putStringArrayListExtra(GuideActivity.imagesKey, new ArrayList<>(guidePictures));
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timer, so leave never runs for a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
