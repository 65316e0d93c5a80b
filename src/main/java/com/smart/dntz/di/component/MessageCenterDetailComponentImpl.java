/*
 * Supplies a MessageCenterDetailFragment with its presenters and is handed out through the
 * DataFragmentComponent interface. The builder takes a MessageCenterDetailModule and an
 * AppComponent, initialize wires the providers once, and inject sets the fragment's base and own
 * presenter fields. The AppComponent provides the repository manager and the RxJava error handler,
 * and the module provides the MessageDetailContract model and view. Caching in the model and view
 * providers means every presenter from one component works on the same model and view.
 */
package com.smart.dntz.di.component;

import app.contract.MessageDetailContract;
import app.di.MessageCenterDetailModule;
import app.di.MessageCenterDetailModuleModelFactory;
import app.di.MessageCenterDetailViewFactory;
import app.di.model.MessageCenterDetailModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenterFactory;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenterMembersInjector;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterDetailComponentImpl implements DataFragmentComponent {
  private Provider<MessageCenterDetailModel> messageCenterDetailModelProvider;

  private Provider<MessageDetailContract.Model> provideModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<MessageDetailContract.View2> provideViewProvider;

  private final MessageCenterDetailComponentImpl self = this;

  /**
   * Held so that each new presenter receives the AppComponent's current error handler.
   */
  private final AppComponent appComponent;

  private MessageCenterDetailComponentImpl(MessageCenterDetailModule module,
      AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static MessageCenterDetailComponentBuilder builder() {
    return new MessageCenterDetailComponentImpl.MessageCenterDetailComponentBuilder();
  }

  /**
   * Each provider depends on the field assigned just before it, so the sequence cannot be
   * rearranged. Creation of the model and view is deferred to the first get() on the cached
   * providers.
   */
  private void initialize(MessageCenterDetailModule module, AppComponent appComponent) {
    this.integrationManagerProvider = new MessageCenterDetailComponentImpl.MessageCenterDetailIntegrationManagerProvider(appComponent);

    this.messageCenterDetailModelProvider = MessageCenterDetailModelFactory.create(integrationManagerProvider);

    this.provideModelProvider = dagger.internal.DoubleCheck.provider(MessageCenterDetailModuleModelFactory.create(module, messageCenterDetailModelProvider));

    this.provideViewProvider = dagger.internal.DoubleCheck.provider(MessageCenterDetailViewFactory.create(module));
  }

  /**
   * The base presenter field is filled before the fragment's own field. Each gets a new presenter,
   * but both wrap the same cached model and view; two inject calls give four presenters with still
   * one model and one view.
   */
  private MessageCenterDetailFragment injectFragment(MessageCenterDetailFragment instance) {
    // injectMPresenter and the fragment's own presenter field each receive the result of a separate
    // createPresenter() call.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());

    MessageCenterDetailFragmentMembersInjector.injectPresenter(instance, createPresenter());

    return instance;
  }

  private MessageCenterDetailPresenter injectPresenter(MessageCenterDetailPresenter instance) {
    // The handler goes through injectRxErrorHandler here; a null handler from the AppComponent
    // throws NullPointerException.
    MessageCenterDetailPresenterMembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  private MessageCenterDetailPresenter createPresenter() {
    // The cached providers return the same model and view after the first call, so only the
    // presenter object is new each time.
    return injectPresenter(MessageCenterDetailPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(MessageCenterDetailFragment messageCenterDetailFragment) {
    injectFragment(messageCenterDetailFragment);
  }

  /**
   * Values may be set in any order and replaced by later calls; null is refused immediately with
   * NullPointerException.
   */
  public static final class MessageCenterDetailComponentBuilder {
    private MessageCenterDetailModule module;

    private AppComponent appComponent;

    private MessageCenterDetailComponentBuilder() {
    }

    public MessageCenterDetailComponentBuilder module(MessageCenterDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MessageCenterDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if module or appComponent is missing; the result is typed as
     * DataFragmentComponent.
     */
    public DataFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, MessageCenterDetailModule.class);

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new MessageCenterDetailComponentImpl(module, appComponent);
    }
  }

  /**
   * Returns the AppComponent's repository manager on every get() without caching and throws if it
   * is null.
   */
  public static final class MessageCenterDetailIntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    public MessageCenterDetailIntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
