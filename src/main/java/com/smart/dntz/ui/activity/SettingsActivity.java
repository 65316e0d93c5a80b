/*
 * Shows the logged-in user's nickname, mobile number and round avatar from UserManager. It
 * refreshes them on each onResume and on each UserInfoUpdateEvent delivered on the main thread.
 * Rows open the nickname, bank card and feedback pages, and logging out calls UserManager.logout
 * and then closes the page. Tapping the avatar opens a system image picker. The chosen image is
 * read fully into memory and posted as a multipart file, and the first address in the reply goes
 * to the injected SettingsPresenter to become the profile photo.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.SmartApiService;
import app.contract.ActivityContract;
import app.di.SettingsModule;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.R;
import com.smart.dntz.di.component.SettingsComponent2;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.SettingsPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import event.UserInfoUpdateEvent;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's own page, opened from the header of the mine tab: profile photo, nickname and mobile,
 * with the pages that change them, feedback and logging out.
 */
public class SettingsActivity extends BaseActivity<SettingsPresenter> implements ActivityContract.View2 {
    /**
     * The request code that onActivityResult matches to tell the picker's result apart from
     * others.
     */
    private static final int REQUEST_PHOTO = 1;

    /**
     * Filled by SettingsActivity_MembersInjector.
     */
    @Inject
    public SettingsPresenter presenter;

    private TextView nicknameTv;
    private TextView mobileTv;
    private ImageView avatarIv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_settings;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds SettingsComponent2 with a SettingsModule that holds this view, then injects it.
        // presenter stays null until this inject call.
        SettingsComponent2.builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.settings);
        nicknameTv = findViewById(R.id.tv_nickname);
        mobileTv = findViewById(R.id.tv_mobile);
        avatarIv = findViewById(R.id.iv_avatar);
        findViewById(R.id.rl_avatar).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO));
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            UserManager.getInstance().logout();
            finish();
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_nickname).setOnClickListener(v -> ChangeUserNameActivity.start(this));
        findViewById(R.id.rl_bank_card).setOnClickListener(v -> ChangeBankCardsActivity.start(this));
        findViewById(R.id.rl_feedback).setOnClickListener(v -> FeedbackActivity.start(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        showUser();
    }

    private void showUser() {
        // Read again on each return, so a changed nickname shows at once.
        UserBean user = UserManager.getInstance().getUser();
        // With no stored user, the fields keep whatever they showed before.
        if (user != null) {
            nicknameTv.setText(user.getNickname());
            mobileTv.setText(user.getMobile());
            // The placeholder shows while loading and the default icon replaces a load that fails.
            // circleCrop gives the round avatar.
            Glide.with(this).load(user.getProfilePhoto()).placeholder(R.mipmap.icon_avatar_default)
                    .error(R.mipmap.icon_avatar_default).circleCrop().into(avatarIv);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a content Uri, is ignored.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadPhoto(data.getData());
        }
    }

    /**
     * The picked image goes up through common/upload; the address it gets becomes the profile
     * photo (SettingsPresenter.updateProfilePhoto).
     */
    private void uploadPhoto(Uri uri) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream. If openInputStream returns null, the loop ends at
        // once and the upload goes ahead with zero bytes.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Reads 8 KB at a time until read returns -1. For example, a 20000-byte image takes
            // three reads: 8192, 8192 and 3616 bytes.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A read failure shows upload_fail and sends nothing, so the user can simply pick
            // again.
            ToastUtils.show(R.string.upload_fail);
            return;
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "avatar.png",
                RequestBody.create(MediaType.parse("image/*"), bytes.toByteArray()));
        appComponent.repositoryManager().obtainRetrofitService(SmartApiService.class)
                .uploadFile(RequestBody.create(MediaType.parse("text/plain"), "avatar"), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<String>>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<String>> result) {
                        // Only the first address in the reply list is used.
                        presenter.updateProfilePhoto(result.getData().get(0));
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
