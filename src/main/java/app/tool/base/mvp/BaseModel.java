/*
 * Gives each model a Retrofit service on the app's base URL that decodes JSON with Gson and
 * returns RxJava 2 Observables.
 */
package app.tool.base.mvp;

import common.comic.app.config.AppConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A model: its requests are a Retrofit service on the app's server ({@link AppConfig#baseUrl}).
 */
public abstract class BaseModel {
    /**
     * One OkHttp client serves all models, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected static <S> S create(Class<S> service) {
        // A new Retrofit is built on every call and the base URL is read at that moment, so a
        // changed URL only reaches models created afterwards.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
