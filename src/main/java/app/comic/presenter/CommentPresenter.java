package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.CommentContract;
import app.comic.main.mvp.contract.CommentView;
import app.comic.main.mvp.contract.ComicModelContract;
import app.comic.main.mvp.model.UserModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.melvitix.tool.bean.Bean;

public class CommentPresenter
        extends BasePresenter<CommentView, ComicModelContract>
        implements CommentContract {

    public ResultLiveData<Bean> detailResult;
    public ResultLiveData<Bean> commentResult;

    @Override
    public BaseModel createModel() {
        detailResult = new ResultLiveData<>();
        detailResult.observe(lifecycleOwner, data -> withView(() -> view.onAvatarUploadResult(data)));

        commentResult = new ResultLiveData<>();
        commentResult.observe(lifecycleOwner, data -> withView(() -> view.onUserInfoSaved(data)));

        return new UserModel();
    }

    @Override
    public void loadDetail(String book) {
        RxHelper.subscribe(lifecycleOwner, ((UserModel) model).api.info(book), new RequestCallback<Bean>() {
            @Override
            public void onError(Throwable t) {
                view.onLoadError(t);
            }

            @Override
            public void onSuccess(Bean result) {
                detailResult.setValue(result);
            }
        });
    }

    @Override
    public void sendComment(String book, int star, String comment) {
        RxHelper.subscribe(lifecycleOwner, ((UserModel) model).api.comment(book, star, comment), new RequestCallback<Bean>() {
            @Override
            public void onError(Throwable t) {
                view.onLoadError(t);
            }

            @Override
            public void onSuccess(Bean result) {
                commentResult.setValue(result);
            }
        });
    }

}
