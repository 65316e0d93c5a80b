/*
 * Supplies a MessageCenterActivity with its presenters. The builder collects a MessageCenterModule
 * and an AppComponent, initialize sets up the provider chain once, and inject writes the base
 * presenter field and the activity's own presenter field. Repository access and the RxJava error
 * handler come from the AppComponent; the MessageCenterContract model and view come from the
 * module. The model and view providers are cached per component, so all its presenters share a
 * single model and a single view.
 */
package com.smart.dntz.di.component;

import app.contract.MessageCenterContract;
import app.di.MessageCenterModule;
import app.di.MessageCenterViewFactory;
import app.di.model.MessageCenterModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.MessageCenterModel;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.mvp.presenter.MessageCenterPresenterFactory;
import com.smart.dntz.mvp.presenter.MessageCenterPresenterMembersInjector;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterComponentImpl implements MessageCenterComponent {
  private Provider<MessageCenterModel> messageCenterModelProvider;

  private Provider<MessageCenterContract.Model> provideModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<MessageCenterContract.View2> provideViewProvider;

  private final MessageCenterComponentImpl self = this;

  /**
   * Retained so that rxErrorHandler() can be read from the AppComponent each time a presenter is
   * built.
   */
  private final AppComponent appComponent;

  private MessageCenterComponentImpl(MessageCenterModule module, AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static MessageCenterComponentBuilder builder() {
    return new MessageCenterComponentImpl.MessageCenterComponentBuilder();
  }

  /**
   * Each assignment uses a field set by the line before it, so reordering would hand a null
   * provider to a factory. The cached providers delay creation of the model and view until their
   * first get().
   */
  private void initialize(MessageCenterModule module, AppComponent appComponent)  {
    this.integrationManagerProvider = new MessageCenterComponentImpl.MessageCenterIntegrationManagerProvider(appComponent);

    this.messageCenterModelProvider = MessageCenterModelFactory.create(integrationManagerProvider);

    this.provideModelProvider = dagger.internal.DoubleCheck.provider(app.di.MessageCenterPresenterFactory.create(module, messageCenterModelProvider));

    this.provideViewProvider = dagger.internal.DoubleCheck.provider(MessageCenterViewFactory.create(module));
  }

  /**
   * The two presenters are separate objects built over the same cached model and view: after one
   * inject there are two presenters, one model and one view, and repeated injects add presenters
   * only.
   */
  private MessageCenterActivity injectActivity(MessageCenterActivity instance) {
    // injectMPresenter and MessageCenterActivity_MembersInjector each get a presenter from a separate
    // createPresenter() call.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());

    MessageCenterActivity_MembersInjector.injectPresenter(instance, createPresenter());

    return instance;
  }

  private MessageCenterPresenter injectPresenter(MessageCenterPresenter instance) {
    // Throws NullPointerException if the AppComponent returns no error handler.
    MessageCenterPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  private MessageCenterPresenter createPresenter() {
    // Model and view are obtained from the DoubleCheck providers, so only the first call creates
    // them; every call constructs a fresh presenter.
    return injectPresenter(MessageCenterPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters accept calls in any order and overwrite earlier values; a null argument is rejected at
   * once with NullPointerException.
   */
  public static final class MessageCenterComponentBuilder {
    private MessageCenterModule module;

    private AppComponent appComponent;

    private MessageCenterComponentBuilder() {
    }

    public MessageCenterComponentBuilder module(MessageCenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MessageCenterComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if module or appComponent was not
     * supplied.
     */
    public MessageCenterComponent build() {
      Preconditions.checkBuilderRequirement(module, MessageCenterModule.class);

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new MessageCenterComponentImpl(module, appComponent);
    }
  }

  /**
   * Calls repositoryManager() on the AppComponent for every get(), caching nothing, and throws on
   * a null result.
   */
  public static final class MessageCenterIntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    public MessageCenterIntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
