/*
 * Receives the category screen's answers: the category list, a page of comics, or the error of a
 * failed request.
 */
package app.comic.contract;

import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.mvvm.model.bean.Category;
import com.renbelix.comic.mvvm.model.bean.Page;

import java.util.List;

/** The category screen's answers. */
public interface CategoryView {
    void onCategoriesLoaded(Bean<List<Category>> bean);

    void onComicsLoaded(Bean<Page> bean);

    void onError(Throwable e);
}
