/*
 * Makes FinDataModel objects for Dagger: get() asks the stored IRepositoryManager provider for a
 * manager at each call and passes it to newInstance, which runs the model constructor. No model is
 * kept, so repeated get() calls give distinct models; create and the constructor only store the
 * provider.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FinDataModelFactory implements Factory<FinDataModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinDataModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FinDataModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FinDataModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinDataModelFactory(appManagerProvider);
  }

  public static FinDataModel newInstance(IRepositoryManager appManager) {
    return new FinDataModel(appManager);
  }
}
