/*
 * Builds the HomeContract.Model binding from a MineModule: each get takes a MineModel from its
 * provider and runs it through providePresenter.
 */
package app.di;

import app.contract.HomeContract;
import com.smart.dntz.mvp.model.MineModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class MinePresenterFactory implements Factory<HomeContract.Model> {
  private final MineModule module;

  /**
   * Consulted on every get, with no caching in this factory, so reuse depends on the provider.
   */
  private final Provider<MineModel> modelProvider;

  public MinePresenterFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  public static MinePresenterFactory create(
      MineModule module, Provider<MineModel> modelProvider) {
    return new MinePresenterFactory(module, modelProvider);
  }

  public static HomeContract.Model providePresenter(
      MineModule instance, MineModel model) {
    // Throws NullPointerException if providePresenter returns null, stopping injection at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
