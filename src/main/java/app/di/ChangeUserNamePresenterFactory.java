/*
 * On every get() a ChangeUserNameModel is taken from modelProvider, run through the module and
 * null-checked; nothing is cached here, so whether calls share one model depends on modelProvider
 * or on what wraps this factory.
 */
package app.di;

import app.contract.SettingsContract;
import com.smart.dntz.mvp.model.ChangeUserNameModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SettingsContract.Model by passing a ChangeUserNameModel from modelProvider through ChangeUserNameModule.providePresenter.
 */
@DaggerGenerated
public final class ChangeUserNamePresenterFactory implements Factory<SettingsContract.Model> {
    private final ChangeUserNameModule module;

    /**
     * Asked once per get() call.
     */
    private final Provider<ChangeUserNameModel> modelProvider;

    public ChangeUserNamePresenterFactory(ChangeUserNameModule module, Provider<ChangeUserNameModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChangeUserNamePresenterFactory create(ChangeUserNameModule module, Provider<ChangeUserNameModel> modelProvider) {
        return new ChangeUserNamePresenterFactory(module, modelProvider);
    }

    @Override
    public SettingsContract.Model get() {
        // A null from providePresenter becomes a NullPointerException here instead of an injected
        // null.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
