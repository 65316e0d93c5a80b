/*
 * Builds the HomeContract2.HomeModel2 binding: each get pulls a HomeModel from its provider and
 * hands it to the module's providePresenter.
 */
package app.di;

import app.contract.HomeContract2;
import com.smart.dntz.mvp.model.HomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class HomePresenterFactory implements Factory<HomeContract2.HomeModel2> {
  private final HomeModule module;

  /**
   * Consulted on every get; whether the HomeModel is new or shared depends on the provider's
   * binding.
   */
  private final Provider<HomeModel> modelProvider;

  public HomePresenterFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract2.HomeModel2 get() {
    return providePresenter(module, modelProvider.get());

  }

  public static HomePresenterFactory create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomePresenterFactory(module, modelProvider);
  }

  public static HomeContract2.HomeModel2 providePresenter(
      HomeModule instance, HomeModel model) {
    // Throws NullPointerException if the module's providePresenter returns null, so a missing
    // model fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
