/*
 * Fills a MessageCenterDetailFragment's two presenter fields from two providers of the same type.
 * The base presenter is set through BaseFragment_MembersInjector, and then the fragment's public
 * presenter field. The constructor and create only keep the providers. Each injectMembers call
 * fetches one value from each provider, in that order.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class MessageCenterDetailFragmentMembersInjector implements MembersInjector<MessageCenterDetailFragment> {
  private final Provider<MessageCenterDetailPresenter> presenterProvider;

  private final Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider;

  public MessageCenterDetailFragmentMembersInjector(
      Provider<MessageCenterDetailPresenter> presenterProvider,
      Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.messageCenterDetailPresenterProvider = messageCenterDetailPresenterProvider;
  }

  public static MembersInjector<MessageCenterDetailFragment> create(
      Provider<MessageCenterDetailPresenter> presenterProvider,
      Provider<MessageCenterDetailPresenter> messageCenterDetailPresenterProvider) {
    return new MessageCenterDetailFragmentMembersInjector(presenterProvider, messageCenterDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterDetailFragment instance) {
    // This base field is mPresenter, which onItemClick uses. The field set on the next line is
    // presenter, which loadPage uses, and it comes from a separate provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, messageCenterDetailPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MessageCenterDetailFragment.messageCenterDetailPresenter")
  public static void injectPresenter(MessageCenterDetailFragment instance,
      MessageCenterDetailPresenter messageCenterDetailPresenter) {
    instance.presenter = messageCenterDetailPresenter;
  }
}
