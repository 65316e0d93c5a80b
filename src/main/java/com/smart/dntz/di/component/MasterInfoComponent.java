/*
 * Declares the injector for MasterInfoFragment, backed by AppComponent and MasterInfoModule, with
 * ActivityScope bindings cached per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MasterInfoFragment;
import dagger.Component;
import app.di.MasterInfoModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * ================================================
 * MasterInfoFragment组件
 * Component 是注入器的桥梁
 * dependencies 中添加组件的父组件
 * modules 右边添加该组件的所用到的 Module
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MasterInfoModule.class)
public interface MasterInfoComponent {
    /**
     * Fills MasterInfoFragment's injected fields; they stay unset until this is called.
     */
    void inject(MasterInfoFragment masterInfoFragment);
}
