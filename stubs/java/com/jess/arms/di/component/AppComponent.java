// Stand-in for MVPArms (com.jess.arms), which is not served: the app-wide objects that every
// screen component reads. The Application builds one at start and returns it from
// com.jess.arms.base.App.getAppComponent():
//
//     OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
//     RxErrorHandler handler = RxErrorHandler.builder().with(this)
//             .responseErrorListener((context, t) -> { ... }).build();
//     appComponent = AppComponent.builder()
//             .application(this)          // also starts AppManager's activity tracking
//             .baseUrl("http://127.0.0.1:8080/")
//             .okHttpClient(client)       // optional, default new OkHttpClient()
//             .gson(new Gson())           // optional, default new Gson()
//             .rxErrorHandler(handler)
//             .build();
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Unlike MVPArms, where AppComponent is a Dagger component interface built through the generated
 * DaggerAppComponent, this stub is a plain class with its own builder and offers only five
 * accessors, with no application(), image loader, cache file or extras.
 */
public final class AppComponent {
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final OkHttpClient okHttpClient;
    private final Gson gson;

    private AppComponent(Builder builder) {
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
        this.gson = builder.gson != null ? builder.gson : new Gson();
        this.rxErrorHandler = builder.rxErrorHandler;
        this.appManager = AppManager.getAppManager().init(builder.application);
        this.repositoryManager = new RepositoryManager(builder.baseUrl, okHttpClient, gson);
    }

    public static Builder builder() {
        return new Builder();
    }

    public AppManager appManager() {
        return appManager;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    public Gson gson() {
        return gson;
    }

    public static final class Builder {
        private Application application;
        private String baseUrl;
        private OkHttpClient okHttpClient;
        private Gson gson;
        private RxErrorHandler rxErrorHandler;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder rxErrorHandler(RxErrorHandler rxErrorHandler) {
            this.rxErrorHandler = rxErrorHandler;
            return this;
        }

        public AppComponent build() {
            return new AppComponent(this);
        }
    }
}
