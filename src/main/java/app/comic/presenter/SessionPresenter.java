/*
 * Requests a code for a phone number and logs the user out, sharing session state with
 * LoginPresenter through UserSession.loginLiveData. requestCode writes its reply to codeResult for
 * view.showCode. On a reply with code 200 and data, logout writes the id, token and user info from
 * that reply into UserSession and publishes it on loginLiveData. Here that calls view.showSession,
 * and view.showLogin wherever a LoginPresenter is observing.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.session.UserSession;
import app.comic.main.mvp.contract.ComicModelContract;
import app.comic.main.mvp.contract.SessionContract;
import app.comic.main.mvp.contract.SessionView;
import app.comic.main.mvp.model.UserModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.renbelix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

public class SessionPresenter
        extends BasePresenter<SessionView, ComicModelContract>
        implements SessionContract {

    /**
     * Created in createModel, which sits below the request methods; requestCode needs it to exist
     * first.
     */
    public ResultLiveData<Bean<String>> codeResult;

    @Override
    public void requestCode(String phone) {
        RxHelper.subscribe(lifecycleProvider, ((UserModel) model).api.requestCode(phone), new RequestCallback<Bean<String>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<String> result) {
                codeResult.setValue(result);
            }
        });
    }

    @Override
    public void logout() {
        RxHelper.subscribe(lifecycleProvider, ((UserModel) model).api.logout(), new RequestCallback<Bean<UserInfo>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<UserInfo> result) {
                if (result != null) {
                    // Same check as login: without code 200 and data, nothing in UserSession
                    // changes and the message is shown as an error.
                    if (result.getCode() == 200 && result.getData() != null) {
                        UserSession.userId = result.getData().getId();
                        UserSession.accessToken = result.getData().getAccess_token();
                        UserSession.userInfo = result.getData();

                        // Unlike LoginPresenter, no DataBus event is posted here.
                        UserSession.loginLiveData.setValue(result);

                    } else {
                        view.showError(new Throwable(result.getMsg()));
                    }
                } else {
                    view.showError(new Throwable());
                }
            }
        });
    }

    @Override
    public BaseModel createModel() {
        codeResult = new ResultLiveData<>();
        codeResult.observe(lifecycleOwner, data -> withView(() -> view.showCode(data)));

        // Registers on the shared session field, so a login done through LoginPresenter also
        // reaches view.showSession.
        UserSession.loginLiveData.observe(lifecycleOwner, data -> withView(() -> view.showSession(data)));

        return new UserModel();
    }
}
