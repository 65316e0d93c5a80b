/*
 * Hands out the NewsContract view held by a NewsModule by calling getView on each request.
 */
package app.di;

import app.contract.NewsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewsViewFactory implements Factory<NewsContract.View2> {
    private final NewsModule module;

    public NewsViewFactory(NewsModule module) {
        this.module = module;
    }

    public static NewsViewFactory create(NewsModule module) {
        return new NewsViewFactory(module);
    }

    /**
     * A module built with a null view makes checkNotNullFromProvides throw NullPointerException
     * here.
     */
    public static NewsContract.View2 proxyProvideNewsView(NewsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }

    /**
     * Returns the view fixed at module construction.
     */
    @Override
    public NewsContract.View2 get() {
        return proxyProvideNewsView(module);
    }
}
