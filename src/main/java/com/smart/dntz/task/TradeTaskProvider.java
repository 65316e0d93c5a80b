package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the hold-position polling task that TradeFragment and QuotationSubFragment receive from
 * their components; each call makes a new task.
 */
@DaggerGenerated
public final class TradeTaskProvider {
    private TradeTaskProvider() {
    }

    public static PollingHoldPositionTask newInstance(IRepositoryManager repositoryManager,
            RxErrorHandler errorHandler) {
        return new PollingHoldPositionTask(repositoryManager, errorHandler);
    }
}
