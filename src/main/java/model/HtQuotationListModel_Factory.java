/*
 * Dagger factory producing HtQuotationListModel instances, each wired to the repository manager
 * its provider yields at request time.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HtQuotationListModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh HtQuotationListModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class HtQuotationListModel_Factory implements Factory<HtQuotationListModel> {
    /**
     * Queried once per get(); whether repeated calls share one manager depends on how that
     * provider is scoped.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public HtQuotationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Equivalent to the constructor; it adds no caching or scoping of its own.
     */
    public static HtQuotationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new HtQuotationListModel_Factory(repositoryManagerProvider);
    }

    @Override
    public HtQuotationListModel get() {
        return new HtQuotationListModel(repositoryManagerProvider.get());
    }
}
