/*
 * Declares the injector for MessageCenterDetailFragment. It takes app-wide bindings from
 * AppComponent and screen bindings from MessageCenterDetailModule, and caches ActivityScope
 * bindings once per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import dagger.Component;
import app.di.MessageCenterDetailModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * ================================================
 * MessageCenterDetailFragment组件
 * Component 是注入器的桥梁
 * dependencies 中添加组件的父组件
 * modules 右边添加该组件的所用到的 Module
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageCenterDetailModule.class)
public interface DataFragmentComponent {
    /**
     * Fills the fragment's injected fields; they stay unset until this is called on a built
     * component.
     */
    void inject(MessageCenterDetailFragment messageCenterDetailFragment);
}
