/*
 * Saves a user's avatar key and profile fields. saveAvatar and saveUserInfo each subscribe to a
 * UserModel call and write the reply into avatarResult or userInfoResult. The observers from
 * createModel then pass it to view.onAvatarUploadResult or view.onUserInfoSaved. Failures are
 * reported through view.onLoadError rather than showError.
 */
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

    /**
     * Both result fields are created in createModel, so neither save method may run before it.
     */
    public ResultLiveData<Bean> avatarResult;
    public ResultLiveData<Bean> userInfoResult;

    @Override
    public BaseModel createModel() {
        avatarResult = new ResultLiveData<>();
        avatarResult.observe(lifecycleOwner, data -> withView(() -> view.onAvatarUploadResult(data)));

        userInfoResult = new ResultLiveData<>();
        userInfoResult.observe(lifecycleOwner, data -> withView(() -> view.onUserInfoSaved(data)));

        return new UserModel();
    }

    @Override
    public void saveAvatar(String thumbKey) {
        // Subscribes with lifecycleOwner, where most presenters here pass lifecycleProvider; the
        // thumbKey is sent unchanged.
        RxHelper.subscribe(lifecycleOwner, ((UserModel) model).api.saveThumb(thumbKey), new RequestCallback<Bean>() {
            @Override
            public void onError(Throwable t) {
                view.onLoadError(t);
            }

            @Override
            public void onSuccess(Bean result) {
                avatarResult.setValue(result);
            }
        });
    }

    @Override
    public void saveUserInfo(String nickname, int sex, String signature) {
        // sex is sent as an int, with nickname and signature, all unchanged. The reply goes to
        // userInfoResult whatever its code.
        RxHelper.subscribe(lifecycleOwner, ((UserModel) model).api.saveUserInfo(nickname, sex, signature), new RequestCallback<Bean>() {
            @Override
            public void onError(Throwable t) {
                view.onLoadError(t);
            }

            @Override
            public void onSuccess(Bean result) {
                userInfoResult.setValue(result);
            }
        });
    }

}
