package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.ui.activity.ChangeUserNameActivity;

import dagger.Component;
import app.di.ChangeUserNameModule;

/**
 * ================================================
 * Component 作为 Module 和 Inject 之间的桥梁, 它的主要功能如下:
 * 1. 提供以供 Inject(目标) 的 Module(资源)
 * 2. 提供 Inject 的依赖
 * 3. 向 Inject 提供 Module 资源, 或者说是: 将 Module 注入给 Inject
 * 4. 提供 Inject 所需的依赖的 AppComponent 接口
 * ================================================
 */
@ActivityScope
// ChangeUserNameComponent 声明 Module, 以供该 Component 使用
@Component(dependencies = AppComponent.class, modules = ChangeUserNameModule.class)
public interface ChangeUserNameComponent {
    // ChangeUserNameComponent 提供 inject(...) 方法为实例提供依赖关系
    // 在 inject(...) 方法中声明一个该实例, 其参数为目标类, 来必要的提供实例所需的依赖
    // 其次如果目标类为某个类的子类, 那么必须将所有父类所需要的依赖一并初始化好
    void inject(ChangeUserNameActivity activity);
}
