/*
 * get() reads the view through FeedbackModule.getView rather than a provideView method, and
 * checkNotNullFromProvides turns a null into a NullPointerException; one module object serves
 * every call.
 */
package app.di;

import app.contract.VerifyContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the VerifyContract.View2 stored in FeedbackModule, with no provider involved.
 */
@DaggerGenerated
public final class MainViewFactory implements Factory<VerifyContract.View2> {
    private final FeedbackModule module;

    public MainViewFactory(FeedbackModule module) {
        this.module = module;
    }

    /**
     * create is equivalent to the constructor.
     */
    public static MainViewFactory create(FeedbackModule module) {
        return new MainViewFactory(module);
    }

    @Override
    public VerifyContract.View2 get() {
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
