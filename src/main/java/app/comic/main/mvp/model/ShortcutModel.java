/*
 * Defines the gift screen's one server request, GET api/shortcut with the type as a query
 * parameter. It is a Retrofit service that each model builds once, when the model is created.
 */
package app.comic.main.mvp.model;

import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.mvvm.model.bean.ShortcutBean;

import app.comic.main.mvp.contract.ShortcutModelContract;
import app.tool.base.mvp.BaseModel;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ShortcutModel extends BaseModel implements ShortcutModelContract {
    public final Api api = create(Api.class);

    public interface Api {
        @GET("api/shortcut")
        Observable<Bean<ShortcutBean>> shortcut(@Query("type") int type);
    }
}
