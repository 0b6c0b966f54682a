/*
 * Loads one comic's details and its chapter list as two separate requests keyed by the same id.
 * Each success lands in its own field, comicDetail or chapterList, whose observer from createModel
 * hands it to view.showComic or view.showChapters. Errors from either request go to
 * view.showError. Nothing here orders or links the two calls, so each result is shown by itself.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.ComicDetailContract;
import app.comic.main.mvp.contract.ComicDetailView;
import app.comic.main.mvp.contract.ComicListView;
import app.comic.main.mvp.model.ComicModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.renbelix.comic.mvvm.model.bean.ChapterList;
import com.renbelix.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public class ComicDetailPresenter
        extends BasePresenter<ComicDetailView, ComicListView>
        implements ComicDetailContract {

    /**
     * Both fields are null until createModel runs, so loadComic and loadChapters must come after
     * it.
     */
    public ResultLiveData<Bean<Comic>> comicDetail;
    public ResultLiveData<Bean<List<ChapterList>>> chapterList;

    @Override
    public BaseModel createModel() {
        comicDetail = new ResultLiveData<>();
        comicDetail.observe(lifecycleOwner, data -> withView(() -> view.showComic(data)));

        chapterList = new ResultLiveData<>();
        chapterList.observe(lifecycleOwner, data -> withView(() -> view.showChapters(data)));

        return new ComicModel();
    }

    @Override
    public void loadComic(String id) {
        // The reply is written to comicDetail whatever its code; the view receives it unfiltered.
        RxHelper.subscribe(lifecycleProvider, ((ComicModel) model).api.comic(id), new RequestCallback<Bean<Comic>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<Comic> result) {
                comicDetail.setValue(result);
            }
        });
    }

    @Override
    public void loadChapters(String id) {
        // Independent of loadComic: a failure here does not stop the comic details from showing.
        RxHelper.subscribe(lifecycleProvider, ((ComicModel) model).api.chapters(id), new RequestCallback<Bean<List<ChapterList>>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<List<ChapterList>> result) {
                chapterList.setValue(result);
            }
        });
    }
}
