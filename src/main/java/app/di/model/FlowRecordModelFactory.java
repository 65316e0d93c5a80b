/*
 * Builds FlowRecordModel objects for Dagger from an IRepositoryManager provider. get() resolves a
 * manager on every call and passes it to newInstance, which invokes the model constructor, so each
 * call returns a new model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FlowRecordModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FlowRecordModelFactory implements Factory<FlowRecordModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FlowRecordModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlowRecordModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Stores the provider without calling it; the manager is fetched later, in get().
   */
  public static FlowRecordModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FlowRecordModelFactory(appManagerProvider);
  }

  /**
   * Skips the provider; the caller supplies the manager itself.
   */
  public static FlowRecordModel newInstance(IRepositoryManager appManager) {
    return new FlowRecordModel(appManager);
  }
}
