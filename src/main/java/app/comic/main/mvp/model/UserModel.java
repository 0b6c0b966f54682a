/*
 * Defines the profile screen's two form-encoded POSTs: one saves the name, sex and signature, the
 * other sets the avatar key. They form a Retrofit service made once per model.
 */
package app.comic.main.mvp.model;

import com.melvitix.tool.bean.Bean;

import app.comic.main.mvp.contract.ComicModelContract;
import app.tool.base.mvp.BaseModel;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UserModel extends BaseModel implements ComicModelContract {
    public final Api api = create(Api.class);

    public interface Api {
        @FormUrlEncoded
        @POST("api/user/info")
        Observable<Bean> saveUserInfo(@Field("username") String name, @Field("sex") int sex, @Field("sign") String sign);

        @FormUrlEncoded
        @POST("api/user/thumb")
        Observable<Bean> saveThumb(@Field("thumb") String thumbKey);
    }
}
