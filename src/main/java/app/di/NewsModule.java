/*
 * Gives an activity-scoped Dagger component the NewsContract view passed in at construction, and
 * binds NewsModel as NewsContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.NewsContract;
import com.smart.dntz.mvp.model.NewsModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class NewsModule {

    private NewsContract.View2 view;

    public NewsModule(NewsContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public NewsContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public NewsContract.Model provideNewsPresenter(NewsModel model){
        return model;
    }
}
