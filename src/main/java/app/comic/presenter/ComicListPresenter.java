/*
 * Fetches the comic list and shows it. loadComics subscribes to the list call through RxHelper,
 * and a success is written to comicList, whose observer from createModel passes it to
 * view.showComics. Errors go straight to view.showError.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.ComicListContract;
import app.comic.main.mvp.contract.ComicListScreen;
import app.comic.main.mvp.contract.ComicListView;
import app.comic.main.mvp.model.ComicModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.renbelix.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public class ComicListPresenter
        extends BasePresenter<ComicListScreen, ComicListView>
        implements ComicListContract {

    /**
     * Null until createModel assigns it; loadComics relies on createModel having run.
     */
    public ResultLiveData<Bean<List<Comic>>> comicList;

    @Override
    public BaseModel createModel() {
        comicList = new ResultLiveData<>();
        comicList.observe(lifecycleOwner, data -> withView(() -> view.showComics(data)));

        return new ComicModel();
    }

    @Override
    public void loadComics() {
        // Takes no paging or filter arguments; the whole reply from api.list goes to comicList.
        RxHelper.subscribe(lifecycleProvider, ((ComicModel) model).api.list(), new RequestCallback<Bean<List<Comic>>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<List<Comic>> result) {
                comicList.setValue(result);
            }
        });
    }
}
