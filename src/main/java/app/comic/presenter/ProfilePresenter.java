/*
 * Sends profile changes and shows the reply. updateProfile subscribes to the UserModel call, and a
 * success is written to profileResult, whose observer from createModel passes it to
 * view.showProfile. Errors go to view.showError.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.ComicModelContract;
import app.comic.main.mvp.contract.ProfileContract;
import app.comic.main.mvp.contract.ProfileView;
import app.comic.main.mvp.model.UserModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.melvitix.tool.bean.Bean;

public class ProfilePresenter
        extends BasePresenter<ProfileView, ComicModelContract>
        implements ProfileContract {

    public ResultLiveData<Bean> profileResult;

    @Override
    public BaseModel createModel() {
        profileResult = new ResultLiveData<>();
        profileResult.observe(lifecycleOwner, data -> withView(() -> view.showProfile(data)));

        return new UserModel();
    }

    @Override
    public void updateProfile(String name, String header, String sign) {
        // name, header and sign are passed unchanged; the reply goes to profileResult whatever its
        // code.
        RxHelper.subscribe(lifecycleProvider, ((UserModel) model).api.updateProfile(name, header, sign), new RequestCallback<Bean>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean result) {
                profileResult.setValue(result);
            }
        });
    }
}
