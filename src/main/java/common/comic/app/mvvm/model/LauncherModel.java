/*
 * Declares the two launcher requests as Retrofit GET calls that return Observables of a Bean
 * reply.
 */
package common.comic.app.mvvm.model;

import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.mvvm.model.bean.Config;

import app.tool.base.mvp.BaseModel;
import io.reactivex.Observable;
import retrofit2.http.GET;

public class LauncherModel extends BaseModel {
    /**
     * The paths below are relative, so they resolve against the Retrofit base URL.
     */
    public final Api api = create(Api.class);

    public interface Api {
        @GET("api/config")
        Observable<Bean<Config>> config();

        @GET("api/time")
        Observable<Bean<Long>> time();
    }
}
