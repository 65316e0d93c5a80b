/*
 * Shows the message center: a three-column grid of message types filled by the presenter, above a
 * MessageCenterDetailFragment in frag_container_layout. setupActivityComponent injects the
 * presenter; initData may prompt to enable notifications and then attaches the fragment. The
 * center is reloaded in onResume and whenever the fragment reports a read, and each result arrives
 * in showMessages, which builds a new adapter.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.widget.decoration.ListDividerDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.di.component.MessageCenterComponentImpl;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.ui.adapter.MessageTypeAdapter;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import com.smart.dntz.ui.dialog.OpenNotificationDialog;
import com.smart.dntz.utils.NotificationSettings;

import app.contract.MessageCenterContract;
import app.di.MessageCenterModule;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/message/center", extras = 1)
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.View2, MessageCenterDetailFragment.MessageReadListener {

    @BindView(R.id.rv_message_type)
    public RecyclerView rvMessageType;

    @Inject
    public MessageCenterPresenter messagePresenter;
    private MessageTypeAdapter messageTypeAdapter;
    private MessageCenterDetailFragment messageFragment;

    /**
     * If the manager already holds a fragment in the container, it is reused instead of adding a
     * second one; the read listener is set in both branches so a reused fragment also reports back
     * here.
     */
    private void initFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Reuse the fragment the manager restored, if any.
        messageFragment = (MessageCenterDetailFragment) manager.findFragmentById(R.id.frag_container_layout);
        if (messageFragment == null) {
            messageFragment = MessageCenterDetailFragment.newInstance("");
            manager.beginTransaction().add(R.id.frag_container_layout, messageFragment).commit();
        }
        messageFragment.setReadListener(this);
    }

    public static void launch() {
        ARouter.getInstance().build("/message/center").navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_message_center;
    }

    /**
     * Reloads the center and refreshes the fragment's list; messageFragment is used without a null
     * check, so initFragment must have run first.
     */
    @Override
    public void showNoMessages() {
        messagePresenter.loadMessageCenter();
        messageFragment.refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the activity returns to the foreground, so the grid reflects reads made
        // elsewhere.
        messagePresenter.loadMessageCenter();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The right-hand action only asks the presenter for the unread count; it does not
            // reload the grid.
            case R.id.tv_right:
                messagePresenter.loadUnreadCount();
                break;
        }
    }

    @Override
    public void onMessageRead() {
        // Skips the reload when no presenter has been injected.
        if (messagePresenter != null) {
            messagePresenter.loadMessageCenter();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Checked on each creation, so the dialog opens every time the screen is built while
        // notifications are off, before the fragment is attached.
        if (!NotificationSettings.isEnabled(this)) {
            OpenNotificationDialog.launch(this);
        }
        initFragment();
    }

    @Override
    public void showMessages(List<MessageCenterInfo> data) {
        // A new three-column grid manager is set on every call.
        rvMessageType.setLayoutManager(new GridLayoutManager(this, 3));
        // Adds the 0.5dp divider only when none exists, so repeated loads do not stack one divider
        // per call.
        if (rvMessageType.getItemDecorationCount() == 0) {
            rvMessageType.addItemDecoration(new ListDividerDecoration.Builder(this).
                    size(DimensionUtils.dp(0.5f)).
                    color(R.color.color_E9E9E9).build());
        }
        // A new adapter is built from each list, so the grid always shows the latest data rather
        // than updating the old adapter.
        messageTypeAdapter = new MessageTypeAdapter(this, data);
        rvMessageType.setAdapter(messageTypeAdapter);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The module receives this activity as the view, so the presenter's results come back through
     * the methods above; inject fills messagePresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageCenterComponentImpl.builder()
                .appComponent(appComponent)
                .module(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

}
