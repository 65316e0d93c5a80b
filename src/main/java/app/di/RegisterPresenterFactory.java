/*
 * Supplies LoginContract.Model from a RegisterModule: get asks the provider for a RegisterModel
 * and runs it through providePresenter with a null check.
 */
package app.di;

import app.contract.LoginContract;
import com.smart.dntz.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class RegisterPresenterFactory implements Factory<LoginContract.Model> {
  private final RegisterModule module;

  /**
   * Called once per get; this factory caches nothing, so reuse depends on how the provider is
   * bound.
   */
  private final Provider<RegisterModel> modelProvider;

  public RegisterPresenterFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static equivalent of the constructor, taking the same module and model provider.
   */
  public static RegisterPresenterFactory create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterPresenterFactory(module, modelProvider);
  }

  public static LoginContract.Model providePresenter(
      RegisterModule instance, RegisterModel model) {
    // Throws NullPointerException via checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
