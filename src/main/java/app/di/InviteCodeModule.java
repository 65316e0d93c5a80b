/*
 * Provides the invite code screen's view and binds InviteCodeContract.InviteCodePresenter2 to
 * InviteCodeModel, each kept once per activity-scoped component.
 */
package app.di;

import app.contract.InviteCodeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.InviteCodeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class InviteCodeModule {
    /**
     * Only the constructor writes it; provideView gives it back unchanged, null included.
     */
    private InviteCodeContract.InviteCodeView view;

    public InviteCodeModule(final InviteCodeContract.InviteCodeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public InviteCodeContract.InviteCodeView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public InviteCodeContract.InviteCodePresenter2 providePresenter(final InviteCodeModel model) {
        return model;
    }
}
