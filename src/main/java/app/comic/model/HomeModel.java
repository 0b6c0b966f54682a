/*
 * Defines the category screen's server requests as a Retrofit service: GET api/categories for the
 * list, and GET api/comics for one page with every filter sent as a query parameter.
 */
package app.comic.model;

import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.mvvm.model.bean.Category;
import com.renbelix.comic.mvvm.model.bean.Page;

import java.util.List;

import app.comic.contract.ComicModelBase;
import app.tool.base.mvp.BaseModel;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class HomeModel extends BaseModel implements ComicModelBase {
    public final Api api = create(Api.class);

    public interface Api {
        @GET("api/categories")
        Observable<Bean<List<Category>>> getCategories();

        /**
         * Uses the codes from CategoryContract: classifyId 0, sort 2, produceStatus 0 and
         * saleStatus 2 ask for free comics of every category, newest first.
         */
        @GET("api/comics")
        Observable<Bean<Page>> getCategoryComics(@Query("classifyId") int classifyId, @Query("sort") int sort,
                                                 @Query("produceStatus") int produceStatus, @Query("saleStatus") int saleStatus,
                                                 @Query("page") int page, @Query("size") int size);
    }
}
