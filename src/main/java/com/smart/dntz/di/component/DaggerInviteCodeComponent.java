/*
 * Dagger component that injects InviteCodeDialog with presenters built from a shared model and
 * view. The Builder collects a module and the framework AppComponent. Construction wires
 * InviteCodeModel_Factory, which reads the repository manager from AppComponent, into the module's
 * factory. That factory and the view factory are wrapped in DoubleCheck, giving one model and one
 * view per component. Each presenter is then given AppComponent's RxErrorHandler before it is
 * handed to the dialog.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.smart.dntz.mvp.model.InviteCodeModel;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;
import com.smart.dntz.mvp.presenter.InviteCodePresenterFactory;
import com.smart.dntz.mvp.presenter.InviteCodePresenterMembersInjector;
import com.smart.dntz.ui.dialog.InviteCodeDialog;
import com.smart.dntz.ui.dialog.InviteCodeDialog_MembersInjector;

import app.contract.InviteCodeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.InviteCodeModule;
import di.InviteCodeViewFactory;
import model.InviteCodeModel_Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInviteCodeComponent implements InviteCodeComponent2 {

    private final AppComponent appComponent;
    private Provider<InviteCodeContract.InviteCodePresenter2> modelProvider;
    private Provider<InviteCodeModel> inviteCodeModelProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<InviteCodeContract.InviteCodeView> viewProvider;

    private final DaggerInviteCodeComponent self = this;

    /**
     * Reachable only through Builder.build, after both dependencies have been checked.
     */
    private DaggerInviteCodeComponent(InviteCodeModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: inviteCodeModelProvider must exist before the DoubleCheck provider that wraps
     * it. The repository manager is fetched lazily through the method reference.
     */
    private void initialize(
            InviteCodeModule module, final AppComponent appComponent) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.inviteCodeModelProvider = InviteCodeModel_Factory.create(appComponent::repositoryManager);
        this.modelProvider = DoubleCheck.provider(
                app.di.InviteCodePresenterFactory.create(module, inviteCodeModelProvider));
        // Cached by DoubleCheck, so all presenters made here share one view object.
        this.viewProvider = DoubleCheck.provider(InviteCodeViewFactory.create(module));
    }

    /**
     * Each createPresenter call builds a fresh presenter, so the base-class mPresenter field and
     * the dialog's own presenter field end up with different objects over the same model and view.
     */
    private InviteCodeDialog injectDialog(InviteCodeDialog instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        InviteCodeDialog_MembersInjector.injectPresenter(
                instance, createPresenter());
        return instance;
    }

    private InviteCodePresenter createPresenter() {
        return injectPresenter(
                InviteCodePresenterFactory.newInstance(
                        modelProvider.get(),
                        viewProvider.get()));
    }

    /**
     * Fails fast if AppComponent yields a null RxErrorHandler.
     */
    private InviteCodePresenter injectPresenter(InviteCodePresenter instance) {
        InviteCodePresenterMembersInjector.injectErrorHandler(
                instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void inject(InviteCodeDialog target) {
        injectDialog(target);
    }

    /**
     * Resolves AppManager from AppComponent anew on each get, rejecting null.
     */
    public static final class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.appManager());
        }
    }

    public static final class Builder {
        private InviteCodeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(InviteCodeModule module) {
            // Null is refused immediately instead of surfacing later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called; otherwise checkBuilderRequirement throws
         * IllegalStateException.
         */
        public InviteCodeComponent2 build() {
            Preconditions.checkBuilderRequirement(module, InviteCodeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerInviteCodeComponent(module, appComponent);
        }
    }
}
