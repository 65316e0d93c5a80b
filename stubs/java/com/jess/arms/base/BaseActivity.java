// Stand-in for MVPArms (com.jess.arms), which is not served: the base of the app's activities.
// onCreate: setupActivityComponent(app component), then the layout from initView (when not 0)
// with ButterKnife bound to it, EventBus registration (when useEventBus() and the activity has
// @Subscribe methods), then initData and initListener. The presenter is set by the screen's
// component through BaseActivity_MembersInjector and destroyed with the activity. Streams composed with
// RxLifecycleUtils.bindToLifecycle end in onDestroy. showLoadingDialog shows a waiting dialog
// (text from a string resource or given), hideLoadingDialog hides it.
package com.jess.arms.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity
        implements LifecycleProvider<Lifecycle.Event> {
    /**
     * Events here are androidx Lifecycle.Event values. MVPArms' own BaseActivity exposes
     * rxlifecycle's ActivityEvent through its ActivityLifecycleable interface instead.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    @Inject
    @Nullable
    protected P mPresenter;

    private Unbinder mUnbinder;
    private ProgressDialog loadingDialog;

    {
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> lifecycleSubject.onNext(event));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MVPArms makes this call, and the EventBus registration below, from an activity lifecycle
        // callback that its app delegate registers. Here the activity makes both calls itself
        // inside onCreate.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (useEventBus() && ArmsUtils.hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void initListener() {
    }

    public boolean useEventBus() {
        return true;
    }

    public void showLoadingDialog(int messageRes, boolean cancelable) {
        showLoadingDialog(getString(messageRes), cancelable);
    }

    public void showLoadingDialog(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return bindUntilEvent(Lifecycle.Event.ON_DESTROY);
    }
}
