package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.RegisterModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Every get() creates another RegisterModel; this factory stores none.
 */
@DaggerGenerated
public final class RegisterModelFactory implements Factory<RegisterModel> {
  /**
   * Left unresolved until get(), so constructing the factory never calls it.
   */
  private final Provider<j_2> appManagerProvider;

  public RegisterModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static RegisterModelFactory create(Provider<j_2> appManagerProvider) {
    return new RegisterModelFactory(appManagerProvider);
  }

  public static RegisterModel newInstance(j_2 appManager) {
    return new RegisterModel(appManager);
  }
}
