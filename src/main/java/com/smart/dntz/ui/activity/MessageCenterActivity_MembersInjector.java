/*
 * Sets both presenter fields of MessageCenterActivity through Dagger's MembersInjector contract. A
 * component builds the injector with create and calls injectMembers on an existing activity, which
 * takes one presenter from each provider and writes them into the base-class field and the
 * activity's messagePresenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  /**
   * Each provider is asked separately for a MessageCenterPresenter, so whether the two fields hold
   * the same object depends on the bindings behind them.
   */
  private final Provider<MessageCenterPresenter> presenterProvider;

  private final Provider<MessageCenterPresenter> secondPresenterProvider;

  public MessageCenterActivity_MembersInjector(
      Provider<MessageCenterPresenter> presenterProvider,
      Provider<MessageCenterPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenter> presenterProvider,
      Provider<MessageCenterPresenter> secondPresenterProvider) {
    return new MessageCenterActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.MessageCenterActivity.mMessageCenterPresenter")
  public static void injectPresenter(MessageCenterActivity instance,
      MessageCenterPresenter messagePresenter) {
    // Writes messagePresenter directly, so that field must not be private; static, so no injector
    // instance is needed to call it.
    instance.messagePresenter = messagePresenter;
  }
}
