/*
 * Supplies FeedbackModel objects to Dagger: the provider of IRepositoryManager given to the
 * constructor or to create is kept, and each get() pulls a manager from it and passes it through
 * newInstance to the model constructor. No model is cached, so every get() yields a new one.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FeedbackModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FeedbackModelFactory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FeedbackModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedbackModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FeedbackModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FeedbackModelFactory(appManagerProvider);
  }

  /**
   * Reached by get(), and usable on its own when a manager is already resolved.
   */
  public static FeedbackModel newInstance(IRepositoryManager appManager) {
    return new FeedbackModel(appManager);
  }
}
