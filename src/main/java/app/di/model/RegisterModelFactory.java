/*
 * Creates RegisterModel objects for Dagger: each get() pulls a manager from the stored
 * IRepositoryManager provider and passes it through newInstance to the model constructor. The
 * constructor and create only keep the provider, so every get() asks it again and returns a new
 * model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RegisterModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public RegisterModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static RegisterModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new RegisterModelFactory(appManagerProvider);
  }

  public static RegisterModel newInstance(IRepositoryManager appManager) {
    return new RegisterModel(appManager);
  }
}
