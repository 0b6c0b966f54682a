/*
 * Loads the category list and a filtered, paged comic list for the category view, each through its
 * own LiveData. createModel creates categoryResult and pageResult and attaches observers that call
 * view.onCategoriesLoaded and view.onComicsLoaded inside withView. It then returns the HomeModel
 * that both loaders cast. Requests here go through RxHelper.subscribe bound to lifecycleOwner. A
 * failure in either request goes to view.onError without touching the LiveData.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.contract.CategoryContract;
import app.comic.contract.CategoryView;
import app.comic.contract.ComicModelBase;
import app.comic.model.HomeModel;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;
import app.tool.base.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.Category;
import com.renbelix.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public class CategoryPresenter extends BasePresenter<CategoryView, ComicModelBase> implements CategoryContract {
    /**
     * Fed by loadCategories and null until createModel runs.
     */
    public ResultLiveData<Bean<List<Category>>> categoryResult;
    /**
     * Fed by loadCategoryComics. Each successful response is set as a whole, so joining pages
     * together is left to the view.
     */
    public ResultLiveData<Bean<Page>> pageResult;

    @Override
    public void loadCategories() {
        RxHelper.subscribe(lifecycleOwner, ((HomeModel) model).api.getCategories(), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                categoryResult.setValue(data);
            }
        });
    }

    @Override
    public void loadCategoryComics(int classifyId, int sort, int produceStatus, int saleStatus,int page,int size) {

        // All six filters, including page and size, go to getCategoryComics in the same order as
        // the parameters, with no range checks here.
        RxHelper.subscribe(lifecycleOwner, ((HomeModel) model).api.getCategoryComics(classifyId,sort, produceStatus,saleStatus,page,size), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                pageResult.setValue(data);
            }
        });

    }

    @Override
    public BaseModel createModel() {
        // Both LiveData objects are built here, so both loaders need createModel to have run
        // before their success callbacks fire.
        categoryResult = new ResultLiveData<>();
        categoryResult.observe(lifecycleOwner, data -> {
            withView(() -> {
                view.onCategoriesLoaded(data);
            });
        });
        pageResult = new ResultLiveData<>();
        pageResult.observe(lifecycleOwner, data -> {
            withView(() -> {
                view.onComicsLoaded(data);
            });
        });
        return new HomeModel();
    }
}
