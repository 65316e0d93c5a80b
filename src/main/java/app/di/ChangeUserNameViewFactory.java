/*
 * get() returns the view held by the module, the same object on each call, and
 * checkNotNullFromProvides throws a NullPointerException if the module was built with null; Dagger
 * never constructs this view.
 */
package app.di;

import app.contract.SettingsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SettingsContract.View2 stored in ChangeUserNameModule, with no provider involved.
 */
@DaggerGenerated
public final class ChangeUserNameViewFactory implements Factory<SettingsContract.View2> {
    private final ChangeUserNameModule module;

    public ChangeUserNameViewFactory(ChangeUserNameModule module) {
        this.module = module;
    }

    /**
     * create is the same as calling the constructor.
     */
    public static ChangeUserNameViewFactory create(ChangeUserNameModule module) {
        return new ChangeUserNameViewFactory(module);
    }

    @Override
    public SettingsContract.View2 get() {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
