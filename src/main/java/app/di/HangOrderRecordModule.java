/*
 * The view is held and provided as the raw HangOrderRecordView type, so no item type is fixed
 * here; Dagger builds HangOrderRecordModel itself for providePresenter, and @ActivityScope keeps
 * one object per binding in a scoped component.
 */
package app.di;

import app.contract.HangOrderRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.HangOrderRecordModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. HangOrderRecordModel is returned unchanged as HangOrderRecordContract.HangOrderRecordModel2.
 */
@Module
public class HangOrderRecordModule {

    private HangOrderRecordContract.HangOrderRecordView view;

    public HangOrderRecordModule(HangOrderRecordContract.HangOrderRecordView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public HangOrderRecordContract.HangOrderRecordView provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public HangOrderRecordContract.HangOrderRecordModel2 providePresenter(HangOrderRecordModel model) {
        return model;
    }
}
