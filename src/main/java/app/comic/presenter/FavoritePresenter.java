/*
 * Likes and unlikes an item by id and announces a successful change on DataBus. When the reply has
 * code 200, like posts a MessageEvent with code 108 and unlike one with code 109, each carrying
 * the id. The reply is then written to likeResult or unlikeResult, whose observers call
 * view.showLike or view.showUnlike. Errors go to view.showError and post nothing.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.ChapterModelContract;
import app.comic.main.mvp.contract.FavoriteContract;
import app.comic.main.mvp.contract.FavoriteView;
import app.comic.main.mvp.model.ChapterModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;
import app.tool.base.event.MessageEvent;
import app.tool.base.util.DataBus;

import com.melvitix.tool.bean.Bean;

public class FavoritePresenter
        extends BasePresenter<FavoriteView, ChapterModelContract>
        implements FavoriteContract {

    public ResultLiveData<Bean<String>> likeResult;
    public ResultLiveData<Bean<String>> unlikeResult;

    @Override
    public BaseModel createModel() {
        likeResult = new ResultLiveData<>();
        likeResult.observe(lifecycleOwner, data -> withView(() -> view.showLike(data)));

        unlikeResult = new ResultLiveData<>();
        unlikeResult.observe(lifecycleOwner, data -> withView(() -> view.showUnlike(data)));

        return new ChapterModel();
    }

    @Override
    public void like(String id) {
        RxHelper.subscribe(lifecycleProvider, ((ChapterModel) model).api.like(id), new RequestCallback<Bean<String>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<String> result) {
                // The null check guards getCode. A null or non-200 reply skips the event but is
                // still passed to likeResult, so the view sees it either way.
                if (result != null && result.getCode() == 200) {
                    // Posted ahead of setValue and carrying the same id that was sent to the api.
                    DataBus.post(new MessageEvent(108, id));
                }
                likeResult.setValue(result);
            }
        });
    }

    @Override
    public void unlike(String id) {
        RxHelper.subscribe(lifecycleProvider, ((ChapterModel) model).api.unlike(id), new RequestCallback<Bean<String>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<String> result) {
                // Same rule as like: only a non-null reply with code 200 triggers the 109 event.
                if (result != null && result.getCode() == 200) {
                    DataBus.post(new MessageEvent(109, id));
                }
                unlikeResult.setValue(result);
            }
        });
    }
}
