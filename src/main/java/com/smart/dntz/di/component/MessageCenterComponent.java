/*
 * Declares the injector for MessageCenterActivity, backed by AppComponent and MessageCenterModule.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import dagger.Component;
import app.di.MessageCenterModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * 消息中心 组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageCenterModule.class)
public interface MessageCenterComponent {
    /**
     * Fills the activity's injected fields; nothing is injected before this call.
     */
    void inject(MessageCenterActivity messageCenterActivity);
}
