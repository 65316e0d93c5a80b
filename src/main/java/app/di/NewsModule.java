package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.NewsContract;
import com.smart.dntz.mvp.model.NewsModel;
import q2.a_2;

/**
 * Keeps the view given at construction. NewsModel is returned unchanged as NewsContract.Model.
 */
@h_2
public class NewsModule {

    private NewsContract.View2 view;

    public NewsModule(NewsContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public NewsContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public NewsContract.Model provideNewsPresenter(NewsModel model){
        return model;
    }
}
