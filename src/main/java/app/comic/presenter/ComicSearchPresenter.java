/*
 * Runs keyword searches and loads banners for a page view, routing each kind of result through its
 * own LiveData. createModel builds pageResult and bannerResult, subscribes view.showPage and
 * view.showBanners through runOnView, and returns the ComicModel that search and loadBanners cast
 * to reach its api. When either request fails, view.showError is called and no LiveData is set.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.ComicListView;
import app.comic.contract.PageView;
import app.comic.contract.SearchView;
import app.comic.model.ComicModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.BannerInfo;
import com.renbelix.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public class ComicSearchPresenter extends BasePresenter<PageView, ComicListView> implements SearchView {
    /**
     * Set once for each successful search with the page the server returned.
     */
    public ResultLiveData<Bean<Page>> pageResult;
    public ResultLiveData<Bean<List<BannerInfo>>> bannerResult;
    @Override
    public void search(String keyword, int sort, int saleStatus) {
        // keyword, sort and saleStatus go to the api unchanged. Nothing here rejects an empty or
        // null keyword.
        RequestHelper.subscribe(context, ((ComicModel) model).api.search(keyword,sort,saleStatus), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                pageResult.setValue(data);
            }
        });
    }

    @Override
    public void loadBanners() {
        RequestHelper.subscribe(context, ((ComicModel) model).api.getBanners(), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                bannerResult.setValue(data);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        // Both observers are registered here, so search results and banners reach the view only
        // after createModel has run.
        pageResult = new ResultLiveData<>();
        pageResult.observe(lifecycleOwner, data-> {
            runOnView(()->{
                view.showPage(data);
            });
        });
        bannerResult = new ResultLiveData<>();
        bannerResult.observe(lifecycleOwner, data-> {
            runOnView(()->{
                view.showBanners(data);
            });
        });
        return new ComicModel();
    }
}
