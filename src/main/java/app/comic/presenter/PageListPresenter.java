/*
 * Fetches text for an id and a Page of data for an id and page number, both through ChapterModel.
 * Results go to textResult or pageResult, whose observers from createModel call view.showText or
 * view.showPages. Errors go to view.showError.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.ChapterModelContract;
import app.comic.main.mvp.contract.PageListContract;
import app.comic.main.mvp.contract.PageListView;
import app.comic.main.mvp.model.ChapterModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.renbelix.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

public class PageListPresenter
        extends BasePresenter<PageListView, ChapterModelContract>
        implements PageListContract {

    public ResultLiveData<Bean<Page>> pageResult;
    public ResultLiveData<Bean<String>> textResult;

    @Override
    public BaseModel createModel() {
        pageResult = new ResultLiveData<>();
        pageResult.observe(lifecycleOwner, data -> withView(() -> view.showPages(data)));

        textResult = new ResultLiveData<>();
        textResult.observe(lifecycleOwner, data -> withView(() -> view.showText(data)));

        return new ChapterModel();
    }

    @Override
    public void loadText(String id) {
        // Takes a String id and calls api.detail, while loadPages takes an int id. Each id is
        // passed on exactly as the caller gives it.
        RxHelper.subscribe(lifecycleProvider, ((ChapterModel) model).api.detail(id), new RequestCallback<Bean<String>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<String> result) {
                textResult.setValue(result);
            }
        });
    }

    @Override
    public void loadPages(int id, int page) {
        // page is sent unchanged. Nothing here checks its range or remembers the last page loaded,
        // so the caller keeps the paging state.
        RxHelper.subscribe(lifecycleProvider, ((ChapterModel) model).api.pages(id, page), new RequestCallback<Bean<Page>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<Page> result) {
                pageResult.setValue(result);
            }
        });
    }
}
