/*
 * Each get() asks modelProvider for a ChangeBankCardModel, passes it through the module and
 * null-checks the result; the factory holds no instance of its own, so any reuse comes from
 * modelProvider or from whatever wraps this factory.
 */
package app.di;

import app.contract.BankCardContract;
import com.smart.dntz.mvp.model.ChangeBankCardModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BankCardContract.Model by passing a ChangeBankCardModel from modelProvider through ChangeBankCardModule.providePresenter.
 */
@DaggerGenerated
public final class ChangeBankCardPresenterFactory implements Factory<BankCardContract.Model> {
    private final ChangeBankCardModule module;

    private final Provider<ChangeBankCardModel> modelProvider;

    public ChangeBankCardPresenterFactory(ChangeBankCardModule module, Provider<ChangeBankCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChangeBankCardPresenterFactory create(ChangeBankCardModule module, Provider<ChangeBankCardModel> modelProvider) {
        return new ChangeBankCardPresenterFactory(module, modelProvider);
    }

    @Override
    public BankCardContract.Model get() {
        // checkNotNullFromProvides throws a NullPointerException if providePresenter yields null,
        // so a null never reaches the injection site.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
