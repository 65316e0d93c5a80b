package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinDataModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Repeated get() calls return different FinDataModel objects, never a stored one.
 */
@DaggerGenerated
public final class FinDataModelFactory implements Factory<FinDataModel> {
  /**
   * Not called in the constructor; it is read lazily inside get().
   */
  private final Provider<j_2> appManagerProvider;

  public FinDataModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FinDataModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FinDataModelFactory create(Provider<j_2> appManagerProvider) {
    return new FinDataModelFactory(appManagerProvider);
  }

  public static FinDataModel newInstance(j_2 appManager) {
    return new FinDataModel(appManager);
  }
}
